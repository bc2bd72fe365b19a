/*
 * Adds package-name, x-device-id and Authorization headers to every outgoing OkHttp request, then
 * passes the request on. The token and device id are fetched concurrently inside runBlocking, so
 * the OkHttp thread waits for both. Any failure is logged and rethrown as IOException.
 */
package app.aibot

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val authTokenProvider: AuthTokenProvider,
    private val uuidProvider: UuidProvider,
    private val packageNameProvider: PackageNameProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
        try {
            // Blocks the calling thread until the token and device id are both resolved
            runBlocking {
                // Both lookups start before either is awaited, so they overlap; awaitAll throws as
                // soon as either one fails.
                val tokenDeferred = async {
                    authTokenProvider.fetchToken(false)
                }
                val uuidDeferred = async {
                    uuidProvider.getOrCreateUuid()
                }
                val (token, uuid) = awaitAll(tokenDeferred, uuidDeferred)
                newRequest.header("package-name", packageNameProvider.packageName)
                uuid?.let { newRequest.header("x-device-id", it) }
                token?.let { newRequest.header("Authorization", it) }
            }
        } catch (e: Throwable) {
            Log.e("AiBotInterceptor", e.message ?: "check")
            // Wrapping as IOException keeps the failure on OkHttp's normal I/O error path rather
            // than an unchecked crash.
            throw IOException(e)
        }
        return chain.proceed(newRequest.build())
    }
}
