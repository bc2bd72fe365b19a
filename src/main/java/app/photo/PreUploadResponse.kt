/*
 * Gson fills these from the JSON fields url and input_id.
 */
package app.photo

import com.google.gson.annotations.SerializedName

data class PreUploadResponse(
    @SerializedName("url")
    val uploadUrl: String,
    @SerializedName("input_id")
    val inputId: String
)
