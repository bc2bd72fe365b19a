/*
 * Lazily gets a FileCache from NetworkModule on first use, and connect loads it on the IO
 * dispatcher.
 */
package app.billing2

import android.content.Context
import app.photo.repository.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingClientHolder(context: Context) {
    private val clientLazy: Lazy<FileCache> = lazy { NetworkModule.getLocalCache(context) }

    private val client: FileCache
        get() = clientLazy.value

    suspend fun connect() = withContext(Dispatchers.IO) {
        client.load()
    }
}
