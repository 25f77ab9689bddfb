/*
 * Single shared instance. createNotification registers a low-importance channel on Android O and
 * later, then makes a fresh builder starting at 0 of 100 and keeps it. getBuilder returns null
 * until createNotification has run, and the latest builder after that.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garmelio.base.R;

/**
 * The background update's notification: one builder, made by createNotification, whose progress
 * UpdateService then sets.
 */
public final class UpdateNotificationHelper {
    private static final String CHANNEL_ID = "app_update";
    private static final UpdateNotificationHelper INSTANCE = new UpdateNotificationHelper();

    /**
     * Replaced on every createNotification call, so a builder handed out earlier is no longer the
     * one getBuilder returns.
     */
    private NotificationCompat.Builder builder;

    public static UpdateNotificationHelper getInstance() {
        return INSTANCE;
    }

    public Notification createNotification(Context context, int iconResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_update_channel), NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce stops later progress updates on this builder from sounding or vibrating
        // again.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconResId)
                .setContentTitle(context.getString(R.string.notification_update_title))
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        return builder.build();
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }
}
