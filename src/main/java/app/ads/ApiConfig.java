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

    /**
     * Base URL of the job backend: the setting app.api.base_url (a system property) points it at a
     * server; without it, the local stand-in server (stubs/server) on its default port.
     */
    public static String getBaseUrl() {
        return System.getProperty("app.api.base_url", "http://127.0.0.1:8080/");
    }

    /**
     * Token sent as X-Api-Token; the setting app.api.token gives it.
     */
    public static String getToken() {
        return System.getProperty("app.api.token", "");
    }
}
