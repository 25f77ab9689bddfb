/*
 * Samples JVM heap usage: recordMemory pairs the current wall-clock time with the number of used
 * bytes and hands one MemoryMetric to the collector, and release has nothing to free.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/**
 * 内存指标收集器，负责采集当前已用内存信息
 */
@ApiStatus.Internal
public final class MemoryUsageCollector implements MetricsSource {

    public final @NotNull Runtime runtime = Runtime.getRuntime();

    @Override
    public void recordMemory(@NotNull MetricsCollector collector) {
        // 采集当前时间戳，计算已用内存（总内存-空闲内存）
        long time = System.currentTimeMillis();
        // Used bytes are the heap currently allocated minus its free part; for example, 64 MB
        // total with 24 MB free records 40 MB.
        long used = runtime.totalMemory() - runtime.freeMemory();
        collector.record(new MemoryMetric(time, used));
    }

    @Override
    public void release() {
        // Runtime无需释放资源，空实现即可
    }
}
