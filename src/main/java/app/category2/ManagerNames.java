/*
 * Holds the same CategoryViewModel class name as ComponentNames, also non-final.
 */
package app.category2;

public abstract class ManagerNames {
    public static String CLASS_NAME = "app.category2.CategoryViewModel";
}
