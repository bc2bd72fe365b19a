package backend

import android.content.Context
import android.os.Looper
import com.example.apibackend.service.FCMService
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.io.File
import java.util.UUID

/**
 * The host's part of push delivery in tests: what Google Play services does on a device. It gives
 * the app an FCM registration (the token FirebaseMessaging then returns) and hands the pushes the
 * stand-in server keeps for that token to the app's FCMService.onMessageReceived.
 */
object FcmHost {
    private const val SENDER = "4242"

    /** Starts the stand-in server once per test JVM and points the app's backend at it. */
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("app.api.base_url", it.baseUrl()) }
    }

    private var token: String? = null

    /**
     * Registers this install for pushes and returns its registration token. Firebase lives as long
     * as the process, so the first registration is the one every later test sees.
     */
    fun register(context: Context): String {
        token?.let { return it }
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setApplicationId("1:$SENDER:android:0000")
                    .setProjectId("local-stand-in")
                    .setApiKey("AIzaLocalStandInKeyForTheTestsOnly000000")
                    .setGcmSenderId(SENDER)
                    .build()
            )
        }
        // the app's own Firebase project (google-services values) names the sender
        val sender = FirebaseApp.getInstance().options.gcmSenderId ?: SENDER
        val token = "fcm-" + UUID.randomUUID()
        this.token = token
        @Suppress("DEPRECATION")
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        val entry = JSONObject()
            .put("token", token)
            .put("appVersion", version.toString())
            .put("timestamp", System.currentTimeMillis())
        // the registration store of FirebaseMessaging, as on an install that has registered before
        File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|$sender|*", entry.toString())
            .commit()
        return token
    }

    /** Hands every push the server keeps for the token (waiting for the first) to FCMService. */
    fun deliver(token: String): Int {
        val pushes = server.takePushes(token, 20_000)
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        for (push in pushes) {
            service.onMessageReceived(RemoteMessage.Builder(token).setData(push).build())
        }
        shadowOf(Looper.getMainLooper()).idle()
        return pushes.size
    }

    /** Runs the main looper until the condition holds (the work also runs on worker threads). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
