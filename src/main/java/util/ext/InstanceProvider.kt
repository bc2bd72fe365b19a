/*
 * Returns WallpaperItemBinding.getInstance() through an extension function on ProcessViewModel.
 */
package util.ext

fun ProcessViewModel.getInstance2(): WallpaperItemBinding {
    val v = WallpaperItemBinding.getInstance()
    return v
}
