/*
 * Wraps the JSON array under the key images as a list of strings.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class ImageDTO(
    @SerializedName("images") val images: List<String>? = null
)
