/*
 * Labels each tab with its position plus one, so the first tab reads "1" and the fifth reads "5".
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Numbers the tabs of a lesson group from 1.
 */
public final class NumberedTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public NumberedTabStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(String.valueOf(position + 1));
    }
}
