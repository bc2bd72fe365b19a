package ads

/**
 * The ad formats. typeName is the lower-case name used in logs and load errors.
 */
enum class AdType(val typeName: String) {
    APP_OPEN("app_open"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    NATIVE("native"),
    BANNER("banner"),
    M_REC("m_rec");

    /** The native layouts a screen can ask for. */
    enum class NativeType {
        NATIVE_BANNER,
        NATIVE_BANNER_LARGE,
        NATIVE_LARGE
    }
}
