/*
 * Builds one map of default settings keyed by name: ad unit IDs and per-format on/off switches,
 * CPM event tokens, ad frequency and request limits, feature toggles and tutorial styling. Values
 * are Strings, Booleans or Longs (the L suffix), so readers must ask for the matching type. The
 * map is built once, on first access to DefaultsMap. getDefaults returns that same instance rather
 * than a copy, so changes made through it are seen by every caller.
 */
package app.ads2

import unnamed.TutorialDefaults

object DefaultsMap {
    val DEFAULTS = TutorialDefaults.createDefaultMap {
        setDefault("admost_app_id", "YOUR_ADMOST_APP_ID")

        setDefault(
            "app_lovin_sdk_key",
            "YOUR_APPLOVIN_SDK_KEY"
        )
        setDefault("app_lovin_app_open_id", "YOUR_APP_OPEN_AD_UNIT_ID")
        setDefault("app_lovin_interstitial_id", "YOUR_INTERSTITIAL_AD_UNIT_ID")
        setDefault("app_lovin_native_id", "YOUR_NATIVE_AD_UNIT_ID")
        setDefault("app_lovin_native_large_id", "YOUR_NATIVE_LARGE_AD_UNIT_ID")
        setDefault("app_lovin_reward_id", "YOUR_REWARD_AD_UNIT_ID")
        setDefault("app_lovin_onresume_id", "YOUR_ON_RESUME_AD_UNIT_ID")
        // Most ad unit IDs above have a matching switch here, and native and native-large default
        // to off.
        setDefault("app_lovin_interstitial_enabled", true)
        setDefault("app_lovin_native_enabled", false)
        setDefault("app_lovin_native_large_enabled", false)
        setDefault("app_lovin_reward_enabled", true)
        setDefault("app_lovin_onresume_enabled", true)
        setDefault("exit_interstitial_enable", true)

        // CPM
        setDefault("cpm_5", "82yjf2")
        // These keys start with "cpm_", not "cumulative_cpm_", so RevenueTracker.loadCpmEntries
        // does not pick them up.
        setDefault("cpm_100", "k655ph")
        setDefault("frequency_range_rate", 6L)
        setDefault("frequency_start_point", 0L)
        setDefault("frequency_start_point_rate", 5L)
        setDefault("interstitial_timeout", 15L)
        setDefault("multi_request_count", 3L)
        setDefault("is_daily_request_enabled", false)
        setDefault("daily_request_count", 10L)
        setDefault("visible_photo_animate", true)
        setDefault("notification_enabled", true)
        setDefault("module_inters_enable", true)
        setDefault("module_native_enable", false)
        setDefault("module_reward_enable", true)
        setDefault("module_m_rec_enable", true)
        setDefault("face_swap_ad_type", "rewarded")
        setDefault("rewarded_enabled_save_and_share", true)
        setDefault("hd_camera_s3_start_inters", true)
        setDefault("hd_camera_s3_start_home", true)

        // tutorial
        setDefault("tutorial_btn_next_background_code", 14L)
        setDefault("tutorial_background_design_code", 8L)
        setDefault("tutorial_next_button_text_color_code", 17L)
        // Given as a hex colour string, unlike the Long codes above it.
        setDefault("tutorial_native_action_button_color", "#1D5B79")
    }

    fun getDefaults(): HashMap<String, Any> = DEFAULTS
}
