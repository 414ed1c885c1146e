// Stand-in for the consent SDK's consent form: plain local form, no network. The app shows it
// itself (see the public fields); its view's Agree button records consent.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;


public class ConsentForm {

    public final Application application;
    /** The activity the form is shown over (set by the app when it shows the form). */
    public final ActivityRef activityRef = new ActivityRef();
    /** The dialog showing the form, once shown. */
    public Dialog dialog;
    /** The form's view. */
    public final ConsentFormView formView;
    /** False until the form is shown. */
    public final AtomicBoolean shown = new AtomicBoolean(false);
    /** The listener to call when the form is dismissed. */
    public final AtomicReference<DismissListener> dismissListener = new AtomicReference<>();
    /** The lifecycle callbacks registered while the form is shown. */
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    /** True for a privacy-options form; this stand-in only builds consent forms. */
    public boolean privacyOptions;

    public ConsentForm(Application application, ConsentInfo info, FormData data) {
        this.application = application;
        formView = new ConsentFormView(application, this, info, data.message);
    }

    /** Holds the activity the form is shown over. */
    public static class ActivityRef {

        public Activity activity;
    }
}
