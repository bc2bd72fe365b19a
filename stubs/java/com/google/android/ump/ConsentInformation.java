// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which the package
// registry does not serve. No network: the consent info update succeeds at once with status
// NOT_REQUIRED, so canRequestAds() is true afterwards; a loaded form is dismissed without error.
package com.google.android.ump;

import android.app.Activity;

/** Consent state of this process; see UserMessagingPlatform.getConsentInformation. */
public interface ConsentInformation {

    /** Consent status values, as in the real SDK. */
    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** UNKNOWN until the first update, NOT_REQUIRED after it. */
    int getConsentStatus();

    /** True once the status is NOT_REQUIRED or OBTAINED. */
    boolean canRequestAds();

    /** Sets the status to NOT_REQUIRED and calls onSuccess at once, on the calling thread. */
    void requestConsentInfoUpdate(
            Activity activity,
            ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure);
}
