package host

/** A camera screen that takes exposure changes from its slider. */
interface CameraHost {
    /**
     * Called with each slider value; no range is enforced here.
     */
    fun onExposureChanged(value: Float)
}
