/*
 * Builds the screen for AppState.selectedLesson in one of two layouts, so that lesson must be set
 * before this view is created. Lessons in the Programming, ProgrammingAdv or Communication
 * sections get a single ArticlePageFragment placed in the container, with the tab header hidden.
 * Every other lesson gets one tab per section marker found in its description, backed by a
 * ViewPager2 fed by ItemPagerAdapter, with tabs labelled by SectionTabConfigurator.
 */
package app.examples.ui;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ItemPagerAdapter;

import app.content.ContentLesson;
import app.content.SectionType;

import binding.StartBinding;

import app.state.AppState;

import app.tabs.SectionTabConfigurator;

import com.albelia.arduinoexamples.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayoutMediator;

public final class ItemSectionsFragment extends Fragment {
    public StartBinding binding;
    public static final int DEFAULT_INDEX = 0;

    public ItemSectionsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Required views are checked in order, and id tracks the last one tried, so the exception
        // below names the missing view.
        View rootView = inflater.inflate(2131558466, container, false);
        int id = R.id.header;
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.container;
            FrameLayout articleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (articleContainer != null) {
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabs != null) {
                    id = R.id.pager;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                    if (pager != null) {
                        binding = new StartBinding((FrameLayout) rootView, header, articleContainer, tabs, pager, 6);

                        // This may be null; then the tabbed layout is used with no tabs, and
                        // swiping stays enabled.
                        ContentLesson item = AppState.selectedLesson;

                        String searchText = null;
                        Bundle bundle = getArguments();
                        if (bundle != null) searchText = bundle.getString("searchText");

                        final boolean isNonInstructive = item != null && (item.section == SectionType.Programming
                                || item.section == SectionType.ProgrammingAdv || item.section == SectionType.Communication);
                        if (isNonInstructive) {
                            ((LinearLayout) binding.firstView).setVisibility(View.INVISIBLE);
                            ((FrameLayout) binding.secondView).setVisibility(View.VISIBLE);

                            Fragment fragment = new ArticlePageFragment();
                            // The arguments are passed on unchanged, so the article sees the same
                            // itemId and part; with no part it shows the whole description.
                            fragment.setArguments(getArguments());

                            // The child fragment manager ties the article's lifetime to this
                            // fragment.
                            FragmentManager fragmentManager = getChildFragmentManager();

                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // Enter and exit slides apply on replace; the pop animations are 0, so
                            // going back is not animated.
                            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0);
                            fragmentTransaction.replace(R.id.container, fragment, getTag());
                            fragmentTransaction.commit();

                        } else {
                            // Tabs follow a fixed order, whatever the order of the markers in the
                            // text: a description holding only "<!--code-->" and "<!--tech-->"
                            // gives [tech, code]. A null description gives no tabs.
                            final ArrayList<String> tabNames = new ArrayList<>();
                            String description = item != null ? item.description : null;

                            if (description != null) {
                                if (description.contains("<!--endintro-->")) tabNames.add("<!--endintro-->");
                                if (description.contains("<!--tech-->")) tabNames.add("<!--tech-->");
                                if (description.contains("<!--pinout-->")) tabNames.add("<!--pinout-->");
                                if (description.contains("<!--circuit-->")) tabNames.add("<!--circuit-->");
                                if (description.contains("<!--code-->")) tabNames.add("<!--code-->");
                            }

                            ((LinearLayout) binding.firstView).setVisibility(View.VISIBLE);
                            ((FrameLayout) binding.secondView).setVisibility(View.INVISIBLE);

                            // The same marker list feeds both the adapter and the tab
                            // configurator, so pages and tabs share one order.
                            ItemPagerAdapter pagerAdapter = new ItemPagerAdapter(this, tabNames, getArguments());
                            ((ViewPager2) binding.fourthView).setAdapter(pagerAdapter);
                            ((ViewPager2) binding.fourthView).setUserInputEnabled(item == null || item.section != SectionType.Boards);  // Swipe is disabled for boards

                            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator((TabLayout) binding.thirdView, (ViewPager2) binding.fourthView,
                                    new SectionTabConfigurator(this, tabNames));

                            // Attaching links the tabs to the pager and creates the tabs from the
                            // adapter's items.
                            tabLayoutMediator.attach();
                        }
                        FrameLayout root = (FrameLayout) binding.root;
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
