/*
 * Type descriptor whose only member is the inherited annotation accessor.
 */
package kotlin.reflect.shaded;

public interface KType extends KAnnotatedElement {
}
