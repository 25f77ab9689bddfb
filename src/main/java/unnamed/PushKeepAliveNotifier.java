/*
 * Plays a throttled sound and vibration alert and builds an ongoing, low-importance notification.
 * playAlert accepts at most one alert per 2 seconds through lastPlayTime, then posts playback to a
 * lazily started background handler thread that drives one shared MediaPlayer. A
 * CompletionCallback fires when playback completes, fails to start, or is skipped. Static helpers
 * read and set audio state and check whether this app's process is in the foreground.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.NotificationCompat;

import com.garmelio.imsdk.R;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class PushKeepAliveNotifier {
    private String logTag;
    private static PushKeepAliveNotifier instance;
    private Uri ringtoneUri;
    private Handler handler;
    private String channelName = "CimPushKeepService";
    private String channelDescription = "Keep Cim push alive";
    private MediaPlayer player = new MediaPlayer();
    /**
     * Time of the last accepted alert, shared by every caller of the singleton.
     */
    private AtomicLong lastPlayTime;

    public static PushKeepAliveNotifier getInstance() {
        if (instance == null) {
            instance = new PushKeepAliveNotifier();
        }

        return instance;
    }

    private PushKeepAliveNotifier() {
        logTag = "com.garmelio.imsdk.utils." + PushKeepAliveNotifier.class.getName();
        lastPlayTime = new AtomicLong(0L);
        // Seeding with the current time means an alert within 2000 ms of the first getInstance is
        // throttled.
        lastPlayTime.set(TimeUtil.getCurrentTime());
    }

    public void setRingtoneUri(Context context, Uri ringtoneUri) {
        // A null context or URI leaves the previous ringtone in place.
        if (context != null && ringtoneUri != null) {
            this.ringtoneUri = ringtoneUri;
        }
    }

    @SuppressLint({"MissingPermission"})
    public void playAlert(Context context, boolean needSound, boolean needVibrate, CompletionCallback completionCallback) {
        long now = TimeUtil.getCurrentTime();
        // Calls under 2000 ms apart are skipped: with the last accepted alert at 10000 and now
        // 11500, the difference is 1500, so only the callback runs and nothing sounds or vibrates.
        if (now - lastPlayTime.get() < 2000L) {
            if (completionCallback != null) {
                completionCallback.onComplete();
            }
            return;
        }
        lastPlayTime.set(now);
        // Sound plays only when needSound is set and isVibrateMode returns true; otherwise the
        // callback runs at once. A default URI found here is stored in the field, so later alerts
        // reuse it.
        if (needSound && isVibrateMode(context)) {
            if (ringtoneUri == null) {
                ringtoneUri = RingtoneManager.getDefaultUri(2);
            }

            playOnHandler(context, ringtoneUri, completionCallback);
        } else if (completionCallback != null) {
            completionCallback.onComplete();
        }

        // Vibration does not depend on the sound branch and starts right after playback is posted,
        // not after it ends.
        if (needVibrate) {
            VibratorUtil.vibrate(600L);
        }
    }

    /**
     * Runs on the handler thread. Stops any current sound so the new alert replaces it, and clears
     * the old prepared listener before reset; playback then goes on asynchronously through
     * prepareAsync and PreparedListener.
     */
    private void playUri(CompletionCallback completionCallback, Context context, Uri uri) {
        if (player.isPlaying()) {
            player.stop();
        }
        player.setOnPreparedListener(null);
        player.setOnCompletionListener((mediaPlayer) -> {
            notifyComplete(completionCallback, mediaPlayer);
        });

        player.reset();
        player.setAudioAttributes((new AudioAttributes.Builder()).setContentType(2).setUsage(6).build());

        try {
            player.setDataSource(context, uri);
            player.setLooping(false);
            player.setOnPreparedListener(new PreparedListener(this));
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure setting the source or starting preparation still completes the callback,
            // so callers waiting on it are not left waiting.
            if (completionCallback != null) {
                completionCallback.onComplete();
            }
        }
    }

    public void playOnHandler(final Context context, final Uri uri, final CompletionCallback completionCallback) {
        // Unmutes the stream on the caller's thread, before the playback is posted.
        muteStream(context, false);
        // Created on first use and kept, so each playback runs in turn on one thread that owns the
        // shared player.
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("Handler-NotificationUtil");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        handler.post(() -> {
            playUri(completionCallback, context, uri);
        });
    }

    private static void notifyComplete(CompletionCallback completionCallback, MediaPlayer mediaPlayer) {
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }

    public static boolean isVibrateMode(Context context) {
        boolean isVibrate = false;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            // True only when getRingerMode returns 2; a missing service or any exception gives
            // false.
            if (audioManager.getRingerMode() == 2) {
                isVibrate = true;
            }
        } catch (Exception e) {
            isVibrate = false;
        }

        return isVibrate;
    }

    public static void muteStream(Context context, boolean mute) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            // Failures are printed and not passed on.
            audioManager.setStreamMute(5, mute);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface CompletionCallback {
        void onComplete();
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        if (appProcessInfos == null || appProcessInfos.size() == 0) {
            return false;
        }

        Iterator<ActivityManager.RunningAppProcessInfo> iterator = appProcessInfos.iterator();
        ActivityManager.RunningAppProcessInfo appProcessInfo;

        // Loops until a process has importance 100 and this app's package name; running out of
        // entries returns false.
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            appProcessInfo = iterator.next();
        } while (appProcessInfo.importance != 100 || !appProcessInfo.processName.equals(context.getPackageName()));

        return true;
    }

    public Notification buildNotification(Context context, int smallIconId) {
        NotificationChannel channel = null;
        String channelId = "cim_push";

        android.app.NotificationManager notificationManager;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // On API 26 and above the channel is created with logTag as its id and the builder
        // switched to it, replacing the id passed to the constructor; below 26 no channel is set
        // up.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            channel = new NotificationChannel(logTag, channelName, android.app.NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(channelDescription);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            builder.setChannelId(logTag);
        }

        Intent intentStartFront = new Intent();
        intentStartFront.setAction("com.garmelio.im.MainActivity");
        intentStartFront.setPackage(context.getPackageName());
        // Opens an activity by action, limited to this app's package, with request code 0 and
        // FLAG_IMMUTABLE.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intentStartFront, PendingIntent.FLAG_IMMUTABLE));
        builder.setSmallIcon(smallIconId);
        builder.setContentTitle(context.getString(R.string.receive_message_ing));
        builder.setAutoCancel(true);
        builder.setOngoing(true);

        return builder.build();
    }
}
