/*
 * Drawable resource ids for a remove icon and a rounded text border.
 */
package photoeditor;

public abstract class DrawableIds {
    public static int ic_remove = 2131231649;
    public static int rounded_border_tv = 2131232284;
}
