// Stand-in for the consent SDK's form lifecycle watcher: when the form's activity is destroyed,
// it closes the form's dialog and unregisters itself.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

public class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final ConsentForm form;
    private final Activity activity;

    public FormLifecycleCallbacks(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        Dialog dialog = form.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        form.lifecycleCallbacks.compareAndSet(this, null);
        form.application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
