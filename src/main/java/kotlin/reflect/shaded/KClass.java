/*
 * Describes a class by qualified and simple name, and tests whether a given value is an instance
 * of it.
 */
package kotlin.reflect.shaded;

public interface KClass<T> extends kotlin.reflect.KClassifier, KAnnotatedElement {
    String getQualifiedName();

    String getSimpleName();

    boolean isInstance(Object value);
}
