/*
 * Resource ids for the object remover module colors, held in public, non-final static fields that
 * code could reassign.
 */
package galnorio;

public abstract class ColorIds {
    public static int object_remover_module_black_50 = 2131100580;
    public static int object_remover_module_gray = 2131100581;
    public static int object_remover_module_white = 2131100582;
    public static int object_remover_module_window_backgorund = 2131100583;
}
