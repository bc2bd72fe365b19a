/*
 * Declares a single load call that takes a raw map, two Kotlin two-argument functions and a
 * continuation, and returns an untyped result.
 */
package tl;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataLoader {

    Object load(Map map, Function2 function2, Function2 function22, Continuation continuation);
}
