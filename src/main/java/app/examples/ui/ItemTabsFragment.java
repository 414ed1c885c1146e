/*
 * Shows every lesson in the selected lesson's group as a swipeable page with numbered tabs. The
 * group is gathered from AppState.lessons by matching groupId and keeps their list order. The
 * pager opens at the itemPosition argument, and ItemPageChangeCallback updates
 * AppState.selectedLesson and, through holder, the favorite icon as the pages change.
 */
package app.examples.ui;

import app.tabs.NumberedTabStrategy;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ItemPagerAdapter;

import app.ads.ContentActivityHolder;

import binding.CardBinding;

import app.content.ContentLesson;

import app.state.AppState;

import com.albelia.arduinoexamples.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayoutMediator;

public final class ItemTabsFragment extends Fragment {
    public CardBinding binding;
    /**
     * ItemPageChangeCallback reads this on each page change and uses it only when it is non-null;
     * nothing in this class sets it.
     */
    public ContentActivityHolder holder;
    public static final int DEFAULT_INDEX = 0;

    public ItemTabsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing tabs or pager view throws, naming the id that was tried last.
        View rootView = inflater.inflate(2131558465, container, false);
        int id = R.id.tabs;
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabs != null) {
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                binding = new CardBinding((FrameLayout) rootView, tabs, pager, 17, 0);

                ContentLesson item = AppState.selectedLesson;
                // With no selected lesson, the pager gets no adapter and no tabs are attached, but
                // the view is still returned.
                if (item != null) {
                    int defaultPosition = DEFAULT_INDEX;
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        // getInt yields 0 when the key is missing, so by default the pager opens
                        // on the group's first page.
                        defaultPosition = bundle.getInt("itemPosition");
                    }

                    ArrayList<ContentLesson> items = new ArrayList<>();
                    for (Object lesson : AppState.lessons) {
                        ContentLesson candidate = (ContentLesson) lesson;
                        // The selected lesson is part of its own group, as long as it is present
                        // in AppState.lessons.
                        if (candidate.groupId == item.groupId) items.add(candidate);
                    }

                    ItemPagerAdapter pagerAdapter = new ItemPagerAdapter(this, items, item.section);
                    ((ViewPager2) binding.secondView).setAdapter(pagerAdapter);
                    ((ViewPager2) binding.secondView).setCurrentItem(defaultPosition);

                    // Register the page change callback with the pager
                    ((ViewPager2) binding.secondView).registerOnPageChangeCallback(new ItemPageChangeCallback(items, this, item));
                    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator((TabLayout) binding.firstView, (ViewPager2) binding.secondView,
                            new NumberedTabStrategy(9));
                    tabLayoutMediator.attach();
                }
                FrameLayout root = (FrameLayout) binding.root;
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
