// Stand-in for the consent SDK's form loader: builds a local form (no network) from its config's
// form data and hands it to the listener on the main looper.
package consent;

import android.app.Application;

import callbacks.ResultCallback;
import forms.FormConfig;

public class FormLoader {

    private final Application application;
    private final ConsentInfo info;
    private final FormConfig config;

    public FormLoader(Application application, ConsentInfo info, FormConfig config) {
        this.application = application;
        this.info = info;
        this.config = config;
    }

    /** Posts listener.c(form) to the main looper, or onFailure.onResult(error) without form data. */
    public void load(FormLoadedListener listener, ResultCallback onFailure) {
        FormData data = config.formData;
        if (data == null) {
            FormError error = new ConsentException("No form data to build the form from.", 3).toFormError();
            ThreadUtils.mainHandler.post(() -> onFailure.onResult(error));
            return;
        }
        // The form holds a view, so it is built on the main thread.
        ThreadUtils.mainHandler.post(() -> listener.onFormLoaded(new ConsentForm(application, info, data)));
    }
}
