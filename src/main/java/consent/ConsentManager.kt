/*
 * Decides whether ad consent must be asked for and runs the Google UMP consent form, then passes
 * the outcome to the mediation SDK, analytics and the local ConsentStore. requestConsentInfo only
 * asks UMP for the consent status and reports through its callback whether consent is required or
 * already obtained. gatherConsent either ends at once or asks UMP for an update, then loads the
 * form, shows it and handles its dismissal. Each failure stage has its own handler. Every path of
 * gatherConsent ends by invoking its callback with false, and each helper runs only as a UMP
 * listener.
 */
package consent

import android.app.Activity
import android.widget.Toast
import ads.core.AdsLogger
import ads.core.StringIds
import mediation.AdManagerProvider as MediationSdk
import analytics.AnalyticsProvider.getAnalytics
import app.ads.ConsentStore
import app.ads.RemoteConfigManager
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import androidx.core.os.bundleOf
import com.google.firebase.Firebase
/**
 * Single-argument callback shared by both public entry points and every helper that finishes the
 * flow.
 */
private typealias Callback2 = (Boolean) -> Unit

/**
 * Менеджер согласий пользователя для рекламы.
 * Проверяет флаг Remote Config, учитывает сохранённый выбор пользователя
 * и управляет отображением формы через Google UMP.
 */
object ConsentManager {

    /**
     * Запрашивает информацию о статусе согласий без показа формы.
     * Если показ формы отключён в Remote Config, сразу возвращает `false`.
     */
    fun requestConsentInfo(activity: Activity, require: Callback2) {
        // Remote Config может отключить показ формы.
        if (!RemoteConfigManager.getBoolean("google_consent_dialog")) {
            // When the remote flag is off, the caller gets false and UMP is never contacted.
            require.invoke(false)
            return
        }

        // Debug settings with EEA geography and one hashed device id, passed to UMP through the
        // request parameters below.
        val debug = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("4CD1EAE7964537B608723D963A1093B9")
            .build()

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debug)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Asynchronous call: the success listener reads the status from this same
        // ConsentInformation instance, which UMP has updated by then.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { onConsentInfoUpdated(require, consentInformation) },
            { formError -> onConsentInfoFailed(require, formError) }
        )
    }

    /**
     * Грузит и при необходимости показывает форму согласий.
     * При [force] = true форма показывается принудительно.
     */
    fun gatherConsent(activity: Activity, force: Boolean, onCompleted: Callback2) {

        val debug = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("4CD1EAE7964537B608723D963A1093B9")
            .build()

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debug)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Если показ не принудительный и реклама уже разрешена — завершаем процесс.
        if (!force && consentInformation.canRequestAds()) {
            getAnalytics(Firebase).logEvent("consent_done", null)
            AdsLogger.logDebug("CONSENT", "Consent flow completed because canRequestAds or not force")
            onCompleted.invoke(false)
            // The mediation SDK is told that ads may be requested, matching the UMP state just
            // checked.
            MediationSdk.getInstance().canRequestAds(true)
            return
        }

        // On success the status decides whether the form is loaded. On failure a stored default is
        // written and ads are disallowed.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { showConsentFormIfNeeded(consentInformation, force, activity, onCompleted) },
            { errors -> onConsentRequestFailed(activity, force, onCompleted, errors) }
        )
    }

    /* -------------------------------------------------
     * ----------------   helpers      -----------------
     * ------------------------------------------------- */

    /** Сообщает вызвавшему коду, требуется ли или уже получено согласие. */
    private fun onConsentInfoUpdated(
        callback: Callback2,
        information: ConsentInformation
    ) {
        // Returns true only for REQUIRED or OBTAINED. NOT_REQUIRED and UNKNOWN both give false.
        callback.invoke(
            information.consentStatus == ConsentInformation.ConsentStatus.REQUIRED ||
                    information.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
        )
    }

    /** Обработка ошибки запроса согласий. */
    private fun onConsentInfoFailed(callback: Callback2, e: FormError) {
        // A failed status request is reported the same way as "consent not needed".
        callback.invoke(false)
    }

    /** Показывает форму согласий при необходимости и управляет её отображением. */
    private fun showConsentFormIfNeeded(
        information: ConsentInformation,
        force: Boolean,
        activity: Activity,
        callback: Callback2
    ) {
        if (information.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
            // UNKNOWN is only logged. Without force it still falls to the else branch below, and
            // ads are allowed.
            getAnalytics(Firebase).logEvent("consent_unknown", null)
        }

        // force=true loads the form even when the status is NOT_REQUIRED or OBTAINED, so the user
        // can change an earlier choice.
        if (force || information.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            UserMessagingPlatform.loadConsentForm(
                activity,
                { form -> onConsentFormLoaded(activity, force, callback, form) },
                { errors -> onConsentFormLoadFailed(force, activity, callback, errors) }
            )
        } else {
            AdsLogger.logDebug("CONSENT", "not required to show")
            getAnalytics(Firebase).logEvent("consent_done", null)
            MediationSdk.getInstance().canRequestAds(true)
            callback.invoke(false)
        }
    }

    /** Вызывается после успешной загрузки формы согласий. */
    private fun onConsentFormLoaded(
        activity: Activity,
        force: Boolean,
        callback: Callback2,
        form: ConsentForm
    ) {
        AdsLogger.logDebug("CONSENT", "Consent dialog is showing")
        getAnalytics(Firebase).logEvent("consent_seen", null)
        // The dismissal listener receives null when the form closes normally and a FormError
        // otherwise.
        form.show(activity) { errors -> onConsentFormDismissed(force, activity, callback, errors) }
    }

    /** Сохраняет выбор пользователя и сообщает о результате работы формы. */
    private fun onConsentFormDismissed(
        force: Boolean,
        activity: Activity,
        callback: Callback2,
        e: FormError?
    ) {
        if (!force) getAnalytics(Firebase).logEvent("consent_done", null)
        // The stored flag becomes true even if the form reported an error.
        ConsentStore(activity).setConsent(true)
        // Ads are allowed only when dismissal brought no error.
        MediationSdk.getInstance().canRequestAds((e == null))
        // Errors are shown to the user only in the forced flow. A non-forced flow fails silently.
        if (e != null && force) {
            showProblemToast(activity)
        }
        callback.invoke(false)
    }

    /** Обрабатывает ошибку загрузки формы согласий. */
    private fun onConsentFormLoadFailed(
        force: Boolean,
        activity: Activity,
        callback: Callback2,
        e: FormError
    ) {
        AdsLogger.logError("CONSENT", "Failed ${e.errorCode}/${e.message}")
        getAnalytics(Firebase).logEvent("consent_done", null)
        // If the form cannot load, ads stay disallowed for this session whatever the earlier
        // status was.
        MediationSdk.getInstance().canRequestAds(false)
        if (force) {
            showProblemToast(activity)
        }
        callback.invoke(false)
    }

    /** Обрабатывает ошибку первичного запроса согласий и сохраняет дефолтное значение. */
    private fun onConsentRequestFailed(
        activity: Activity,
        force: Boolean,
        callback: Callback2,
        e: FormError
    ) {
        val store = ConsentStore(activity)
        // Example: nothing stored and force=false gives false||true = true. Nothing stored and
        // force=true gives false. A stored true always stays true.
        val consent = (store.getConsent() ?: false) || !force
        store.setConsent(consent)

        AdsLogger.logError("CONSENT", "Failed ${e.errorCode}/${e.message}")
        getAnalytics(Firebase).logEvent("consent_done", null)
        getAnalytics(Firebase).logEvent(
            "consent_fail",
            bundleOf(
                Pair("message", e.message),
                Pair("error_code", e.errorCode)
            )
        )
        // The stored default only affects later reads of ConsentStore; the mediation SDK is still
        // told ads are not allowed now.
        MediationSdk.getInstance().canRequestAds(false)
        if (force) {
            showProblemToast(activity)
        }
        callback.invoke(false)
    }

    /** Показывает пользователю тост c сообщением об ошибке согласий. */
    fun showProblemToast(activity: Activity) {
        // The text comes from the string resource referenced by StringIds and is shown with the
        // long duration.
        Toast.makeText(
            activity,
            activity.getString(StringIds.houston_have_a_problem),
            Toast.LENGTH_LONG
        ).show()
    }
}
