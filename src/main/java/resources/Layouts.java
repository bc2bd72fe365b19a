/*
 * Holds int copies of the cartoonify screens' layout ids from the app's R class, under the same
 * names, so a missing or renamed layout fails compilation here.
 */
package resources;

/** Layouts of the cartoonify screens (app/binding2), under the names the bindings use. */
public final class Layouts {
    /**
     * Never instantiated; only the constants are used.
     */
    private Layouts() {
    }

    public static final int cartonify_activity_main = com.milatra.procameralens.photography.R.layout.cartonify_activity_main;
    public static final int cartonify_fragment_preview = com.milatra.procameralens.photography.R.layout.cartonify_fragment_preview;
    public static final int cartonify_fragment_processing = com.milatra.procameralens.photography.R.layout.cartonify_fragment_processing;
    public static final int cartonify_fragment_result = com.milatra.procameralens.photography.R.layout.cartonify_fragment_result;
    public static final int cartonify_fragment_selection = com.milatra.procameralens.photography.R.layout.cartonify_fragment_selection;
}
