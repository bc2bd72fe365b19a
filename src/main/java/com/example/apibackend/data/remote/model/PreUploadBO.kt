/*
 * Gson model of a pre-upload reply holding an upload url and an input_id.
 */
package com.example.apibackend.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreUploadBO(
    @SerializedName("url") val url: String,
    @SerializedName("input_id") val inputId: String
)
