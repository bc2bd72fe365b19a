/*
 * Pairs a bitmap with x and y coordinates stored as doubles.
 */
package app.galnorio

import android.graphics.Bitmap

data class CroppedImage(
    val x: Double,
    val y: Double,
    val bitmap: Bitmap
)
