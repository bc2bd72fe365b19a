/*
 * Gson type token for a Map from String keys to String values.
 */
package app.ads;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
