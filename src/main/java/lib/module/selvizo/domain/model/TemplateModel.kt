/*
 * Describes one grid template with its image URLs, sort order and placement values, and supplies a
 * placeholder entry and a DiffUtil callback for list adapters.
 */
package lib.module.selvizo.domain.model

import androidx.recyclerview.widget.DiffUtil

data class TemplateModel(
    val id: Int,
    val previewUrl: String,
    val imgUrl: String,
    val sortIndex:Int,
    val xBias: Float,
    val yBias: Float,
    val rotation: Float
){
    companion object {
        /** The MREC ad slot in the template grid. */
        val mRecItem = TemplateModel(-1, "", "", -1, 0f, 0f, 0f)

        val diffCallback = object : DiffUtil.ItemCallback<TemplateModel>() {
            override fun areItemsTheSame(oldItem: TemplateModel, newItem: TemplateModel): Boolean {
                // A data class's hashCode covers all seven fields, so a change to any field makes
                // the two items count as different.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: TemplateModel, newItem: TemplateModel): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
