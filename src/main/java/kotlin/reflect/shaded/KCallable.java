/*
 * Describes a callable member, which is invoked either with positional arguments or through a Map
 * of arguments, and reports its name, parameters, return type, type parameters, visibility and
 * modifier flags.
 */
package kotlin.reflect.shaded;

import java.util.List;
import kotlin.reflect.KVisibility;
import java.util.Map;

public interface KCallable<R> extends KAnnotatedElement {
    Object call(Object... args);

    Object callBy(Map arguments);

    String getName();

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
