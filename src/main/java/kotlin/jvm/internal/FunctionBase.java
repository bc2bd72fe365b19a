/*
 * Marks a function-like object that reports its parameter count.
 */
package kotlin.jvm.internal;

import runtime.util.Failure;

public interface FunctionBase extends Failure {
    int getArity();
}
