/*
 * Gson type token that captures the plain Object type for deserialization.
 */
package app.ads;

import com.google.gson.reflect.TypeToken;

public final class AnyObjectTypeToken extends TypeToken<Object> {
}
