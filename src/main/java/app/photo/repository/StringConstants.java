/*
 * Exposes two strings, each fetched from StringTable by a fixed key on every call, with nothing
 * cached here.
 */
package app.photo.repository;

import app.strings.StringTable;

public final class StringConstants {
    public static final StringConstants INSTANCE = new StringConstants();

    public static final String getFirstString() {
        return StringTable.get(3127767131446349248L);
    }

    public static final String getSecondString() {
        return StringTable.get(3127766998302363072L);
    }
}
