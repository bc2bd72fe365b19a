/*
 * Pairs a produced image file with optional error details, and either field may be null.
 */
package com.example.chatgptbackend.models

import androidx.annotation.Keep
import app.models.ErrorDetail as ApiError
import java.io.File
import java.io.Serializable

@Keep
data class ImageResponse(
    val imageFile: File?,
    val error: ApiError?    // Error info, if any
) : Serializable
