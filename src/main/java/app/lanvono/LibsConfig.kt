/*
 * Describes how an about-libraries screen is shown and launches it. A caller fills this
 * Serializable object through its properties or the chaining with* methods, then calls
 * createIntent or start. The whole object travels as the "data" extra next to three separate
 * title, edge-to-edge and search extras. Several display flags have a nullable *Override twin that
 * their setter fills, so null means the flag was never set explicitly. The Libs data is stored
 * only in serialized form, so it goes along with the rest of the object.
 */
package app.lanvono

import android.content.Context
import android.content.Intent
import app.geometry2.LibsSerializer
import app.geometry2.SerializedLibs
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.ui.LibsActivity
import java.io.Serializable
import java.util.Comparator

class LibsConfig : Serializable {

    var sorter: Comparator<*>? = null
    /**
     * Stays null until isShowVersions is assigned, and afterwards mirrors it; the other *Override
     * fields follow the same pattern with their own flags.
     */
    var showVersionsOverride: Boolean? = null
    var isShowVersions = true
        set(value) {
            field = value
            showVersionsOverride = value
        }

    var isShowDividers = true

    var showLicenseTextOverride: Boolean? = null
    var isShowLicenseText = true
        set(value) {
            field = value
            showLicenseTextOverride = value
        }

    var isShowAppIcon = true
    var showLicenseFilesOverride: Boolean? = null
    var isShowLicenseFiles = true
        set(value) {
            field = value
            showLicenseFilesOverride = value
        }

    var showFooter = true
    var searchHint: String = ""
    var libraryName: String? = null
    var showAuthorsOverride: Boolean? = null
    var isShowAuthors = true
        set(value) {
            field = value
            showAuthorsOverride = value
        }

    var aboutText: String? = null

    var showDescriptionsOverride: Boolean? = null
    var isShowDescriptions = true
        set(value) {
            field = value
            showDescriptionsOverride = value
        }

    var showLicenseLinksOverride: Boolean? = null
    var isShowLicenseLinks = true
        set(value) {
            field = value
            showLicenseLinksOverride = value
        }

    var serializedLibs: SerializedLibs? = null

    /**
     * The transient backing field leaves this instance out of Java serialization, so the library
     * data that crosses into the activity is serializedLibs.
     */
    @Transient
    private var cachedLibs: Libs? = null

    var isCustomLibs: Boolean = false
    var appDescription: String? = null
    var appWebsite: String? = null
    var appAuthor: String? = null
    var appLicense: String? = null
    var appName: String? = null
    var appVersion: String? = null

    /**
     * Reading prefers cachedLibs and otherwise deserializes serializedLibs, giving null when both
     * are null. Writing keeps only the serialized form, and assigning null clears it.
     */
    var libs: Libs?
        get() = cachedLibs ?: serializedLibs?.let { LibsSerializer.deserialize(it) }
        set(value) { this.serializedLibs = value?.let { LibsSerializer.serialize(it) } }

    var activityTitle: String? = null

    // Edge-to-edge display option (default: false)
    var edgeToEdge: Boolean = false

    // Search enabled option (default: false)
    var searchEnabled: Boolean = false

    /**
     * Only activityTitle is optional: when it is null the title extra is omitted, while the two
     * boolean extras are always written.
     */
    fun createIntent(ctx: Context): Intent {
        val intent = Intent(ctx, LibsActivity::class.java)
            .apply {
                putExtra("data", this@LibsConfig)
                activityTitle?.let {
                    putExtra("ABOUT_LIBRARIES_TITLE", it)
                }
                putExtra("ABOUT_LIBRARIES_EDGE_TO_EDGE", edgeToEdge)
                putExtra("ABOUT_LIBRARIES_SEARCH_ENABLED", searchEnabled)
            }
        return intent
    }

    fun start(ctx: Context) {
        createIntent(ctx).apply {
            // Adding FLAG_ACTIVITY_NEW_TASK lets the activity be started from a non-Activity
            // Context, such as an Application.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(this)
        }
    }

    /**
     * Sets an alternative activity title
     *
     * @param activityTitle the title to use
     * @return this
     */
    fun withActivityTitle(activityTitle: String): LibsConfig {
        this.activityTitle = activityTitle
        return this
    }

    /**
     * Enable edge-to-edge display mode
     *
     * @param enabled true to enable edge-to-edge mode, false for standard mode
     * @return this
     */
    fun withEdgeToEdge(enabled: Boolean): LibsConfig {
        this.edgeToEdge = enabled
        return this
    }

    /**
     * Goes through the libs setter, so the Libs are serialized at this point and not kept as the
     * object.
     */
    fun withLibs(libs: Libs): LibsConfig {
        this.libs = libs
        return this
    }

    fun withShowDividers(show: Boolean): LibsConfig {
        this.isShowDividers = show
        return this
    }

    fun withShowVersions(enabled: Boolean): LibsConfig {
        // Uses the property setter, which also fills showVersionsOverride, unlike
        // withShowDividers, whose flag has no override twin.
        this.isShowVersions = enabled
        return this
    }

    /**
     * Enable or disable the search functionality in the libraries list
     *
     * @param enabled true to show search icon and enable search, false to hide search
     * @return this
     */
    fun withSearchEnabled(enabled: Boolean): LibsConfig {
        this.searchEnabled = enabled
        return this
    }

    fun withShowLicenseText(enabled: Boolean): LibsConfig {
        // As with versions, this also records showLicenseTextOverride.
        this.isShowLicenseText = enabled
        return this
    }

    companion object
}
