/*
 * Holds the navigation arguments for an image list screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys categoryId, title and type. Only type is required. When
 * their key is absent, categoryId defaults to -1 and title to a single space. Both parsers throw
 * when type is missing.
 */
package com.library.wallpaper.ui.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageCategoryFragmentArgs(
    val type: String,
    val categoryId: Int = -1,
    val title: String = " "
) : NavArgs {

    /**
     * Writes all three keys, so a bundle built here parses back to an equal object.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt("categoryId", this@ImageCategoryFragmentArgs.categoryId)
        putString("title", this@ImageCategoryFragmentArgs.title)
        putString("type", this@ImageCategoryFragmentArgs.type)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("categoryId", this@ImageCategoryFragmentArgs.categoryId)
        set("title", this@ImageCategoryFragmentArgs.title)
        set("type", this@ImageCategoryFragmentArgs.type)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = parseBundle(bundle)

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = parseSavedStateHandle(savedStateHandle)

        fun parseBundle(bundle: Bundle): ImageCategoryFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents.
            bundle.classLoader = ImageCategoryFragmentArgs::class.java.classLoader
            var categoryId: Int = -1
            if (bundle.containsKey("categoryId")) {
                // The containsKey guard means the -1 default applies only when the key is absent,
                // since getInt alone would return 0 for a missing key.
                categoryId = bundle.getInt("categoryId")
            }
            var title: String = " "
            if (bundle.containsKey("title")) {
                // A title key that is present but holds null throws instead of falling back to the
                // default.
                title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            }
            val type: String
            if (bundle.containsKey("type")) {
                type = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                // type has no default in either parser, so every parsed args object carries a
                // non-null type.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ImageCategoryFragmentArgs(type, categoryId, title)
        }

        fun parseSavedStateHandle(savedStateHandle: SavedStateHandle): ImageCategoryFragmentArgs {
            val categoryId: Int = if (savedStateHandle.contains("categoryId")) {
                // Unlike parseBundle, a categoryId key that is present but holds null is rejected
                // here.
                savedStateHandle["categoryId"] ?: throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
            } else -1
            val title: String = if (savedStateHandle.contains("title")) {
                savedStateHandle["title"] ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
            } else " "
            val type: String = if (savedStateHandle.contains("type")) {
                savedStateHandle["type"] ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            } else throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            return ImageCategoryFragmentArgs(type, categoryId, title)
        }
    }
}
