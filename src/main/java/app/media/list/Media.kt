/*
 * Holds one media item's URI, a video flag and a Long date.
 */
package app.media.list

import android.net.Uri

data class Media(
    val uri: Uri,
    val isVideo: Boolean,
    val date: Long
)
