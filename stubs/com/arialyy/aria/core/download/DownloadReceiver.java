// Stand-in for Aria (com.arialyy.aria): starts, stops and removes downloads, and registers the receiving object's listener proxy.
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadReceiver {
    /**
     * Tasks are kept only in this static map for the life of the process, unlike Aria, which keeps
     * its task records in its database.
     */
    private static final Map<Long, DownloadEntity> TASKS = new ConcurrentHashMap<>();
    private static final Map<Object, AptNormalTaskListener<DownloadTask>> LISTENERS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    /** Finds obj's generated "$$DownloadListenerProxy" by name; a class without one receives nothing. */
    @SuppressWarnings("unchecked")
    public void register() {
        try {
            AptNormalTaskListener<DownloadTask> proxy = (AptNormalTaskListener<DownloadTask>)
                    Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy").getDeclaredConstructor().newInstance();
            proxy.setListener(obj);
            LISTENERS.put(obj, proxy);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    public void unRegister() {
        LISTENERS.remove(obj);
    }

    public AbsEntity getFirstDownloadEntity(String url) {
        for (DownloadEntity entity : TASKS.values()) {
            if (entity.url.equals(url)) {
                return entity;
            }
        }
        return null;
    }

    public Builder load(String url) {
        return new Builder(url);
    }

    public Target load(long id) {
        return new Target(TASKS.get(id));
    }

    public void stopAllTask() {
        for (DownloadEntity entity : TASKS.values()) {
            entity.stopped = true;
        }
    }

    public void resumeAllTask() {
        for (DownloadEntity entity : TASKS.values()) {
            start(entity);
        }
    }

    public void removeAllTask(boolean removeFile) {
        for (DownloadEntity entity : new ArrayList<>(TASKS.values())) {
            new Target(entity).remove(removeFile);
        }
    }

    public static class Builder {
        private final String url;
        private String filePath;

        Builder(String url) {
            this.url = url;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /** Starts the download and returns its id. */
        public long create() {
            DownloadEntity entity = new DownloadEntity(IDS.incrementAndGet(), url);
            entity.filePath = filePath;
            TASKS.put(entity.getId(), entity);
            start(entity);
            return entity.getId();
        }
    }

    public static class Target {
        private final DownloadEntity entity;

        Target(DownloadEntity entity) {
            this.entity = entity;
        }

        /** Downloads the file again from the start. */
        public void resume(boolean newStart) {
            // newStart is ignored and the file is always written again from its first byte, unlike
            // Aria, which can go on from where a stopped download ended.
            if (entity != null) {
                start(entity);
            }
        }

        public void cancel() {
            remove(true);
        }

        void remove(boolean removeFile) {
            if (entity == null) {
                return;
            }
            entity.stopped = true;
            TASKS.remove(entity.getId());
            if (removeFile && entity.filePath != null) {
                new File(entity.filePath).delete();
            }
        }
    }

    private static synchronized void start(DownloadEntity entity) {
        if (entity.running) {
            return;
        }
        entity.running = true;
        entity.stopped = false;
        new Thread(() -> run(entity), "aria-download-" + entity.getId()).start();
    }

    private static void run(DownloadEntity entity) {
        DownloadTask task = new DownloadTask(entity);
        post(task, 0, null);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(entity.url).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                File file = new File(entity.filePath);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        // A stop or removal ends the thread with no event to the listeners, while
                        // Aria reports a stopped or cancelled task to them.
                        if (entity.stopped) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            entity.percent = (int) (done * 100 / total);
                            post(task, 1, null);
                        }
                    }
                }
                entity.percent = 100;
                post(task, 2, null);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            post(task, 3, e);
        } finally {
            entity.running = false;
        }
    }

    /** what: 0 pre, 1 running, 2 complete, 3 fail. */
    private static void post(DownloadTask task, int what, Exception e) {
        MAIN.post(() -> {
            List<AptNormalTaskListener<DownloadTask>> listeners = new CopyOnWriteArrayList<>(LISTENERS.values());
            for (AptNormalTaskListener<DownloadTask> listener : listeners) {
                if (what == 0) {
                    listener.onPre(task);
                } else if (what == 1) {
                    listener.onTaskRunning(task);
                } else if (what == 2) {
                    listener.onTaskComplete(task);
                } else {
                    listener.onTaskFail(task, e);
                }
            }
        });
    }
}
