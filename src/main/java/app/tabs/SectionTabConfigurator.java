/*
 * Sets each tab's text from a string resource chosen by the part marker at the same position in
 * parts. Four known HTML comment markers map to the intro, tech, pinout and circuit titles; any
 * other entry is labelled as code. The position indexes parts directly, so the list needs an entry
 * for every tab.
 */
package app.tabs;

import androidx.fragment.app.Fragment;

import com.albelia.arduinoexamples.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/**
 * Labels each tab by the part marker it shows.
 */
public final class SectionTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;
    public final ArrayList parts;

    public SectionTabConfigurator(Fragment fragment, ArrayList parts) {
        this.fragment = fragment;
        this.parts = parts;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int label;
        switch ((String) parts.get(position)) {
            case "<!--endintro-->":
                label = R.string.tab_intro;
                break;
            case "<!--tech-->":
                label = R.string.tab_tech;
                break;
            case "<!--pinout-->":
                label = R.string.tab_pinout;
                break;
            case "<!--circuit-->":
                label = R.string.tab_circuit;
                break;
            // Any other marker lands here. A null entry would throw in the switch instead.
            default:
                label = R.string.tab_code;
                break;
        }
        tab.setText(fragment.getString(label));
    }
}
