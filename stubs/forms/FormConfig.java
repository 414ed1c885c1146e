// Stand-in for the consent SDK's form configuration: carries the form data and gives a loader
// for itself.
package forms;

import android.app.Application;

import consent.CachedProvider;
import consent.ConsentInfo;
import consent.FormData;
import consent.FormLoader;

public class FormConfig {

    public FormData formData;

    private final Application application;
    private final ConsentInfo info;

    public FormConfig(Application application, ConsentInfo info) {
        this.application = application;
        this.info = info;
    }

    public Component getComponent() {
        return new Component(() -> new FormLoader(application, info, this));
    }

    /** Gives the loader of one config. */
    public static class Component {

        /** get() gives a FormLoader for the config. */
        public final CachedProvider formLoader;

        Component(CachedProvider formLoader) {
            this.formLoader = formLoader;
        }
    }
}
