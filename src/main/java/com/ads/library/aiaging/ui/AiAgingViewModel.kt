/*
 * Holds the state of one age-transform image generation and saves its result. generateImage starts
 * a single job that shows simulated loading progress, sends the picked photo and age to the image
 * API, and decodes the first returned base64 image into a cache file. It publishes Loading, Image
 * or Error through uiState. saveImageToGallery reads the current Image state, so it only copies a
 * file into the shared MediaStore after a generation has succeeded.
 */
package com.ads.library.aiaging.ui

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import client.AiClient

internal class AiAgingViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * These are the screen states the view model publishes, and the flow starts at Loading(0)
     * before any request is made.
     */
    sealed interface UiState {
        data class Loading(val percent: Int) : UiState
        data class Image(val image: File) : UiState
        data class Error(val th: Throwable) : UiState
    }

    /**
     * This is assigned once and never reset, so after the first accepted call every later
     * generateImage call returns at once, even if that first call ended in Error.
     */
    private var generationJob: Job? = null

    /**
     * The client is created on first use from the application context, so the view model holds no
     * activity context.
     */
    val client: AiClient by lazy {
        val ctx = app.applicationContext
        AiClient.create(ctx)
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading(0))

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun generateImage(age: Int, selectedImagePath: String?) {
        // A null path returns before any job is started, and so does a call made while
        // generationJob is already set.
        if (selectedImagePath == null) return
        val input = File(selectedImagePath)
        if (generationJob != null) return
        generationJob = viewModelScope.launch {
            // Fake progress while the request is running
            val loading = launch {
                var p = 0
                while (p < 97) {
                    p++
                    _uiState.value = UiState.Loading(p)
                    delay(160)
                }
            }

            // This suspends until the request finishes while the progress child keeps running
            // beside it, and the age is sent as a quoted string, so 60 becomes {"age":"60"}.
            val result = client.imageApi().generate(
                null,
                "age-transformer",
                """{"age":"$age"}""",
                "gemini",
                listOf(input),
            )
            val response = result.getOrNull()
            // A failed Result or a null body ends in Error, using the Result's exception when
            // there is one and a generic one otherwise.
            if (!result.isSuccess || response == null) {
                loading.cancel()
                _uiState.value = UiState.Error(
                    result.exceptionOrNull() ?: IllegalStateException("images post fail")
                )
                return@launch
            }

            // Only the first image is used; a null or empty list, or a failed decode, leaves image
            // null and ends in Error.
            val image = response.images?.firstOrNull()?.let {
                // The file name is fixed, so each generation overwrites the same cache file.
                saveBase64ToFile(
                    base64 = it,
                    fileName = "generated.jpg",
                    dir = getApplication<Application>().applicationContext.cacheDir,
                )
            }
            // Progress is cancelled before the final state is set, so no later Loading value can
            // replace Image or Error.
            loading.cancel()
            _uiState.value = when {
                image != null -> UiState.Image(image)
                else -> UiState.Error(IllegalStateException("image cannot be empty or null"))
            }
        }
    }

    /**
     * This decodes and writes on the IO dispatcher, replacing any existing file of that name, and
     * any exception is printed and returned as null instead of being thrown.
     */
    suspend fun saveBase64ToFile(base64: String, fileName: String, dir: File): File? =
        withContext(Dispatchers.IO) {
            try {
                // substringAfter returns the whole string when there is no comma, so plain base64
                // passes through unchanged, and "data:image/jpeg;base64,XYZ" becomes "XYZ".
                val decodedBytes = Base64.decode(
                    base64.substringAfter(","), // handle data URI prefix if present
                    Base64.DEFAULT
                )

                val file = File(dir, fileName)
                FileOutputStream(file).use { fos ->
                    fos.write(decodedBytes)
                }
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    private var isProcessing = false

    /**
     * This returns false when there is no Image state, permission is missing below Android 10, the
     * insert fails, or anything throws, and it returns true only after the copy completes.
     */
    suspend fun saveImageToGallery(): Boolean = withContext(Dispatchers.IO) {

        isProcessing = true
        val image = (_uiState.value as? UiState.Image)?.image
            ?: return@withContext false
        val app = getApplication<Application>().applicationContext
        // Using the current time in milliseconds gives each save its own display name.
        val filename = "image_" + System.currentTimeMillis() + ".jpg"

        try {
            val resolver = app.contentResolver

            // On Android < 10, check WRITE_EXTERNAL_STORAGE permission
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Android 10, writing to shared storage needs this permission, so the method
                // stops early without it.
                val hasPermission = ContextCompat.checkSelfPermission(
                    app,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

                if (!hasPermission) {
                    return@withContext false
                }
            }

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH and IS_PENDING exist only from Android 10 on, and the pending flag
                // keeps the entry hidden from other apps until it is cleared below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/MyApp")
                    put(MediaStore.Images.Media.IS_PENDING, 1) // Mark as busy
                }
            }

            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return@withContext false

            // A null stream makes !! throw, and the catch below turns that into false.
            resolver.openOutputStream(uri)!!.use { outputStream ->
                FileInputStream(image).use { inputStream ->
                    inputStream.copyTo(outputStream, 1024)
                }
            }

            // Release pending state (for Android >= Q)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The values are cleared so that this update changes only IS_PENDING.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
