/*
 * Gives access to the underlying reference object it holds.
 */
package kotlin.jvm.internal;

import runtime.util.Failure;

public interface ReferenceHolder {
    Failure getReference();
}
