/*
 * Combines the app's bundled library and license data with two added generic entries and passes
 * the result through the chained calls on intentBuilder, which receives this activity last. Two
 * license records are needed, one matched on "ofl" and one on "Apache-2.0". Each is taken from the
 * bundled data when a match exists and built locally otherwise. Each generic entry holds one of
 * these records in its licenses set.
 */
package app.ads

import android.app.Activity
import androidx.annotation.StringRes
import ro.c_2
import ro.d_2

/**
 * Shows the open source licenses screen with generic font licenses added
 * @param titleResId The title string resource ID for the licenses screen (optional)
 */
fun Activity.showOpenSourceLicenses(
    @StringRes titleResId: Int? = null
) {
    val customLibraries = ArrayList<c_2>()
    val customLicenses = ArrayList<d_2>()

    // Load the libraries and licenses bundled with the app
    val existingData = to.a_2.e(qo.a_2.a_3(), this).a()

    // Matches where a() equals "ofl". When nothing matches, a local record is built whose last
    // argument is also "ofl".
    val oflLicense = existingData.b().find {
        it.a() == "ofl"
    } ?: d_2(
        "SIL Open Font License 1.1",
        "https://opensource.org/licenses/OFL-1.1",
        null,
        null,
        null,
        "ofl",
    )

    val apacheLicense = existingData.b().find {
        it.a() == "Apache-2.0"
    } ?: d_2(
        "Apache License 2.0",
        "https://www.apache.org/licenses/LICENSE-2.0",
        null,
        null,
        null,
        "apache",
    )

    val oflLibraryName = "generic_ofl_font"
    val oflLibrary = c_2(
        uniqueId = oflLibraryName,
        artifactVersion = "1.0.0",
        name = "Font Licenses OFL",
        description = "This is a generic font licensed under the SIL Open Font License (OFL).",
        website = null,
        developers = emptyList(),
        organization = null,
        scm = null,
        licenses = setOf(oflLicense),
        funding = emptySet(),
    )

    val apacheLibraryName = "generic_apache_license"
    customLibraries.add(
        c_2(
            uniqueId = apacheLibraryName,
            artifactVersion = "1.0.0",
            name = "Font Licenses Apache 2.0",
            description = "This is a generic library licensed under the Apache License 2.0.",
            website = null,
            developers = emptyList(),
            organization = null,
            scm = null,
            licenses = setOf(
                apacheLicense
            ),
            funding = emptySet(),
        )
    )

    customLibraries.add(oflLibrary)

    // Bundled entries go after the two generic ones, so the list order is the Apache entry, then
    // the OFL entry, then every bundled entry.
    customLibraries.addAll(existingData.a())

    val data = qo.a_2(
        customLibraries.toList(),
        customLicenses.toSet(),
    )

    val intentBuilder = qo.b_2()
        .T(data)
        .W(true)
        .U(true)
        .V(true)
        .X(true)
        .S(true)

    // R is only called when a resource ID is given.
    if (titleResId != null) {
        intentBuilder.R(getString(titleResId))
    }

    intentBuilder.Q(this)
}
