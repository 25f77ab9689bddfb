/*
 * Keeps a call running in the foreground. start launches the service, and onCreate at once posts a
 * low-importance notification that shows the call icon. stop, or removal of the app's task, ends
 * the service. The companion's start and stop first check by class name whether the service is
 * running, so a repeated call does nothing. On Android 8.0 and later the notification channel must
 * exist before the notification is built, which is why createForegroundNotification creates the
 * channel first.
 */
package com.garmelio.call.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.garmelio.call.R
import unnamed.CallManager2

class CallKeepLiveService : Service() {
    /**
     * Appending the class name gives this service a channel ID of its own.
     */
    private val CHANNEL_ID = "com.lzf.livekit.service." + this::class.java.name
    private val CHANNEL_NAME = "CallKeepLiveService"
    private val CHANNEL_DESCRIPTION = "Keep call alive"
    companion object {

        private const val NOTIFICATION_ID = 6001

        /**
         * 启动服务。
         * @param context Context
         */
        fun start(context: Context) {
            if (ServiceUtils.isServiceRunning(CallKeepLiveService::class.java.name)) {
                return
            }
            val intent = Intent(context, CallKeepLiveService::class.java)
            // From Android 8.0, a service started with startForegroundService must call
            // startForeground soon after, and onCreate does so. Older versions use a plain
            // startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * 停止服务。
         * @param context Context
         */
        fun stop(context: Context) {
            if (!ServiceUtils.isServiceRunning(CallKeepLiveService::class.java.name)) {
                return
            }
            val intent = Intent(context, CallKeepLiveService::class.java)
            context.stopService(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The icon is read once, when the service is created, so a later change does not update
        // the notification.
        val callStartIcon = CallManager2.getInstance().getCallIcon()
        startForeground(NOTIFICATION_ID, createForegroundNotification(callStartIcon))
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // 返回START_NOT_STICKY，服务被系统杀掉后不会自动重建
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // 当应用程序任务被移除时，停止服务
        stopSelf()
    }

    private fun createForegroundNotification( @DrawableRes iconId:Int): Notification {
        // If the manager is null, channel creation is skipped and nothing fails.
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW).apply {
                description = CHANNEL_DESCRIPTION
                // The pattern is: wait 0 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
                vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                enableVibration(true)
            }
            manager?.createNotificationChannel(channel)
        }
        return  NotificationCompat.Builder(this@CallKeepLiveService, CHANNEL_ID)
            .setSmallIcon(iconId)
            .setContentTitle(StringUtils.getString(R.string.call_tips_on_calling))
            .build()
    }
}
