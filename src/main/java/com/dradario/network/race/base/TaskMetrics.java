/*
 * Records one finished task: its tag, the milliseconds measured around execute, and whether the
 * task succeeded. RaceExecutor creates one per task and keys them by tag.
 */
package com.dradario.network.race.base;

/**
 * 任务执行指标
 */
public class TaskMetrics {
    private final String tag;
    private final long costTimeMs;
    private final boolean isSuccess;

    public String getTag() {
        return tag;
    }

    public TaskMetrics(String tag, long costTimeMs, boolean isSuccess) {
        this.tag = tag;
        this.costTimeMs = costTimeMs;
        this.isSuccess = isSuccess;
    }

    public long getCostTimeMs() {
        return costTimeMs;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
