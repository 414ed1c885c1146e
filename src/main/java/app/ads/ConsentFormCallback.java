/*
 * Handles the end of the consent form on SectionActivity. It logs the consent status, attaches the
 * view only when the status reads as obtained, and then calls showForm in every case.
 */
package app.ads;

import consent.ConsentInfo;
import consent.DismissListener;

import android.util.Log;

import com.albelia.arduinoexamples.activities.SectionActivity;

/**
 * A callback to call when the form dialog returns.<br/>
 */
public final class ConsentFormCallback implements DismissListener {

    public final SectionActivity activity;

    public ConsentFormCallback(SectionActivity activity) {

        this.activity = activity;
    }


    public final void handleConsentResult() {

        SectionActivity activity = this.activity;
        // Log the result for debugging purposes
        ConsentInfo consentInformation = activity.state;
        // Logs the status number, or the text null when the activity has no consent state yet.
        Log.i("MainActivity", "ConsentStatus=" + (consentInformation != null ? Integer.valueOf(consentInformation.getStatus()) : null));

        // 3: consent obtained
        consentInformation = activity.state;
        if (consentInformation != null && consentInformation.getStatus() == 3)
            activity.attachView();

        activity.showForm();
    }
}
