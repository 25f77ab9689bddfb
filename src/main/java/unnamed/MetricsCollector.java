/*
 * Sink interface that metrics sources push their memory readings into, one call per reading.
 */
package unnamed;

/**
 * Takes the readings of the metrics sources.
 */
public interface MetricsCollector {
    void record(MemoryMetric metric);
}
