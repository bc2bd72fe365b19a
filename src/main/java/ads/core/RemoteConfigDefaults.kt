/*
 * Builds the map of default remote-config values. The init block fills in the built-in defaults
 * first, then build applies the caller's block to the same instance. Because put replaces existing
 * keys, the caller can override any default, and the result is returned as a plain HashMap.
 */
package ads.core

/*
* Class RemoteConfigDefaults is a inheritor of HashMap from Java
      use setDefault to add new data
      */
class RemoteConfigDefaults private constructor() : HashMap<String, Any>() {
    /**
     * This member extension lets the init block and build blocks write "key".setDefault(value)
     * with this map as the implicit receiver.
     */
    fun String.setDefault(that: Any) {
        put(this, that);
    }

    /** The same as key.setDefault(value). */
    @JvmName("setDefaultValue")
    fun setDefault(key: String, value: Any) {
        // The JVM name setDefaultValue keeps this overload usable from Java, where the extension
        // form is awkward.
        put(key, value)
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to get an instance. Callers' values
         * are applied after the init defaults and win on the same key.
         */
        fun  build(modify: RemoteConfigDefaults.() -> Unit): HashMap<String, Any> {
            return RemoteConfigDefaults().apply(modify)
        }
    }

    /**
     * Value types matter to readers of the map: timeouts are Longs, while
     * tutorial_native_large_pages is the String "3".
     */
    init {
        "google_consent_dialog".setDefault(true)
        "interstitial_timeout".setDefault(15L)
        "appopen_timeout".setDefault(30L)
        "splash_interstitial_timeout".setDefault(60L)
        "splash_app_open_timeout".setDefault(60L)
        "onboarding_interstitial_timeout".setDefault(30L)
        "frequency_range".setDefault(3L)
        "subscribe_enable".setDefault(false)
        "show_paywall_after_tutor_inters".setDefault(true)
        "on_resume_ad_clear_click_freq".setDefault(true)
        "viewable_ad_blocker_enable".setDefault(false)
        "notif_perm_page".setDefault("mainactivity")
        "paywall_loading_timeout".setDefault(5L)
        "app_open_enabled".setDefault(true)
        "splash_native_load_enable".setDefault(true)
        "app_open_enable_from_module".setDefault(true)
        "tutorial_launch_mode".setDefault("always")
        "tutorial_native_enabled".setDefault(false)
        "tutorial_inters_enabled".setDefault(true)
        "tutorial_native_large_pages".setDefault("3")
        "on_boarding_inters_enabled".setDefault(true)
        "on_boarding_user_input_enable".setDefault(true)
        "on_boarding_inters_enabled".setDefault(true)
        "notification_text".setDefault("")
        "notification_enabled".setDefault(true)
        "notification_time_interval".setDefault(1L)
        "notification_title".setDefault("")
    }
}
