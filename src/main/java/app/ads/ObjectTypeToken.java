/*
 * Gson type token capturing Object, the same shape as AnyObjectTypeToken.
 */
package app.ads;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {
}
