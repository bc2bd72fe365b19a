package listeners

import com.example.hairandbeardmodule.api.IxveNixObject

/** Told which overlay the user picked in the hair & beard grid. */
interface HairBeardItemListener {
    /**
     * Called with the IxveNixObject of the overlay the user picked.
     */
    fun selectItem(ixveNixObject: IxveNixObject)
}
