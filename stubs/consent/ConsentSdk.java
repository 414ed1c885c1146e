// Stand-in for the consent SDK's entry point: one per process (per application context), giving
// the consent info and the form builder; no network.
package consent;

import android.app.Application;
import android.content.Context;

public final class ConsentSdk {

    private static ConsentSdk instance;

    /** get() gives the ConsentInfo. */
    public final CachedProvider consentInformation;
    /** get() gives the FormBuilder. */
    public final CachedProvider formBuilder;

    private final Context appContext;

    private ConsentSdk(Application application) {
        appContext = application;
        ConsentInfo info = new ConsentInfo(application);
        FormBuilder builder = new FormBuilder(application, info);
        consentInformation = () -> info;
        formBuilder = () -> builder;
    }

    /** The one instance for this application (a new application, as in a new test, gets a new one). */
    public static synchronized ConsentSdk getInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.appContext != application) {
            instance = new ConsentSdk(application);
        }
        return instance;
    }
}
