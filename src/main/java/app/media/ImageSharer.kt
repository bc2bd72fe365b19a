/*
 * Opens the system share chooser to send one image URI, optionally with text, to another app.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.EXTRA_STREAM
import android.content.Intent.EXTRA_TEXT
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.net.Uri

import templates.R

object ImageSharer {

    fun shareImage(context: Context, uri: Uri?, mimeType: String = "image/*", text: String? = null) {
        // A null URI returns without starting anything.
        uri ?: return
        val intent = Intent(ACTION_SEND).apply {
            putExtra(EXTRA_STREAM, uri)
            if (text != null) putExtra(EXTRA_TEXT, text)
            // Grants the receiving app read and write access to the URI; assigning flags replaces
            // any flags set earlier.
            flags = FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION
            setDataAndType(uri, mimeType)
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.camera_templates_share_image)))
    }
}
