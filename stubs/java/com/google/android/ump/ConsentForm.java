// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which the package
// registry does not serve. No network: the consent info update succeeds at once with status
// NOT_REQUIRED, so canRequestAds() is true afterwards; a loaded form is dismissed without error.
package com.google.android.ump;

import android.app.Activity;

/** A consent form; the stand-in shows nothing. */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    /** Reports the form as dismissed at once, with no error (null). */
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
