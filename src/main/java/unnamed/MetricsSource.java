/*
 * Interface for metric producers that report memory readings into a collector and can be released.
 */
package unnamed;

/**
 * A source of performance metrics: each call records its current reading into the collector.
 */
public interface MetricsSource {
    void recordMemory(MetricsCollector collector);

    void release();
}
