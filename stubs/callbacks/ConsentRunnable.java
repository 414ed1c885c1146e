// Stand-in for the consent SDK's info update: no network; nothing is stored on this device
// unless consent was given, so any status other than 3 becomes 2 (required) and the form is loaded.
package callbacks;

import android.app.Activity;

import consent.ConsentInfo;
import consent.ConsentSdk;
import consent.FormBuilder;
import consent.FormData;
import consent.FormLoader;
import forms.FormConfig;
import params.ConsentParams;
import tasks.TaskExecutor;

public class ConsentRunnable implements Runnable {

    private final TaskExecutor requester;
    private final Activity activity;
    private final ConsentParams params;
    private final consent.FormLoadedListener listener;
    private final ResultCallback onFailure;
    private final int kind;

    public ConsentRunnable(TaskExecutor requester, Activity activity, ConsentParams params,
                           consent.FormLoadedListener listener, ResultCallback onFailure, int kind) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.listener = listener;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConsentSdk sdk = ConsentSdk.getInstance(activity);
        ConsentInfo info = (ConsentInfo) sdk.consentInformation.get();
        synchronized (info.lock) {
            info.updateRequested = false;
        }
        if (info.getStatus() != 3) {
            info.setStatus(2);
        }
        if (info.getStatus() == 2) {
            FormBuilder builder = (FormBuilder) sdk.formBuilder.get();
            FormConfig config = (FormConfig) builder.configProvider.get();
            config.formData = (FormData) builder.formData.get();
            FormLoader loader = (FormLoader) config.getComponent().formLoader.get();
            loader.load(listener, onFailure);
        }
        // Status 3: nothing more; the app attaches its ads itself.
    }
}
