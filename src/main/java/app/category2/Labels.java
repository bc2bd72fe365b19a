/*
 * Singleton whose label() returns whatever TextTableD.decode yields for one fixed key.
 */
package app.category2;

import app.strings.TextTableD;

public final class Labels {
    public static final Labels INSTANCE = new Labels();

    public final String label() {
        return TextTableD.decode(-358375515093L);
    }
}
