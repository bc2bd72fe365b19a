/*
 * Holds one mutable static int identifier, named for a navigation graph.
 */
package galberio.resources;

public abstract class NavigationIds {
    public static int face_swap_module_nav_graph = 2131820549;
}
