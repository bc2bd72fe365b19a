package app.ads;

import app.strings.TextTableC;

public final class ApiConfig {

    public static final ApiConfig instance = new ApiConfig();

    /**
     * Returns the text held in the string table under this key.
     */
    public static final String getLabel() {
        return TextTableC.decode(-501460796L);
    }
}
