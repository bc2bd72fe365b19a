/*
 * Holds the three navigation arguments of a category screen and rebuilds them from either a Bundle
 * or a SavedStateHandle. Both paths apply the same rules: type must be present and non-null, a
 * missing categoryId defaults to -1, and a missing title defaults to a single space. Equality and
 * hashing cover all three fields, so two instances built from the same arguments compare equal.
 */
package app.category2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

class CategoryFragmentArgs(
    val type: String,
    val categoryId: Int,
    val title: String
) : NavArgs {

    /**
     * After the identity and type checks, fields are compared one at a time, and the first
     * mismatch returns false.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CategoryFragmentArgs) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (categoryId != other.categoryId) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return true
    }

    /**
     * Combines the three field hashes with the usual 31 multiplier in the order type, categoryId,
     * title, so equal arguments always produce equal hashes.
     */
    public override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + Integer.hashCode(categoryId)
        result = 31 * result + title.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ImageCategoryFragmentArgs(type=" + type + ", categoryId=" + categoryId +
                ", title=" + title + ")"
    }

    companion object Factory {

        /**
         * Static entry point for Java callers; it only delegates to fromBundle2.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            return CategoryFragmentArgs.Factory.fromBundle2(bundle)
        }

        fun fromBundle2(bundle: Bundle): CategoryFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
            val __categoryId: Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                // An absent categoryId becomes -1, so an absent key and an explicit -1 produce
                // equal objects.
                __categoryId = -1
            }
            val __title: String
            if (bundle.containsKey("title")) {
                val titleTmp: String? = bundle.getString("title")
                // A key that is present but holds null is rejected rather than replaced by the
                // default; only a missing key falls back to the single space.
                if (titleTmp == null) {
                    throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value."
                    )
                } else {
                    __title = titleTmp
                }
            } else {
                __title = " "
            }
            val __type: String
            if (bundle.containsKey("type")) {
                val typeTmp: String? = bundle.getString("type")
                if (typeTmp == null) {
                    throw IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value."
                    )
                } else {
                    __type = typeTmp
                }
            } else {
                // type has no default, so a bundle without it cannot produce arguments at all.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CategoryFragmentArgs(__type, __categoryId, __title)
        }

        /**
         * Mirrors fromBundle2 but reads nullable objects from the handle, so it also rejects a
         * stored null categoryId, which a Bundle's getInt cannot return.
         */
        fun fromSavedState(savedStateHandle: SavedStateHandle): CategoryFragmentArgs {
            val __categoryId: Int?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException(
                        "Argument \"categoryId\" of type integer does not support null values"
                    )
                }
            } else {
                __categoryId = -1
            }
            val __title: String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = " "
            }
            val __type: String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CategoryFragmentArgs(__type, __categoryId, __title)
        }
    }
}
