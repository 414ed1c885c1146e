package app.ads;

import U1.T_2;

import android.util.Log;

import com.albelia.arduinoexamples.activities.SectionActivity;

/**
 * A callback to call when the form dialog returns.<br/>
 */
public final class ConsentFormCallback {

    public final SectionActivity activity;

    public ConsentFormCallback(SectionActivity activity) {

        this.activity = activity;
    }


    /**
     * Runs when the form closes or could not be shown. attachView runs only on status 3, while
     * showForm runs in every case.
     */
    public final void handleConsentResult() {

        SectionActivity activity = this.activity;
        // Log the result for debugging purposes
        T_2 consentInformation = activity.state;
        Log.i("MainActivity", "ConsentStatus=" + (consentInformation != null ? Integer.valueOf(consentInformation.a()) : null));

        // 3: consent obtained
        consentInformation = activity.state;
        if (consentInformation != null && consentInformation.a() == 3)
            activity.attachView();

        activity.showForm();
    }
}
