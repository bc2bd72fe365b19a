/*
 * Maps a makeup category tab position to the drawable shown on that tab.
 */
package makeupui

/** The icon of each makeup category tab, in MakeUpCategories order. */
object CategoryIcons {
    /**
     * There are fifteen icons, so valid positions run 0 to 14, and their order must match the
     * category order.
     */
    private val icons = intArrayOf(
        R.drawable.mk_up_cat_lipstick, R.drawable.mk_up_cat_eyeshadow, R.drawable.mk_up_cat_eyeliner,
        R.drawable.mk_up_cat_eyelashes, R.drawable.mk_up_cat_eyebrows, R.drawable.mk_up_cat_blush,
        R.drawable.mk_up_cat_lenses, R.drawable.mk_up_cat_hair_color, R.drawable.mk_up_cat_freckles,
        R.drawable.mk_up_cat_beauty_mark, R.drawable.mk_up_cat_glitter, R.drawable.mk_up_cat_tattoo,
        R.drawable.mk_up_cat_earrings, R.drawable.mk_up_cat_glasses, R.drawable.mk_up_cat_crown
    )

    /**
     * A position outside 0..14 throws ArrayIndexOutOfBoundsException.
     */
    fun getIconRes(position: Int): Int = icons[position]
}
