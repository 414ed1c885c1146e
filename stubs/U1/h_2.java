// Stand-in for the consent SDK's consent form: plain local form, no network. The app shows it
// itself (see the public fields); its view's Agree button records consent.
package U1;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import consent.ConsentInfo;
import consent.DismissListener;
import consent.FormData;

public class h_2 {

    public final Application a;
    /** The activity the form is shown over (set by the app when it shows the form). */
    public final ActivityRef b = new ActivityRef();
    /** The dialog showing the form, once shown. */
    public Dialog f;
    /** The form's view. */
    public final n_2 g;
    /** False until the form is shown. */
    public final AtomicBoolean h = new AtomicBoolean(false);
    /** The listener to call when the form is dismissed. */
    public final AtomicReference<DismissListener> j = new AtomicReference<>();
    /** The lifecycle callbacks registered while the form is shown. */
    public final AtomicReference<f_2> k = new AtomicReference<>();
    /** True for a privacy-options form; this stand-in only builds consent forms. */
    public boolean l;

    public h_2(Application application, ConsentInfo info, FormData data) {
        a = application;
        g = new n_2(application, this, info, data.message);
    }

    /** Holds the activity the form is shown over. */
    public static class ActivityRef {

        public Activity a;
    }
}
