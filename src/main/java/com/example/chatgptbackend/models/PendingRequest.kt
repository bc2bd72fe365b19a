/*
 * Holds a queued request's type, optional thread id, message text and attached bitmaps.
 */
package com.example.chatgptbackend.models

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class PendingRequest(
    val type: String,
    val threadId: String? = null,
    val message: String = "",
    val files: List<Bitmap> = emptyList()
)
