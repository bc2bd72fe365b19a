/*
 * Looks up the advertising ID once, caches it in a process-wide field and hands it to a callback.
 */
package app.ads2

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdvertisingId {
    @JvmStatic
    var advertisingId: String = ""

    fun fetchAdvertisingId(context: Context, onAdvertisingIdResult: (String) -> Unit) {
        // A cached ID is returned at once, on the caller's thread.
        if (advertisingId.isNotEmpty()) {
            onAdvertisingIdResult(advertisingId)
            return
        }
        // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                advertisingId = adInfo.id.toString()
            } catch (e: Exception) {
                // After a failure the callback still runs on the main thread, with the cached
                // value, which stays empty if no lookup has succeeded.
                Log.e("AdvertisingId", e.message ?: "Unknown error occurred")
            }
            CoroutineScope(Dispatchers.Main).launch {
                onAdvertisingIdResult(advertisingId)
            }
        }
    }
}
