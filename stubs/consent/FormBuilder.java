// Stand-in for the consent SDK's form builder: form data exists only while consent is required
// (status 2); each config request gives a new FormConfig.
package consent;

import android.app.Application;

import forms.FormConfig;

public class FormBuilder {

    /** get() gives a FormData while the status is 2, else null. */
    public final CachedProvider formData;
    /** get() gives a new FormConfig. */
    public final CachedProvider configProvider;

    FormBuilder(Application application, ConsentInfo info) {
        formData = () -> info.getStatus() == 2
                ? new FormData("This app shows ads. Tap Agree to allow ads on this device.")
                : null;
        configProvider = () -> new FormConfig(application, info);
    }
}
