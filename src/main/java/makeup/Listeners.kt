package makeup

import com.example.makeupmodule.api.MakeUpObject

/** Told which category tab (position) was picked. */
interface CategoryListener {
    /**
     * position is the tab's index in the category list.
     */
    fun onStyleSelected(position: Int)
}

/** Told which makeup item was picked, to place it on the photo. */
interface MakeUpObjectListener {
    fun onMakeUpAdded(makeUpObject: MakeUpObject)
}
