package unnamed

import ads.core.RemoteConfigDefaults
private typealias Callback2 = RemoteConfigDefaults.() -> Unit

/**
 * Centralized default values for tutorial remote config
 */
object TutorialDefaults {
	
	/**
	 * Creates and returns a HashMap containing all default values for tutorial configurations
	 * @param modify Callback function to modify the RemoteConfigDefaults instance
	 * @return HashMap with default tutorial values
	 */
	fun createDefaultMap(modify: Callback2): HashMap<String, Any> {
		// The defaults are built inside the create block, and the resulting map is returned.
		val defaults = RemoteConfigDefaults.build { applyTutorialDefaults(modify) }
		return defaults
	}
	
	/**
	 * Applies tutorial default values to RemoteConfigDefaults
	 */
	private fun RemoteConfigDefaults.applyTutorialDefaults(modify: Callback2){
		// Next button text color
		setDefault("tutorial_next_button_text_color_code", 17L)
		
		// Page title text colors
		setDefault("tutorial_page_title_text_color_code", 6L)
		
		
		// Next button background
		setDefault("tutorial_btn_next_background_code", 6L)
		
		// Selected indicator configuration
		setDefault("tutorial_btn_selected_code", 6L)
		
		// Background design configuration
		setDefault("tutorial_background_design_code", 6L)
		
		// Go To App Button configuration
		setDefault("tutorial_go_to_app_button_code", 8L)
		// Native Ads Configuration
		setDefault("tutorial_native_large_pages", "")

		// modify runs after all the tutorial defaults are set, so any value it sets for the same
		// key replaces the one above.
		modify.invoke(this)
	}
}
