/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served):
 * the members the app calls. The consent form is a plain dialog whose answer is kept in SharedPreferences.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    /** Shows the form when the consent status is REQUIRED; the listener hears when it is done. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        int status = getConsentInformation(activity).getConsentStatus();
        if (status == ConsentInformation.ConsentStatus.UNKNOWN) {
            listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "Consent information was not requested"));
        } else if (status == ConsentInformation.ConsentStatus.REQUIRED) {
            show(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    /** Shows the form again once the user has answered it (privacy options REQUIRED). */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (getConsentInformation(activity).getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            show(activity, listener);
        } else {
            listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options are not required"));
        }
    }

    private static void show(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (activity.isFinishing()) {
            listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "The activity is finishing"));
            return;
        }
        ConsentInformation information = getConsentInformation(activity);
        new AlertDialog.Builder(activity)
                .setTitle("Ads and your data")
                .setMessage("This app and its ad partners may use data from your device to show personalised ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    information.answer(true);
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (dialog, which) -> {
                    information.answer(false);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }
}
