/*
 * Re-exports layout ids from the app's R class as constants, so code that refers to kc.Layouts
 * reaches the app module's layouts under the same names.
 */
package kc;

/** Layouts of the AI aging screens (app/ui/binding), under the names the bindings use. */
public final class Layouts {
    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private Layouts() {
    }

    public static final int ai_aging_activity_main = com.milatra.procameralens.photography.R.layout.ai_aging_activity_main;
    public static final int ai_aging_dialog_daily_limit = com.milatra.procameralens.photography.R.layout.ai_aging_dialog_daily_limit;
    public static final int ai_aging_dialog_exit = com.milatra.procameralens.photography.R.layout.ai_aging_dialog_exit;
    public static final int ai_aging_fragment_age_select = com.milatra.procameralens.photography.R.layout.ai_aging_fragment_age_select;
    public static final int ai_aging_fragment_image_picker = com.milatra.procameralens.photography.R.layout.ai_aging_fragment_image_picker;
    public static final int ai_aging_fragment_result = com.milatra.procameralens.photography.R.layout.ai_aging_fragment_result;
    public static final int ai_aging_fragment_welcome = com.milatra.procameralens.photography.R.layout.ai_aging_fragment_welcome;
}
