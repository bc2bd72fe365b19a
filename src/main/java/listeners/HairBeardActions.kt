package listeners

/** The choice made in the hair & beard photo source dialog. */
interface HairBeardActions {
    /**
     * onCaptureSelected is the camera choice, onGallerySelected the gallery one.
     */
    fun onCaptureSelected()
    fun onGallerySelected()
}
