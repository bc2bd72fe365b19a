package ads

/**
 * Registered by the ad library's startup (startup.AppInitializer). While it is registered, ad
 * managers resolve a unit from remote config and check its enable key; without it they load the
 * unit id as given.
 */
class AdUnitResolver private constructor() {
    companion object {
        @Volatile
        var instance: AdUnitResolver? = null
            private set

        fun register() {
            if (instance == null) instance = AdUnitResolver()
        }
    }
}
