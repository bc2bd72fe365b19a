/*
 * Holds one selectable gallery entry with its preview and image addresses, type and sort position,
 * and supplies a DiffUtil.ItemCallback that list adapters can use to compare old and new entries.
 * Only isSelected can change after construction.
 */
package lib.module.galberio.domain.model

import androidx.recyclerview.widget.DiffUtil

data class GalbeRioDataModel(
    val id: Int,
    val name: String?,
    val previewUrl: String,
    val imgUrl: String,
    val type: String,
    val sortIndex: Int,
    var isSelected: Boolean = false
) {
    /**
     * Folds every field in declaration order with the factor 31, and a null name adds 0; e.g. id 1
     * with a null name gives 31 before the URLs are mixed in. Because isSelected is included,
     * flipping it changes the hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + previewUrl.hashCode()
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + sortIndex
        result = 31 * result + isSelected.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        val diffCallback = object : DiffUtil.ItemCallback<GalbeRioDataModel>() {
            override fun areItemsTheSame(
                oldItem: GalbeRioDataModel,
                newItem: GalbeRioDataModel
            ): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: GalbeRioDataModel,
                newItem: GalbeRioDataModel
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
