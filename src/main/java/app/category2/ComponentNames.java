/*
 * Holds the CategoryViewModel class name in a static field that is not final.
 */
package app.category2;

public abstract class ComponentNames {
    public static String CLASS_NAME = "app.category2.CategoryViewModel";
}
