package com.ads.library.aibot

import android.os.Looper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * The AI backend for the tests: the one stand-in server of this test JVM (started here unless
 * another test already pointed the app's backends at one), and the AI backend's own calls, made
 * the way any client makes them.
 */
object AiBackendHost {
    val baseUrl: String by lazy {
        System.getProperty("app.api.base_url")
            ?: StubServer.start(0).baseUrl().also { System.setProperty("app.api.base_url", it) }
    }

    private val http = OkHttpClient()

    private fun call(deviceId: String, request: Request.Builder) =
        http.newCall(request.header("Authorization", "Bearer test").header("X-Device-Id", deviceId).build()).execute()

    /** The credits the device has left today (GET users/me). */
    fun credits(deviceId: String): Int = call(deviceId, Request.Builder().url(baseUrl + "users/me")).use {
        JSONObject(it.body!!.string()).getJSONObject("credits").getInt("imageGenerationRemainingCredits")
    }

    /** Generates images for the device until the backend answers 402 Payment Required. */
    fun spendAllCredits(deviceId: String) {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        repeat(100) {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("prompt", "make cartoon")
                .addFormDataPart("images", "a.png", png.toRequestBody("image/png".toMediaType()))
                .build()
            call(deviceId, Request.Builder().url(baseUrl + "images").post(body)).use { if (it.code == 402) return }
        }
        throw AssertionError("the credits never ran out")
    }

    /** A 64x48 photo: the left half red, the right half blue. */
    fun photo(dir: File, name: String): File {
        val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 48) for (x in 0 until 64) img.setRGB(x, y, if (x < 32) 0xD03020 else 0x2040C0)
        return File(dir, name).also { ImageIO.write(img, "png", it) }
    }

    /** Mean HSV saturation of the picture (0..1). */
    fun saturation(img: BufferedImage): Double {
        var sum = 0.0
        for (y in 0 until img.height) for (x in 0 until img.width) {
            val p = img.getRGB(x, y)
            val r = p shr 16 and 255; val g = p shr 8 and 255; val b = p and 255
            val max = maxOf(r, g, b); val min = minOf(r, g, b)
            sum += if (max == 0) 0.0 else (max - min) / max.toDouble()
        }
        return sum / (img.width * img.height)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits as a user would before the next tap (the ads' click guard drops taps within 750 ms). */
    fun pause() {
        Thread.sleep(800)
        idle()
    }

    /** Runs the main looper until the work on other threads has led to the condition. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            idle()
            Thread.sleep(20)
        }
        idle()
    }
}
