/*
 * Adds function modifier flags to KCallable, also takes on the Failure contract, and redeclares
 * isSuspend unchanged.
 */
package kotlin.reflect.shaded;

import runtime.util.Failure;

public interface KFunction<R> extends KCallable<R>, Failure {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
