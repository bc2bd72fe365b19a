/*
 * Gson model for one photo-animation item. Every field is nullable with a null default, so JSON
 * keys that are absent stay null.
 */
package com.example.apibackend.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PhotoAnimationerDataBO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("thumbnail_video") var thumbnailVideo: String? = null,
)
