/*
 * Holds one public, non-final static int, so any code may reassign it.
 */
package app.state;

public abstract class SavedStateIds {
    public static int view_tree_saved_state_registry_owner = 2131363334;
}
