// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which the package
// registry does not serve. No network: the consent info update succeeds at once with status
// NOT_REQUIRED, so canRequestAds() is true afterwards; a loaded form is dismissed without error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point: one ConsentInformation per process, and a form that closes at once. */
public final class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static final LocalConsentInformation INFORMATION = new LocalConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    /** Calls onSuccess at once with a form whose show() reports a dismissal without error. */
    public static void loadConsentForm(
            Context context,
            OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        onSuccess.onConsentFormLoadSuccess(new ConsentForm() {
            @Override
            public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
                onDismissed.onConsentFormDismissed(null);
            }
        });
    }

    private static final class LocalConsentInformation implements ConsentInformation {
        private volatile int status = ConsentStatus.UNKNOWN;

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean canRequestAds() {
            int s = status;
            return s == ConsentStatus.NOT_REQUIRED || s == ConsentStatus.OBTAINED;
        }

        @Override
        public void requestConsentInfoUpdate(
                Activity activity,
                ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess,
                OnConsentInfoUpdateFailureListener onFailure) {
            // Set whatever the params hold. The real SDK treats a test device as in the EEA under
            // DEBUG_GEOGRAPHY_EEA, which this stub ignores.
            status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
