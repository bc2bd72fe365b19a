package listeners

/** The choice made in CameraOrGalleryDialog. */
interface CameraListener {
    /**
     * Called for the camera choice; selectGallery for the gallery one.
     */
    fun selectCamera()
    fun selectGallery()
}
