/*
 * Holds the tag of a failed task together with the Throwable that ended it. RaceExecutor also
 * creates one tagged "GlobalTimeout" when a whole group runs out of time, and toString formats
 * both fields for logging.
 */
package com.dradario.network.race.base;

/**
 * 使用 RaceFailure 类记录每个任务失败的标签和异常信息
 */
public class RaceFailure {
    private final String tag;
    private final Throwable cause;

    @Override
    public String toString() {
        return "RaceFailure{" +
                "tag='" + tag + '\'' +
                ", cause=" + cause +
                '}';
    }

    /**
     * 获取任务的标签
     */
    public String getTag() {
        return tag;
    }

    public RaceFailure(String tag, Throwable cause) {
        this.tag = tag;
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }
}
