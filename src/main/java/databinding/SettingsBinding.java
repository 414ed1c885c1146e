package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Views of the settings screen: the ad frame and the settings frame.
 */
public final class SettingsBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout settingsContainer;

    public SettingsBinding(LinearLayout root, FrameLayout adContainer, FrameLayout settingsContainer, int viewType) {
        this.root = root;
        this.adContainer = adContainer;
        this.settingsContainer = settingsContainer;
    }
}
