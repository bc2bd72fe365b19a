/*
 * Holds three named integer values as public static fields that any code can reassign.
 */
package app.camera;

public abstract class ArrayRes {

    public static int photo_editor_emoji = 2130903048;
    public static int reply_entries = 2130903049;
    public static int reply_values = 2130903050;

}
