package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.IOException

/** The picture behind uri, or null when it is not a picture; throws when it cannot be read. */
@Throws(IOException::class)
fun loadBitmap(context: Context, uri: Uri): Bitmap? =
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

/** Opens the system share sheet for the picture behind uri, with read access granted. */
fun shareImageUri(fragment: Fragment, uri: Uri) {
    // The read grant lets the chosen app open a content uri it has no permission of its own for.
    val send = Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // A null title leaves the chooser with the system's default heading.
    fragment.startActivity(Intent.createChooser(send, null))
}
