/*
 * Builds OperationFragment's navigation arguments from a Bundle: a photo URL plus three float
 * values for x bias, y bias and rotation. Each key is required, and a missing key fails fast.
 */
package app.selvizo

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for OperationFragment
 */
data class OperationFragmentArgs(
    val photoUrl: String,
    val xBias: Float,
    val yBias: Float,
    val rotation: Float
) : NavArgs {
    override fun toString(): String =
        "SelviZoOperationFragmentArgs(photoUrl=$photoUrl, xBias=$xBias, yBias=$yBias, rotation=$rotation)"

    companion object {
        /**
         * Create from Bundle (standard Navigation pattern)
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperationFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = OperationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("photo_url")) {
                throw IllegalArgumentException("Required argument \"photo_url\" is missing and does not have an android:defaultValue")
            }
            // A key can be present but hold null, so a second check follows the containsKey test
            // for this non-null String.
            val photoUrl = bundle.getString("photo_url")
                ?: throw IllegalArgumentException("Argument \"photo_url\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("x_bias")) {
                throw IllegalArgumentException("Required argument \"x_bias\" is missing and does not have an android:defaultValue")
            }
            // The floats need no null check once containsKey has passed. The order of checks
            // decides which missing key is reported first.
            val xBias = bundle.getFloat("x_bias")
            if (!bundle.containsKey("y_bias")) {
                throw IllegalArgumentException("Required argument \"y_bias\" is missing and does not have an android:defaultValue")
            }
            val yBias = bundle.getFloat("y_bias")
            if (!bundle.containsKey("rotation")) {
                throw IllegalArgumentException("Required argument \"rotation\" is missing and does not have an android:defaultValue")
            }
            val rotation = bundle.getFloat("rotation")
            return OperationFragmentArgs(photoUrl, xBias, yBias, rotation)
        }
    }
}
