/*
 * Declares the one capability shared by these reflective types: a raw List of annotations.
 */
package kotlin.reflect.shaded;

import java.util.List;

public interface KAnnotatedElement {
    List getAnnotations();
}
