package app.examples.ui;

import U1.y_2;

import Z.L_2;
import Z.a_2;
import Z.s_2;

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

import app.start.StartBinding;

import app.state.AppState;

import app.tabs.SectionTabConfigurator;

import com.albelia.arduinoexamples.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import v2.k_2;

public final class ItemSectionsFragment extends s_2 {
    public StartBinding binding;
    public static final int DEFAULT_INDEX = 0;

    public ItemSectionsFragment() {
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(2131558466, container, false);
        int id = R.id.header;
        LinearLayout header = (LinearLayout) y_2.j(rootView, id);
        if (header != null) {
            id = R.id.container;
            FrameLayout container1 = (FrameLayout) y_2.j(rootView, id);
            if (container1 != null) {
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) y_2.j(rootView, id);
                if (tabs != null) {
                    id = R.id.pager;
                    ViewPager2 pager = (ViewPager2) y_2.j(rootView, id);
                    if (pager != null) {
                        binding = new StartBinding((FrameLayout) rootView, header, container1, tabs, pager, 6);

                        ContentLesson item = AppState.selectedLesson;

                        String searchText = null;
                        Bundle bundle = this.s;
                        if (bundle != null) searchText = bundle.getString("searchText");

                        // Programming, ProgrammingAdv and Communication lessons get one article
                        // page in the container and no tabs. A null item goes to the tabbed branch
                        // instead.
                        final boolean isNonInstructive = item != null && (item.section == SectionType.Programming
                                || item.section == SectionType.ProgrammingAdv || item.section == SectionType.Communication);
                        if (isNonInstructive) {
                            ((LinearLayout) binding.header).setVisibility(View.INVISIBLE);
                            ((FrameLayout) binding.container).setVisibility(View.VISIBLE);

                            s_2 fragment = new ArticlePageFragment();
                            // The article page gets this fragment's own bundle, so the same keys
                            // reach it.
                            fragment.Q(this.s);

                            L_2 transaction = j();

                            a_2 fragmentTransaction = new a_2(transaction);
                            fragmentTransaction.b = 2130772014;
                            fragmentTransaction.c = 2130771998;
                            fragmentTransaction.d = 0;
                            fragmentTransaction.e = 0;
                            fragmentTransaction.h(R.id.container, fragment, K);
                            fragmentTransaction.d(false);

                        } else {
                            // Tabs always follow a fixed order: intro, tech, pinout, circuit,
                            // code. The order of the markers in the description does not matter. A
                            // description containing <!--code--> then <!--tech--> gives
                            // ["<!--tech-->", "<!--code-->"]. A null item or description gives no
                            // tabs.
                            final ArrayList<String> tabNames = new ArrayList<>();
                            String data = item != null ? item.description : null;

                            if (data != null) {
                                if (data.contains("<!--endintro-->")) tabNames.add("<!--endintro-->");
                                if (data.contains("<!--tech-->")) tabNames.add("<!--tech-->");
                                if (data.contains("<!--pinout-->")) tabNames.add("<!--pinout-->");
                                if (data.contains("<!--circuit-->")) tabNames.add("<!--circuit-->");
                                if (data.contains("<!--code-->")) tabNames.add("<!--code-->");
                            }

                            ((LinearLayout) binding.header).setVisibility(View.VISIBLE);
                            ((FrameLayout) binding.container).setVisibility(View.INVISIBLE);

                            // The same tabNames list goes to the adapter and to the tab
                            // configurator, so labels and pages line up.
                            ItemPagerAdapter pagerAdapter = new ItemPagerAdapter(this, tabNames, this.s);
                            ((ViewPager2) binding.pager).setAdapter(pagerAdapter);
                            ((ViewPager2) binding.pager).setUserInputEnabled(item == null || item.section != SectionType.Boards);  // Swipe is disabled for boards

                            k_2 tabLayoutMediator = new k_2((TabLayout) binding.tabs, (ViewPager2) binding.pager,
                                    new SectionTabConfigurator(this, tabNames));

                            tabLayoutMediator.a();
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
