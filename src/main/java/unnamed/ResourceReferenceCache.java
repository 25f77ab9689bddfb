/*
 * Tracks resources in use through weak references keyed by ResourceKey, so an unused resource can
 * be collected while its key is still mapped. A background task started in the constructor blocks
 * on the reference queue. When a referent is collected, it removes the entry and, for a cacheable
 * entry that still holds its inner Resource, wraps that Resource in a new EngineResource and
 * passes it to the listener. Map changes happen under the instance lock. The listener must be set
 * before any collected reference is processed, since cleanup calls it without a null check.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** A cache of all currently active resources that use weak references to enable garbage collection. */
public final class ResourceReferenceCache {

    /**
     * Read by processQueue on each pass; volatile so a change from another thread is seen on the
     * next iteration.
     */
    public volatile boolean shutdown;
    /**
     * When false, references hold no inner Resource, so collected entries are dropped without
     * notifying the listener.
     */
    public final boolean isCacheEnabled;
    public final Executor executor;
    public EngineResource.a listener;

    @VisibleForTesting
    public final Map<ResourceKey, ResourceWeakReference> activeResources = new HashMap<>();

    // 已被回收的弱引用会进入此队列
    public final ReferenceQueue<EngineResource<?>> referenceQueue = new ReferenceQueue<>();

    public ResourceReferenceCache(boolean isCacheEnabled) {
        // The default executor has one thread, which processQueue occupies for the life of the
        // cache.
        this(isCacheEnabled, Executors.newSingleThreadExecutor(new DaemonThreadFactory()));
    }

    @VisibleForTesting
    public ResourceReferenceCache(boolean isCacheEnabled, Executor executor) {
        this.isCacheEnabled = isCacheEnabled;
        this.executor = executor;
        // Starts the queue loop at once; the executor must run it on another thread, or the
        // constructor would never return from processQueue.
        executor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        processQueue();
                    }
                });
    }

    public void setResourceListener(EngineResource.a listener) {
        synchronized (listener) {
            synchronized (this) {
                this.listener = listener;
            }
        }
    }

    public void processQueue() {
        while (!shutdown) {
            try {
                // remove blocks until the collector clears and enqueues one of the weak
                // references, so shutdown is rechecked only after it returns or is interrupted.
                ResourceWeakReference ref = (ResourceWeakReference) referenceQueue.remove();
                // 清理资源
                cleanupResource(ref);
            } catch (InterruptedException e) {
                // Restores the interrupt status, and the loop keeps running while shutdown is
                // false.
                Thread.currentThread().interrupt();
            }
        }
    }

    public void cleanupResource(@NonNull ResourceWeakReference ref) {
        Resource<?> cachedResource;
        synchronized (this) {
            // 将该引用移除
            activeResources.remove(ref.key);

            // 不可缓存或没有资源时直接返回
            if (!ref.isCacheable) {
                // A non-cacheable entry is only removed from the map.
                return;
            }
            // The inner Resource is copied under the lock, because release on another thread can
            // set the field to null.
            cachedResource = ref.resource;
            if (cachedResource == null) {
                return;
            }
        }
        // 构建新的EngineResource
        EngineResource<?> resource = new EngineResource<>(cachedResource, /* isMemoryCacheable= */ true,
                /* isRecyclable= */ false, ref.key, listener);

        // 通知监听器资源已释放
        listener.b(ref.key, resource);
    }

    // 添加活动资源
    public synchronized void addResource(ResourceKey key, EngineResource<?> resource) {
        ResourceWeakReference removed =
                activeResources.put(key, new ResourceWeakReference(key, resource, referenceQueue, isCacheEnabled));

        // 如果之前已经有缓存，则释放之前的缓存
        if (removed != null) {
            // release clears the old reference, and clear does not enqueue, so the loop never
            // processes an entry that has been replaced.
            removed.release();
        }
    }

    // 移除资源
    public synchronized void removeResource(ResourceKey key) {
        // 根据key来移除资源
        ResourceWeakReference removed = activeResources.remove(key);

        // 释放被移除的引用
        if (removed != null) {
            // Cleared the same way, so a removed key never reaches the listener through the queue.
            removed.release();
        }
    }

    // 从ResourceReferenceCache获取资源
    @Nullable
    public synchronized EngineResource<?> getResource(ResourceKey key) {
        // 获取弱引用
        ResourceWeakReference activeRef = activeResources.get(key);
        if (activeRef == null) {
            return null;
        }

        // 获取被引用的资源，已被回收时清理该引用
        EngineResource<?> active = activeRef.get();
        if (active == null) {
            // A collected referent found here is cleaned up on the calling thread while the lock
            // is still held, which works because Java monitors are reentrant; null is then
            // returned.
            cleanupResource(activeRef);
        }
        return active;
    }

    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        @NonNull public final ResourceKey key;
        @Nullable public Resource<?> resource;
        public final boolean isCacheable;

        public ResourceWeakReference(
                @NonNull ResourceKey key,
                @NonNull EngineResource<?> referent,
                @NonNull ReferenceQueue<? super EngineResource<?>> queue,
                boolean isCacheEnabled) {
            super(referent, queue);
            this.key = Preconditions.d(key);
            // The inner Resource is held strongly only when referent.d() is true and caching is
            // enabled; that strong reference lets cleanupResource recover it after the
            // EngineResource itself is collected.
            this.resource =
                    referent.d() && isCacheEnabled ? Preconditions.d(referent.c())
                            : null;
            // The flag follows referent.d() alone, whatever isCacheEnabled is.
            isCacheable = referent.d();
        }

        // 清空资源并清除引用
        public void release() {
            // After release the reference cannot be enqueued and no longer keeps the inner
            // Resource alive.
            resource = null;
            clear();
        }
    }

}
