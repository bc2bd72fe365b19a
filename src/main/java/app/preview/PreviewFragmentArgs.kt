/*
 * Rebuilds the preview screen's arguments, an image URL and an id, from either a Bundle or a
 * SavedStateHandle. Both readers use the same defaults when a key is absent: a single-space URL
 * and an id of -1. A URL key that is present but holds null throws IllegalArgumentException
 * instead of taking the default.
 */
package app.preview

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class PreviewFragmentArgs(
	val imageUrl: String,
	val id: Long
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
			// Setting the class loader first lets the bundle unparcel its values with this app's
			// classes.
			bundle.classLoader = PreviewFragmentArgs::class.java.classLoader
			val imageUrl: String
			if (bundle.containsKey("imageUrl")) {
				imageUrl = bundle.getString("imageUrl") ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
			}
			else {
				imageUrl = " "
			}
			val id = if (bundle.containsKey("id")) {
				bundle.getLong("id")
			} else {
				-1L
			}
			return PreviewFragmentArgs(imageUrl, id)
		}
		
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
					PreviewFragmentArgs {
			val imageUrl: String
			if (savedStateHandle.contains("imageUrl")) {
				imageUrl = savedStateHandle.get<String>("imageUrl")
					?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
			}
			else {
				imageUrl = " "
			}
			val id: Long
			if (savedStateHandle.contains("id")) {
				// Unlike the Bundle path, where getLong returns a primitive, the handle can hold a
				// null Long under a present key, so that case throws.
				id = savedStateHandle.get<Long>("id") ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
			}
			else {
				id = -1L
			}
			return PreviewFragmentArgs(imageUrl, id)
		}
	}
}
