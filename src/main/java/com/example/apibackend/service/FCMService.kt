/*
 * Handles Firebase Cloud Messaging data messages that report the result of a backend job. It
 * records the outcome through UploadDao and downloads the output through a FileCache that is built
 * lazily. It then tells the app through a local "INTENT_ACTION_FCM" broadcast or, for the
 * animation type, a system notification. onMessageReceived turns the message's data map into an
 * UploadResponse and does all further work on an IO coroutine. The notification path creates the
 * channel on Oreo and above. Tapping the notification opens the app's launch activity with an
 * ApiBackendDeeplinkData extra.
 */
package com.example.apibackend.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.billing2.FileCache
import com.example.apibackend.data.ApiBackendDeeplinkData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import fcm.FcmType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.upload.model.UploadResponse
import app.photo.repository.NetworkModule
import com.example.apibackend.R.drawable as DrawableResources
import com.example.apibackend.R.string as ErrorResources
import queue.QueueStatus
import upload.UploadDao
import app.ads.getPendingIntentFlags
import app.ads.isAtLeastO
import app.ads.runIfNotificationPermitted
import app.ads.runIfOreo
import java.util.Calendar

class FCMService : FirebaseMessagingService() {

    /**
     * The channel id comes from the package name and is returned on every API level. The channel
     * itself is created only on Oreo and above, and the pre-O builder does not use the id.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager): String {
        val channelId = "${packageName}.CHANNEL_ID_API_BACKEND"
        runIfOreo {
            createNotificationChannelIfMissing(notificationManager, channelId, this)
        }
        return channelId
    }

    /**
     * Creates Intent and PendingIntent for NotificationCompat builder
     */
    fun Context.createPendingIntent(bundle: Bundle): PendingIntent {
        // The launch intent can be null, in which case no extras, flags or action are set on it.
        val intent = this.packageManager.getLaunchIntentForPackage(this.packageName)
        intent?.apply {
            putExtras(bundle)
            // setFlags replaces any flags the launch intent already had, leaving only
            // FLAG_ACTIVITY_CLEAR_TASK.
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // A new action on each call makes the intent differ under Intent.filterEquals. Because
            // of this, a PendingIntent with the same request code 55 is not matched and reused
            // with stale extras.
            setAction(System.currentTimeMillis().toString())
        }
        return PendingIntent.getActivity(this, 55, intent, getPendingIntentFlags())
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val intent = Intent("INTENT_ACTION_FCM")
        // The data map is written out as JSON and parsed back into UploadResponse, so Gson maps
        // its keys onto the DTO fields.
        val toJson = gson.toJson(message.data)
        val dto = gson.fromJson(toJson, UploadResponse::class.java)

        CoroutineScope(Dispatchers.IO).launch {
            // A category other than "success", or a missing sender or URL, marks the queue entry
            // FAILED. It also broadcasts success=false and ends the coroutine before any download.
            if (dto.category != "success" || dto.notificationSender == null || dto.downloadUrl == null) {
                UploadDao(this@FCMService).updateStatus(dto.outputId, QueueStatus.FAILED)
                intent.putExtra("success", false)
                LocalBroadcastManager.getInstance(this@FCMService).sendBroadcast(intent)
                return@launch
            }

            val componentFromBilling = getComponent()
            // download returns a Result whose success value is the local path string.
            val downloadResult = componentFromBilling.download(dto.downloadUrl, dto.notificationSender)
            if (downloadResult.isSuccess) {
                val downloadPath = downloadResult.getOrThrow()
                // Stores COMPLETED together with the local path and the current time as the
                // completion moment.
                UploadDao(this@FCMService).updateStatus(
                    dto.outputId,
                    QueueStatus.COMPLETED,
                    downloadPath,
                    Calendar.getInstance().time
                )

                // Branching is on the app value; values matching no FcmType get a status
                // update but no notification or broadcast.
                when (dto.app) {
                    FcmType.ANIMATIONER.value -> {
                        showNotification(
                            applicationContext,
                            dto.app!!,
                            downloadPath,
                            ErrorResources.api_backend_notification_description_photo_animate
                        )
                    }
                    FcmType.FACE_SWAP.value, FcmType.CARTONIFY.value, FcmType.OBJECT_REMOVER.value, FcmType.FACE_FUSION.value -> {
                        // Downloads the same URL and sender again. The path from this call is the
                        // one broadcast under KEY_DOWNLOADED_ITEMS_PATH.
                        val result = getComponent().download(dto.downloadUrl, dto.notificationSender)
                        if (result.isSuccess) {
                            intent.putExtra("KEY_DOWNLOADED_ITEMS_PATH", result.getOrThrow())
                            intent.putExtra("success", true)
                            LocalBroadcastManager.getInstance(this@FCMService).sendBroadcast(intent)
                        } else {
                            intent.putExtra("success", false)
                            LocalBroadcastManager.getInstance(this@FCMService).sendBroadcast(intent)
                        }
                    }
                }
            }
            // A failed first download is broadcast here; a failed second download is broadcast
            // in the branch above.
            if (downloadResult.isFailure) {
                intent.putExtra("success", false)
                LocalBroadcastManager.getInstance(this@FCMService).sendBroadcast(intent)
            }
        }
    }

    /**
     * Only delegates to the base class; the token is not stored or sent here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * The FileCache is built on the first getComponent call rather than when the service is
     * constructed, and the same instance is reused afterwards.
     */
    private val lazyComponent = lazy {
        buildComponent(this)
    }

    private val gson = Gson()

    private fun getComponent(): FileCache {
        return lazyComponent.value
    }

    private fun showNotification(context: Context, app: String, downloadedItemsPath: String, descriptionId: Int) {
        val deeplinkData = ApiBackendDeeplinkData(downloadedItemsPath, app)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = createNotificationChannel(notificationManager)
        // Intent with extras
        val bundle = bundleOf("KEY_API_BACKEND_DEEPLINK_DATA" to deeplinkData)
        val pendingIntent = context.createPendingIntent(bundle)
        // Build notification
        val notificationBuilder = if (isAtLeastO()) {
            NotificationCompat.Builder(context, channelId)
        } else {
            NotificationCompat.Builder(context)
        }
        // The cast throws if the Application does not implement FCMIconListener. A null icon falls
        // back to ic_notification.
        val notificationIcon = (application as FCMIconListener).getNotificationIcon() ?: DrawableResources.ic_notification
        notificationBuilder.setSmallIcon(notificationIcon)
        // The notification title is the app's own label.
        notificationBuilder.setContentTitle(context.packageManager.getApplicationLabel(applicationInfo))
            .setContentText(getString(descriptionId))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()
        context.runIfNotificationPermitted {
            // The fixed id 981 makes each new notification replace an earlier one that is still
            // shown.
            notificationManager.notify(981, notification)
        }
    }

    companion object {
        private fun buildComponent(service: FCMService): FileCache {
            return NetworkModule.getLocalCache(service)
        }

        private fun createNotificationChannelIfMissing(notificationManager: NotificationManager, channelId: String, service: FCMService) {
            // Skips creation when a channel with this id already exists, so it is built only once.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val name = service.getString(ErrorResources.api_backend_notification_channel_name)
                val descriptionText = service.getString(ErrorResources.api_backend_notification_channel_description)
                val notificationChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
                runIfOreo {
                    setChannelDescription(notificationChannel, descriptionText)
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        private fun setChannelDescription(channel: NotificationChannel, description: String) {
            channel.description = description
        }
    }
}
