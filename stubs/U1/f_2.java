// Stand-in for the consent SDK's form lifecycle watcher: when the form's activity is destroyed,
// it closes the form's dialog and unregisters itself.
package U1;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

public class f_2 implements Application.ActivityLifecycleCallbacks {

    private final h_2 form;
    private final Activity activity;

    public f_2(h_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        Dialog dialog = form.f;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        form.k.compareAndSet(this, null);
        form.a.unregisterActivityLifecycleCallbacks(this);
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
