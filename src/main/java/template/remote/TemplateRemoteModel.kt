/*
 * Holds one template record read by Gson, mapping the JSON keys to fields; the bias and rotation
 * values place the add-photo button.
 */
package template.remote

import com.google.gson.annotations.SerializedName

data class TemplateRemoteModel(
    @SerializedName("id") val id: Int,
    @SerializedName("preview_url") val previewUrl: String,
    @SerializedName("img_url") val imgUrl: String,
    @SerializedName("sortIndex") val sortIndex: Int,
    @SerializedName("add_photo_button_x_bias") val xBias: Double,
    @SerializedName("add_photo_button_y_bias") val yBias: Double,
    @SerializedName("add_photo_button_rotation_degree") val rotation: Double
)
