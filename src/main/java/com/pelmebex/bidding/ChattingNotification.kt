package com.pelmebex.bidding

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.obnetix.app.R

/**
 * The live chat service's foreground notification. show() puts the service in the foreground
 * (again), with a tap opening the given chatting intent when there is one; cancel() takes the
 * service out of the foreground and removes the notification.
 */
class ChattingNotification(private val service: Service) {

    fun show(intent: Intent?) {
        val builder = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.notify_small)
            .setContentTitle(service.getString(R.string.app_name))
            .setOngoing(true)
        if (intent != null) {
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
            builder.setContentIntent(PendingIntent.getActivity(service, NOTIFY_ID, intent, flags))
        }
        service.startForeground(NOTIFY_ID, builder.build())
    }

    fun cancel() {
        service.stopForeground(true)
    }

    companion object {
        private const val NOTIFY_ID = 0x1c4a7
        // NotificationHelper.DEFAULT_CHANNEL_ID, the app's default channel.
        private const val CHANNEL_ID = "square_default_channel"
    }
}
