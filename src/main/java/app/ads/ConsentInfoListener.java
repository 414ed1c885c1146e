/*
 * Reacts to a loaded consent form on SectionActivity by storing it on the activity. When the
 * status is 2, it presents the form in a fullscreen, non-cancelable, translucent dialog. Each form
 * can be presented only once; a repeated call or a dialog without a window becomes a form error
 * and goes straight to ConsentFormCallback. Any other status attaches the view at once, without a
 * form.
 */
package app.ads;

import consent.ConsentException;
import consent.ConsentInfo;
import consent.PresentationTask;
import consent.ConsentFormView;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.albelia.arduinoexamples.activities.SectionActivity;

import java.util.Objects;

/**
 * Called when the consent form has loaded; shows the form when consent
 * is required.<br/>
 */
public final class ConsentInfoListener implements consent.FormLoadedListener {

    public final SectionActivity activity;

    public ConsentInfoListener(SectionActivity activity) {

        this.activity = activity;
    }


    @Override
    public final void onFormLoaded(consent.ConsentForm consentFormHost) {

        SectionActivity activity = this.activity;
        activity.consentForm = consentFormHost;

        // Check if you can show the form.
        ConsentInfo consentInformation = activity.state;
        Log.i("MainActivity", "ConsentStatus=" + (consentInformation != null ? Integer.valueOf(consentInformation.getStatus()) : null));
        consentInformation = activity.state;
        // 2: consent required
        if (consentInformation != null && consentInformation.getStatus() == 2) {

            consent.ConsentForm form = activity.consentForm;
            // Created up front because it serves two paths: it becomes the dismiss listener of a
            // shown dialog, and it is called directly when the form cannot be shown.
            ConsentFormCallback dismissedCallback = new ConsentFormCallback(activity);

            // show the form in a fullscreen dialog
            if (Looper.myLooper() != Looper.getMainLooper())
                throw new IllegalStateException("Method must be call on main thread.");

            // compareAndSet flips shown from false to true atomically, so only the first call goes
            // on; the error text depends on privacyOptions.
            if (!form.shown.compareAndSet(false, true)) {
                new ConsentException(!form.privacyOptions ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.", 3).toFormError();
            }
            else {
                ConsentFormView formView = form.formView;
                consent.FormPresentation presenter = formView.presentation;
                Objects.requireNonNull(presenter);
                // Presentation is posted to the form view's handler instead of running here.
                PresentationTask task = new PresentationTask(presenter, 0);
                formView.handler.post(task);

                // Ties lifecycle callbacks to this activity and keeps references to them and to
                // the activity on the form.
                consent.FormLifecycleCallbacks lifecycleCallbacks = new consent.FormLifecycleCallbacks(form, activity);
                form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.lifecycleCallbacks.set(lifecycleCallbacks);
                form.activityRef.activity = activity;

                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    // The dismiss listener is set before show, so any dismissal reaches
                    // ConsentFormCallback; the return below skips the direct handleConsentResult
                    // call at the end.
                    form.dismissListener.set(dismissedCallback);
                    dialog.show();
                    form.dialog = dialog;
                    form.formView.logEvent("UMP_messagePresented", "");
                    return;
                }
                // Reached when the dialog has no window; shown stays true, so this form cannot be
                // presented again.
                new ConsentException("Activity with null windows is passed in.", 3).toFormError();
            }
            dismissedCallback.handleConsentResult();
        }

        else {
            // no consent form needed
            activity.attachView();
        }
    }
}
