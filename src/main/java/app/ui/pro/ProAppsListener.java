package app.ui.pro;

import androidx.fragment.app.Fragment;

/**
 * Link taps of the app list go through this fragment.
 */
public final class ProAppsListener {
    public final Fragment fragment;

    public ProAppsListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
