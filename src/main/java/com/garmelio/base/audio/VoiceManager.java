/*
 * Wraps a single MediaPlayer as a process-wide singleton and tracks playback in an int `state`
 * field. `startPlayback` resets the player, sets a data source and prepares asynchronously;
 * `onPrepared` then starts playback and sets `STATE_PLAYING`. Completion resets the player, errors
 * set `STATE_ERROR`, and every event is passed to all registered listeners through one
 * `CompositeListener`. A background thread started in the constructor reports the rounded playback
 * second to the listeners once per second while playing. `release` frees the player, stops that
 * thread and clears the singleton, so the next `getInstance` builds a new player and thread.
 */
package com.garmelio.base.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * tag:语音播放管理器
 *
 */

public class VoiceManager {
    /**
     * 状态码：播放失败
     */
    public static final int STATE_ERROR = -1;
    /**
     * 状态码：播放准备中
     */
    public static final int STATE_PREPARING = 1;
    /**
     * 状态码：播放中
     */
    public static final int STATE_PLAYING = 2;
    /**
     * 状态码：暂停播放
     */
    public static final int STATE_PAUSED = 3;
    /**
     * 状态码：播放完成
     */
    public static final int STATE_COMPLETED = 4;

    /**
     * 当前音频播放状态
     */
    public int state = 0;
    /**
     * 当前播放数据源
     */
    public String currentPath;
    /**
     * 标签
     */
    public String tag = "VoiceManager";
    /**
     * 媒体播放类
     */
    public MediaPlayer mediaPlayer;

    /**
     * 播放监听集合
     */
    public CompositeListener listenerSet = new CompositeListener();

    /**
     * 获取播放进度的线程
     */
    public final Thread playbackThread;


    /**
     * Volatile so the double-checked locking in `getInstance` publishes a fully constructed
     * instance.
     */
    public static volatile VoiceManager instance;

    /**
     * 添加播放监听
     *
     * @param listener 监听
     */
    public void addListener(PlayerListener listener) {
        listenerSet.addListener(listener);
    }


    /**
     * 创建新播放对象
     */
    public VoiceManager() {
        mediaPlayer = new MediaPlayer();


        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                state = STATE_COMPLETED;
                // The player returns to idle right after completion; `startPlayback` resets it
                // again before each new source anyway.
                mediaPlayer.reset();
                if (listenerSet != null) {
                    listenerSet.onComplete(currentPath);
                }
            }
        });
        // `handleError` returns false, and MediaPlayer then also calls the completion listener, so
        // an error is followed by `onComplete` and `state` ends as `STATE_COMPLETED`.
        mediaPlayer.setOnErrorListener((mediaPlayer, what, extra) -> handleError(mediaPlayer, what, extra));
        mediaPlayer.setLooping(false);

        playbackThread = new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (playbackThread) {
                    while (!isInterrupted()) {
                        // Progress is only reported while playing; preparing, completed and error
                        // states stay silent but the loop keeps running.
                        if (state == STATE_PLAYING) {
                            int currentSeconds = getCurrentSeconds();
                            if (listenerSet != null) {
                                listenerSet.onProgress(currentSeconds);
                            }
                            LogUtil.dTag(tag, "获取播放进度线程 运行中");
                        }
                        try {
                            // The one-second sleep sets the progress interval, and an interrupt
                            // during the sleep is the only way out of this loop.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // 睡眠中被中断会清除中断标记，这里直接结束线程
                            break;
                        }
                    }
                }
            }
        };
        playbackThread.start();
    }

    /**
     * 获取音频播放控制中心
     *
     * @return 音频播放管理器，单例模式
     */
    public static VoiceManager getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (VoiceManager.class) {
                if (instance == null) {
                    instance = new VoiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 释放
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            // Interrupting ends the progress loop at its next sleep. The check avoids interrupting
            // a thread that is already marked.
            if (!playbackThread.isInterrupted()) {
                playbackThread.interrupt();
            }
        }
        // With the singleton cleared, the next `getInstance` creates a new MediaPlayer and a new
        // progress thread.
        instance = null;
    }


    /**
     * 播放中时跳转到指定位置
     *
     * @param msec 目标位置（毫秒）
     */
    public void seekTo(int msec) {
        // A seek in any other state is ignored.
        if (this.state == STATE_PLAYING) {
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * 播放音频文件
     */
    public void play(String path) {
        startPlayback(path);
    }


    /**
     * 开始播放
     */
    public void startPlayback(String path) {
        // 正在播放时先停止当前语音
        if (state == STATE_PLAYING) {
            // The current source is stopped and its path is reported through `onStop` before
            // `currentPath` is overwritten below.
            mediaPlayer.stop();
            if (listenerSet != null) {
                listenerSet.onStop(currentPath);
            }
        }
        // 暂停状态下恢复播放
        else if (state == STATE_PAUSED) {
            // A paused player resumes its current source and the `path` argument is ignored.
            mediaPlayer.start();
            state = STATE_PLAYING;
            return;
        }
        state = STATE_PREPARING;
        try {
            currentPath = path;
            // MediaPlayer only accepts `setDataSource` in the idle state, which `reset` guarantees
            // from any earlier state.
            mediaPlayer.reset(); // 重置状态 idle
            LogUtil.dTag(tag, "要播放的文件路径：" + currentPath);
            if (!TextUtils.isEmpty(currentPath) && currentPath.startsWith("http")) {
                mediaPlayer.setDataSource(Utils.getApp().getApplicationContext(),
                        Uri.parse(currentPath));
            } else {
                mediaPlayer.setDataSource(Utils.getApp().getApplicationContext(),
                        Uri.parse(path));
            }
            // `prepareAsync` returns at once; playback starts later in `onPrepared`, so `state`
            // stays `STATE_PREPARING` until then.
            mediaPlayer.setOnPreparedListener(this::onPrepared); // 异步准备
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            state = STATE_ERROR;
            if (listenerSet != null) {
                listenerSet.onError();
            }
            e.printStackTrace();
        }
    }


    /**
     * 停止播放
     */
    public void stop() {
        mediaPlayer.stop();
        // `state` becomes `STATE_COMPLETED` rather than idle, so the progress thread stops
        // reporting and a later `startPlayback` goes straight to reset.
        this.state = STATE_COMPLETED;
        if (listenerSet != null) {
            listenerSet.onStop(currentPath);
        }
    }


    /**
     * 准备完成回调
     */
    private void onPrepared(MediaPlayer player) {
        mediaPlayer.start();
        this.state = STATE_PLAYING;
    }

    /**
     * 播放监听
     */
    public interface PlayerListener {
        /**
         * 每秒获取一次
         *
         * @param currentSeconds 当前播放秒数
         */
        void onProgress(int currentSeconds);

        /**
         * 错误回调
         */
        void onError();

        /**
         * 完成回调
         */
        void onComplete(String path);

        /**
         * 停止播放回调
         */

        void onStop(String path);
    }


    /**
     * 获取当前进度
     *
     * @return 当前进度
     */
    public int getCurrentSeconds() {
        if (mediaPlayer != null && this.state == STATE_PLAYING) {
            int msec = mediaPlayer.getCurrentPosition();
            // Rounds to the nearest second: 1499 ms gives 1.499 and returns 1, while 1500 ms
            // returns 2.
            double seconds = msec / 1000.0;
            return (int) Math.round(seconds);
        }
        return 0;
    }

    /**
     * 获取当前播放状态
     * 0 - 空闲状态
     * 1 - 准备播放
     * 2 - 播放中
     * 3 - 已暂停
     * 4 - 播放完成
     *
     * @return 播放状态
     */

    public int getState() {
        return state;
    }

    /**
     * 处理错误
     *
     * @param mediaPlayer 媒体播放器
     * @param what        错误码类型
     * @param extra       附加错误码
     * @return 是否已处理错误（始终返回 false）
     */
    private boolean handleError(MediaPlayer mediaPlayer, int what, int extra) {
        this.state = STATE_ERROR;
        if (listenerSet != null) {
            listenerSet.onError();
        }
        // Returning false lets MediaPlayer go on to call the completion listener.
        return false;
    }


    /**
     * 多组播放监听
     */
    public static class CompositeListener implements PlayerListener {
        /**
         * 播放监听集合
         */
        public Set<PlayerListener> listeners = new HashSet<>();

        /**
         * 添加播放监听
         *
         * @param listener 播放监听
         */
        public void addListener(PlayerListener listener) {
            // Null is ignored, and a listener added twice is kept once because the set is a
            // HashSet. The HashSet also leaves the notification order unspecified.
            if (listener != null) {
                listeners.add(listener);
            }
        }

        @Override
        public void onError() {
            for (PlayerListener listener : listeners) {
                listener.onError();
            }
        }

        @Override
        public void onComplete(String path) {
            for (PlayerListener listener : listeners) {
                listener.onComplete(path);
            }
        }

        @Override
        public void onStop(String path) {
            for (PlayerListener listener : listeners) {
                listener.onStop(path);
            }
        }

        @Override
        public void onProgress(int currentSeconds) {
            if (listeners != null) {
                for (PlayerListener listener : listeners) {
                    listener.onProgress(currentSeconds);
                }
            }
        }
    }

}
