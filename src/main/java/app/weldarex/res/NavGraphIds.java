/*
 * Holds the navigation graph value read from R.navigation, in a reassignable static field.
 */
package app.weldarex.res;

public abstract class NavGraphIds {
    public static int photo_animate_nav_graph = R.navigation.photo_animate_nav_graph;
}
