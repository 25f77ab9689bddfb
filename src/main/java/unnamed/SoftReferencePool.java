/*
 * Hands out soft references to CacheableObject instances and keeps each one in a concurrent map
 * until the collector clears it. Each createReference call also drains the reference queue without
 * blocking, so stale entries are removed only when a new reference is created.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 软引用对象池
 */
public class SoftReferencePool {

    /**
     * 静态内部类持有单例
     */
    public static final class InstanceHolder {
        /**
         * Created when the holder class is initialized, that is, on the first getInstance call.
         */
        public static final SoftReferencePool instance = new SoftReferencePool();
    }

    /**
     * 获取单例实例
     */
    public static SoftReferencePool getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 锁对象
     */
    public final Object lock = new Object();

    /**
     * 软引用对象池
     */
    public final Map<SoftReference<CacheableObject>, Boolean> referenceMap = new ConcurrentHashMap<>();

    /**
     * 已被回收的软引用队列
     */
    public final ReferenceQueue<CacheableObject> referenceQueue = new ReferenceQueue<>();

    /**
     * 清理已回收的引用
     */
    public final void cleanUp() {
        Reference<? extends CacheableObject> ref;
        // poll never blocks, and SoftReference compares by identity, so remove drops exactly the
        // instance that was enqueued.
        while ((ref = referenceQueue.poll()) != null) {
            referenceMap.remove(ref);
        }
    }

    /**
     * 创建对象池中的软引用
     */
    public SoftReference<CacheableObject> createReference(CacheableObject object) {
        SoftReference<CacheableObject> ref = new SoftReference<>(object, referenceQueue);
        // Keeping the reference object in the map keeps it reachable, so the collector can enqueue
        // it once the referent is cleared.
        referenceMap.put(ref, true);
        cleanUp();
        return ref;
    }

}
