/*
 * Connects voice-message buttons to VoiceManager. `play` records the tapped callback, id and path,
 * routes audio to the speaker or earpiece, and either starts, toggles off or switches playback.
 * The instance observes the activity's lifecycle and the proximity sensor. A far reading switches
 * to the speaker, a near reading rewinds and moves to the earpiece with a screen-off wake lock.
 * The constructor adds one listener to VoiceManager that forwards progress to the callback on the
 * UI thread and reports stops on completion or error. On activity destroy, the sensor is
 * unregistered, state is cleared and both singletons are dropped, so they are rebuilt together on
 * the next use.
 */
package com.garmelio.base.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtil;

import java.lang.ref.WeakReference;

import unnamed.VoicePlayCallback;

/**
 * <p>
 * tag:语音播放
 *
 */

public class VoicePlayer implements SensorEventListener, LifecycleObserver {
    /**
     * 日志标签
     */
    public final String tag = "VoicePlayer";
    /**
     * 音频媒体控制中心
     */
    public static volatile VoicePlayer instance;
    /**
     * 音频按钮点击状态回调
     */
    public VoicePlayCallback callback;

    /**
     * 当前播放音频ID
     */
    public String audioId;

    /**
     * 当前父类页面Activity
     */
    public WeakReference<AppCompatActivity> activityRef;

    /**
     * 接近传感器管理器
     */
    public SensorManager sensorManager;
    /**
     * 接近传感器
     */
    public Sensor proximitySensor;
    /**
     * 音频管理器
     */
    public AudioManager audioManager;

    /**
     * 是否已注册传感器，避免重复注册
     */
    public boolean sensorRegistered = false;
    /**
     * 电源管理器唤醒锁定
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * 电源管理器
     */
    public PowerManager powerManager;

    /**
     * 当前音频播放数据源路径
     */
    public String audioPath;

    /**
     * 当前是否处于播放状态
     */
    public boolean isPlaying() {
        return VoiceManager.getInstance().getState() == VoiceManager.STATE_PLAYING;
    }

    /**
     * 点击播放按钮
     * 如果首次播放
     * 重新响应并设置
     * 如果是同一个点击事件
     * 停止并释放
     *
     * @param callback  正在点击的回调
     * @param audioId   正在点击的ID
     * @param audioPath 播放数据源路径
     * @param ctx       父类页面
     * @param external  是否为外放
     */
    public void play(VoicePlayCallback callback, String audioId, String audioPath, Context ctx, boolean external) {
        // `play` overwrites `autoSpeaker` on every call, so the last call decides whether a far
        // sensor reading may switch to the speaker.
        autoSpeaker = external;
        // `ctx` must be an AppCompatActivity, or this cast throws.
        activityRef = new WeakReference<>((AppCompatActivity) ctx);
        if (getActivity() != null) {
            if (getActivity() != null) {
                getActivity().getLifecycle().addObserver(this);
            }
            // System services are looked up once and kept, and are only needed when an activity is
            // available.
            if (audioManager == null) {
                audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            }
            if (powerManager == null) {
                powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            }
            registerSensor();
        }

        // Audio is routed before the play/stop decision, so the route is applied even when this
        // tap only stops playback.
        if (external) {
            enableSpeaker();
        } else {
            switchToEarpiece();
        }

        //播放，再次点击并停止
        if (VoiceManager.getInstance().getState() == VoiceManager.STATE_PLAYING) {
            if (this.callback != null) {
                if (this.callback == callback) {
                    stop();
                } else {
                    //停止当前播放并切换到新的音频
                    stopAndNotify();
                    this.audioId = audioId;
                    this.callback = callback;
                    this.audioPath = audioPath;
                    notifyAndPlay(callback);
                }
            }
        } else {
            //首次播放
            this.callback = callback;
            this.audioId = audioId;
            this.audioPath = audioPath;
            notifyAndPlay(callback);
        }
    }

    /**
     * 停止并释放当前正在播放的内容
     */
    public void stop() {
        // `callback` must be non-null here. `play` only reaches this after checking it.
        callback.onStop(audioId);
        VoiceManager.getInstance().stop();
    }

    /**
     * 停止并且通知回调
     */
    public void stopAndNotify() {
        callback.onStop(audioId);
        VoiceManager.getInstance().stop();
    }

    /**
     * 执行播放
     *
     * @param callback 回调音频
     */
    public void notifyAndPlay(VoicePlayCallback callback) {
        // The button is told playback has started before the asynchronous prepare finishes.
        callback.onStart(audioId);
        VoiceManager.getInstance().play(audioPath);
    }

    /**
     * 播放状态改变监听
     */
    public VoiceManager.PlayerListener listener;


    private VoicePlayer() {
        // This constructor calls `VoiceManager.getInstance`, so the listener attaches to whichever
        // manager exists at that moment.
        VoiceManager.getInstance().addListener(new VoiceManager.PlayerListener() {
            @Override
            public void onProgress(int currentSeconds) {
                AppCompatActivity activity = VoicePlayer.this.getActivity();
                if (callback == null || activity == null) {
                    return;
                }
                // Progress arrives on VoiceManager's polling thread, so it is moved to the UI
                // thread before touching the callback.
                activity.runOnUiThread(() -> notifyProgress(currentSeconds));
            }

            /**
             * 在主线程通知播放进度
             *
             * @param seconds 当前播放秒数
             */
            private void notifyProgress(int seconds) {
                // `callback` is read again on the UI thread because it may have been cleared
                // between posting and running.
                VoicePlayCallback current = callback;
                if (current != null) {
                    current.onProgress(audioId, seconds);
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    // Stopping after an error resets the button through `onStop` and puts
                    // VoiceManager into the completed state.
                    stopAndNotify();
                }


            }

            @Override
            public void onComplete(String path) {
                //播放完成恢复按钮
                if (callback != null && audioId != null) {
                    callback.onStop(audioId);
                }
                if (listener != null) {
                    listener.onComplete(path);
                }
            }

            @Override
            public void onStop(String path) {
                if (listener != null) {
                    // Only the optional `listener` field is notified here. The paths in this class
                    // that call `VoiceManager.stop` already report `onStop` to the callback
                    // themselves.
                    listener.onStop(path);
                }
            }
        });
    }

    /**
     * 获取音频播放控制中心
     *
     * @return 音频播放管理器，单例模式
     */
    public static VoicePlayer getInstance() {
        // Double-checked locking on the class, as in VoiceManager.
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer();
                }
            }
        }
        return instance;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no impl
    }

    /**
     * 是否允许自动外放
     * 传感器变化时是否允许切换为扬声器
     */
    public boolean autoSpeaker = true;


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (audioManager == null) {
            return;
        }
        // With headphones or a Bluetooth or USB headset attached, the route is left alone whatever
        // the sensor reports.
        if (isHeadsetConnected()) {
            return; // 不处理外放/听筒切换
        }
        if (VoiceManager.getInstance().getState() == VoiceManager.STATE_PLAYING) {
            // A reading at or above the sensor's maximum range counts as far and switches to the
            // speaker when allowed. Anything nearer rewinds to 0, reports `onStop`, and then
            // `switchToEarpiece` reports `onStart` again.
            if (event.values[0] >= proximitySensor.getMaximumRange() && autoSpeaker) {
                enableSpeaker();
                LogUtil.dTag(tag, "onSensorChanged: 外放");
            } else {
                VoiceManager.getInstance().seekTo(0);
                if (callback != null) {
                    callback.onStop(audioId);
                }
                switchToEarpiece();
                LogUtil.dTag(tag, "onSensorChanged: 听筒");
                audioManager.setSpeakerphoneOn(false);
            }
        } else {
            // When nothing is playing, the route always goes back to the speaker.
            enableSpeaker();
        }
    }

    /**
     * 判断是否插上耳机
     *
     * @return 是否入耳式耳机 或蓝牙耳机
     */
    public final boolean isHeadsetConnected() {
        if (audioManager == null) {
            return false;
        }
        // `getDevices` needs API 23, so older versions only detect a wired headset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices =
                    audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo device : devices) {
                int type = device.getType();
                // 检查所有可能的耳机类型
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                        type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                        type == AudioDeviceInfo.TYPE_USB_HEADSET ||
                        type == AudioDeviceInfo.TYPE_BLE_HEADSET || // BLE 耳机
                        type == AudioDeviceInfo.TYPE_BLE_SPEAKER) { // BLE 音箱
                    return true;
                }
            }
            return false;
        } else {
            // API 23以下使用旧方法（简单判断有线耳机）
            return audioManager.isWiredHeadsetOn();
        }
    }

    /**
     * 释放电源管理器
     */
    public final void releaseWakeLock() {
        if (wakeLock != null) {
            // Reference counting is turned off so that a single `release` frees the lock however
            // many times `switchToEarpiece` acquired it.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * 给视图界面注册接近传感器
     */
    public final void registerSensor() {
        if (getActivity() == null) {
            return;
        }

        if (sensorManager == null) {
            sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager == null) {
            return;
        }
        if (proximitySensor == null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
        // The flag keeps repeated `play` calls from registering the listener again; `onDestroy`
        // resets it.
        if (!sensorRegistered) {
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            sensorRegistered = true;
        }
    }

    /**
     * 切换为外放
     */
    public void enableSpeaker() {
        // The proximity screen-off lock is dropped first, so the screen is not blanked while audio
        // comes from the speaker.
        releaseWakeLock();
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * 切换为听筒
     */
    public void switchToEarpiece() {
        // `powerManager` must have been set by an earlier `play` call that had an activity, since
        // the lock is created from it.
        acquireProximityLock();
        if (audioManager == null) {
            return;
        }
        audioManager.setSpeakerphoneOn(false);
        // Speakerphone off plus communication mode sends playback to the earpiece.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (callback != null) {
            // The button is told again that playback is running, which follows the `onStop` sent
            // for a near sensor reading.
            callback.onStart(audioId);
        }
    }


    /**
     * Runs when the observed activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if (wakeLock != null) {
            wakeLock = null;
        }
        if (activityRef != null) {
            activityRef = null;
        }

        sensorRegistered = false;
        callback = null;
        audioId = null;
        audioPath = null;
        // Both singletons are cleared here, so the next `getInstance` builds a new VoicePlayer
        // and, through its constructor, a new VoiceManager with the listener attached.
        instance = null;
        VoiceManager.getInstance().release();
        LogUtil.dTag(tag, "onDestroy");
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void acquireProximityLock() {
        LogUtil.dTag(tag, "setScreenOff: 熄灭屏幕");
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, tag);
        }
        // The timed acquire lets the lock expire after ten minutes even if `enableSpeaker` is
        // never called.
        wakeLock.acquire(600 * 1000L /*10 minutes*/);
    }

    public final AppCompatActivity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }


    /**
     * 停止播放
     */
    public void stopPlayback() {
        // Only running playback is stopped. With a callback the button is notified as well;
        // without one the manager is stopped directly.
        if (VoiceManager.getInstance().getState() == VoiceManager.STATE_PLAYING) {
            if (callback != null) {
                stopAndNotify();
            } else {
                VoiceManager.getInstance().stop();
            }
        }
    }

}
