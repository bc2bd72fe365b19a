package client

import aibot.repository.LocalDataSource
import aibot.repository.RemoteDataSource
import android.content.Context
import app.repository2.AiBotRepository
import image.GeneratedImageResult
import java.io.File

/**
 * The AI backend client of the AI aging module: the AI bot repository over its Retrofit API
 * (RemoteDataSource: base ApiConfig.getBaseUrl() on the "bot." host, auth, device-id and
 * package-name headers).
 */
class AiClient private constructor(private val repository: AiBotRepository) {

    /**
     * Each call returns a new ImageApi, and all of them share this client's repository.
     */
    fun imageApi(): ImageApi = ImageApi(repository)

    /** POST images: generates images from the files with the named assistant. */
    class ImageApi internal constructor(private val repository: AiBotRepository) {
        // Every argument is nullable and is passed to the repository unchanged.
        suspend fun generate(
            prompt: String?,
            assistant: String?,
            placeholders: String?,
            provider: String?,
            files: List<File>?,
        ): Result<GeneratedImageResult> =
            repository.generateImage(prompt, assistant, placeholders, provider, files)
    }

    companion object {
        /**
         * Each call builds its own repository and data sources, so two clients share nothing.
         */
        fun create(context: Context): AiClient =
            AiClient(AiBotRepository(RemoteDataSource(context), LocalDataSource(context)))
    }
}
