/*
 * Carries one streamed reply: its thread id, timestamp, message text and error, each of which may
 * be null.
 */
package com.example.chatgptbackend.models

import androidx.annotation.Keep
import app.models.ErrorDetail as ApiError
import java.io.Serializable

@Keep
data class StreamResponse(
    val threadId: String?,
    val timestamp: String?,
    val message: String?,
    val error: ApiError?
) : Serializable
