/*
 * Holds the outcome of one group run: the winning or first successful result, which is null when
 * no task succeeded, plus the failure list and per-task metrics. The constructor stores the given
 * list references as they are.
 */
package com.dradario.network.race.base;

import java.util.List;

public class EnhancedRaceResult<T> {
    private final T fastestResult;
    private final List<RaceFailure> failures;
    private final List<TaskMetrics> metrics;

    public List<RaceFailure> getFailures() {
        return failures;
    }

    public EnhancedRaceResult(T fastestResult, List<RaceFailure> failures, List<TaskMetrics> metrics) {
        this.fastestResult = fastestResult;
        this.failures = failures;
        this.metrics = metrics;
    }

    public List<TaskMetrics> getMetrics() {
        return metrics;
    }

    public T getFastestResult() {
        return fastestResult;
    }
}
