/*
 * Streams the content behind a URI into an OkHttp request body, labelled with the given MIME type,
 * without loading the whole file into memory first.
 */
package app.repository

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ImagePartBody(
    private val mimeType: String?,
    private val resolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {
    /**
     * A null or unparsable MIME type gives null, so the part has no content type.
     */
    override fun contentType(): MediaType? =
        mimeType?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        // A new stream is opened on each call, and a null stream aborts the write with an
        // IOException.
        val input: InputStream? = resolver.openInputStream(uri)
        if (input == null) throw IOException("Cannot open input stream for uri: $uri")
        input.use { ins ->
            sink.writeAll(ins.source())
        }
    }
}
