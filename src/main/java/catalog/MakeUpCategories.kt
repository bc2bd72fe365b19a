package catalog

import android.content.Context
import com.example.makeupmodule.R

/** The makeup categories: the catalogue key of each tab and its shown name (same order). */
object MakeUpCategories {
    /**
     * Index-aligned with R.array.make_up_categories, so reordering one list means reordering the
     * other.
     */
    private val keys = listOf(
        "lipstick", "eyeshadow", "eyeliner", "eyelashes", "eyebrows", "blush", "lenses", "hair_color",
        "freckles", "beauty_mark", "glitter", "tattoo", "earrings", "glasses", "crown"
    )

    fun getCategories(context: Context): List<String> = context.resources.getStringArray(R.array.make_up_categories).toList()

    /**
     * Throws for a position outside 0..14, since there are 15 keys.
     */
    fun categoryAt(position: Int): String = keys[position]
}
