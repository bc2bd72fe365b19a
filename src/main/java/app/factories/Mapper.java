/*
 * Declares one method that takes a Kotlin Continuation and returns an Object.
 */
package app.factories;

import kotlin.coroutines.Continuation;

public interface Mapper {

    public Object apply(Continuation continuation);

    }
