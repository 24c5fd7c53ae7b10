/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump, not served): the user's consent state,
 * kept in SharedPreferences. The first request makes the form required; once it is answered (either way) the
 * status is OBTAINED and the privacy options (the form again) are required.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        prefs.edit().putBoolean("requested", true).apply();
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        if (prefs.contains("consented")) return ConsentStatus.OBTAINED;
        return prefs.getBoolean("requested", false) ? ConsentStatus.REQUIRED : ConsentStatus.UNKNOWN;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (prefs.contains("consented")) return PrivacyOptionsRequirementStatus.REQUIRED;
        return prefs.getBoolean("requested", false) ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    void answer(boolean consented) {
        prefs.edit().putBoolean("consented", consented).apply();
    }
}
