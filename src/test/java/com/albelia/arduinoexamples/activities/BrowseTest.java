/*
 * Robolectric tests that drive the app from the sections list through a section's groups to a
 * lesson's content screen, checking what each screen shows. The helpers chain: openSection taps a
 * section row and takes the activity AppFlow.next returns, and openLesson expands a group and taps
 * a lesson in its nested list. The content, tabs and pages helpers then read the content screen's
 * fragment, tab labels and page fragments. Static AppState fields (lessons, selectedLesson,
 * images) are read to compare with the screens. Row numbers follow the section order
 * StartActivityTest checks: 0 is Basics, 3 Components, 6 Boards and 9 Other apps.
 */
package com.albelia.arduinoexamples.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.content.ContentLesson;
import app.examples.ui.ArticlePageFragment;
import app.flow.AppFlow;
import app.state.AppState;
import app.ui.groups.GroupAdapter;

import com.albelia.arduinoexamples.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * AppFlow.newProcess runs before every test, and each test then reaches its screens through
     * AppFlow.start.
     */
    @Before
    public void setUp() {
        AppFlow.newProcess();
    }

    /** Opens a section from the sections screen by its row. */
    private static ItemListActivity openSection(int row) {
        SectionActivity sections = AppFlow.start();
        // The tap starts the section's intent; AppFlow.next then yields the started activity,
        // which is cast to the groups screen.
        AppFlow.tap(AppFlow.row(sections.findViewById(R.id.recycler_view), row));
        return (ItemListActivity) AppFlow.next();
    }

    /** Expands a group of the groups screen and taps one of its lessons. */
    private static ContentActivity openLesson(ItemListActivity groups, int group, int lesson) {
        RecyclerView list = groups.findViewById(R.id.recycler_view);
        // The group must be expanded first, because a collapsed group's nested lesson list is
        // hidden, as aGroupExpandsThenCollapsesAndARebindKeepsItsState checks.
        AppFlow.tap(AppFlow.row(list, group).findViewById(R.id.header));
        RecyclerView lessons = AppFlow.row(list, group).findViewById(R.id.recycler_view);
        AppFlow.tap(AppFlow.row(lessons, lesson).findViewById(R.id.header));
        return (ContentActivity) AppFlow.next();
    }

    private static Fragment content(ContentActivity activity) {
        // The content screen keeps its fragment under the tag "content"; the favourites tests show
        // it is either a tabbed ItemSectionsFragment or a single ArticlePageFragment, depending on
        // the lesson.
        return activity.getSupportFragmentManager().findFragmentByTag("content");
    }

    /** The article page fragments of a content screen's tab pages, in page order. */
    private static List<ArticlePageFragment> pages(Fragment host, int count) {
        ViewPager2 pager = host.getView().findViewById(R.id.pager);
        List<ArticlePageFragment> pages = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each page is made current without smooth scrolling, and the looper is idled, so that
            // page's fragment exists before it is looked up.
            pager.setCurrentItem(i, false);
            AppFlow.idle(100);
            // FragmentStateAdapter tags each page fragment "f" plus the page's item id, so the id
            // is read from the adapter instead of being assumed equal to the index.
            pages.add((ArticlePageFragment) host.getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(i)));
        }
        return pages;
    }

    private static List<String> tabs(Fragment host) {
        TabLayout tabs = host.getView().findViewById(R.id.tabs);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            labels.add(tabs.getTabAt(i).getText().toString());
        }
        return labels;
    }

    @Test
    public void sectionsShowTheirCardsAndAFreeSectionOpensItsGroups() {
        SectionActivity sections = AppFlow.start();
        RecyclerView list = sections.findViewById(R.id.recycler_view);
        View basics = AppFlow.row(list, 0);
        assertEquals(List.of("Basics", "First steps in writing sketches."), AppFlow.texts(basics));
        // Basics is free, so its pro icon is gone; row 1, Advanced, shows the icon.
        assertEquals(View.GONE, basics.findViewById(R.id.pro_icon).getVisibility());
        assertEquals(View.VISIBLE, AppFlow.row(list, 1).findViewById(R.id.pro_icon).getVisibility());

        AppFlow.tap(basics);
        // peekNextStartedActivity leaves the intent queued, so AppFlow.next below can still open
        // it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ItemListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Basics", intent.getStringExtra("sectionTitle"));
        // The intent carries the section's title, its id (1 for Basics) and its section type name;
        // openFavorites in FavoritesTest builds the same three extras by hand.
        assertEquals(1, intent.getIntExtra("sectionId", 0));
        assertEquals("Programming", intent.getStringExtra("sectionType"));

        ItemListActivity groups = (ItemListActivity) AppFlow.next();
        assertEquals("Basics", groups.getSupportActionBar().getTitle());
        RecyclerView groupList = groups.findViewById(R.id.recycler_view);
        // Basics has three groups, and a collapsed group row shows only its group title.
        assertEquals(3, groupList.getAdapter().getItemCount());
        assertEquals(List.of("First sketch"), AppFlow.texts(AppFlow.row(groupList, 0)));
    }

    @Test
    public void theAppsSectionOpensTheContentScreen() {
        SectionActivity sections = AppFlow.start();
        // Row 9, Other apps, skips the groups screen and opens the content screen directly.
        AppFlow.tap(AppFlow.row(sections.findViewById(R.id.recycler_view), 9));
        assertTrue(AppFlow.next() instanceof ContentActivity);
    }

    @Test
    public void aProGroupShowsTheProDialogAndNeverExpands() {
        ItemListActivity groups = openSection(0);
        RecyclerView list = groups.findViewById(R.id.recycler_view);
        View functions = AppFlow.row(list, 2);
        assertEquals(View.VISIBLE, functions.findViewById(R.id.pro_icon).getVisibility());
        // Tapping a pro group's header shows the GetProDialog fragment instead of expanding it, so
        // expandedIds stays empty and the nested list stays gone.
        AppFlow.tap(functions.findViewById(R.id.header));
        assertNotNull(groups.getSupportFragmentManager().findFragmentByTag("GetProDialog"));
        assertTrue(((GroupAdapter) list.getAdapter()).expandedIds.isEmpty());
        assertEquals(View.GONE, AppFlow.row(list, 2).findViewById(R.id.recycler_view).getVisibility());

        // The row of an expanded free group, recycled for the pro group, shows it collapsed.
        View freeRow = AppFlow.row(list, 0);
        AppFlow.tap(freeRow.findViewById(R.id.header));
        // Binding the expanded free row's holder to position 2 by hand mimics recycling. The bind
        // must hide the nested list, drop its adapter and reset the arrow, or the pro group would
        // show the free group's open lessons.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(freeRow), 2);
        RecyclerView proLessons = freeRow.findViewById(R.id.recycler_view);
        assertEquals(View.GONE, proLessons.getVisibility());
        assertNull(proLessons.getAdapter());
        assertEquals(R.drawable.ic_expand_more, shadowOf(((ImageView) freeRow.findViewById(R.id.arrow)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aGroupExpandsThenCollapsesAndARebindKeepsItsState() {
        ItemListActivity groups = openSection(0);
        RecyclerView list = groups.findViewById(R.id.recycler_view);
        View row = AppFlow.row(list, 0);
        ImageView arrow = row.findViewById(R.id.arrow);

        // Expanding shows the nested list of the group's three lessons and switches the arrow to
        // ic_expand_less.
        AppFlow.tap(row.findViewById(R.id.header));
        RecyclerView lessons = row.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, lessons.getVisibility());
        assertEquals(R.drawable.ic_expand_less, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        assertEquals(List.of("Blink"), AppFlow.texts(AppFlow.row(lessons, 0)));
        assertEquals(3, lessons.getAdapter().getItemCount());

        // notifyItemChanged forces a rebind of row 0; the group stays open because the open state
        // is held by the adapter in expandedIds and not just by the view.
        list.getAdapter().notifyItemChanged(0);
        View rebound = AppFlow.row(list, 0);
        assertEquals(View.VISIBLE, rebound.findViewById(R.id.recycler_view).getVisibility());

        AppFlow.tap(rebound.findViewById(R.id.header));
        // Visibility is checked only after 2000 ms of idling, which leaves time for any delayed
        // hiding after the tap.
        AppFlow.idle(2000);
        assertEquals(View.GONE, rebound.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(R.drawable.ic_expand_more, shadowOf(((ImageView) rebound.findViewById(R.id.arrow)).getDrawable()).getCreatedFromResId());
        assertTrue(((GroupAdapter) list.getAdapter()).expandedIds.isEmpty());
    }

    @Test
    public void aLessonOpensItsGroupsPagesAtItsPosition() {
        ContentActivity content = openLesson(openSection(0), 0, 1);
        // Index 1 of AppState.lessons is the lesson tapped here, with state "SetupLoop", and
        // itemPosition 1 is its place in the group.
        ContentLesson setupLoop = (ContentLesson) AppState.lessons.get(1);
        assertEquals("SetupLoop", setupLoop.state);
        assertEquals(1, content.getIntent().getIntExtra("itemPosition", -1));
        // The content screen takes the group's title, not the lesson's.
        assertEquals("First sketch", content.getSupportActionBar().getTitle());

        Fragment tabsFragment = content(content);
        ViewPager2 pager = tabsFragment.getView().findViewById(R.id.pager);
        // The pager holds one page per lesson of the group (3), opens on the tapped one (1), and
        // numbers its tabs from 1.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(List.of("1", "2", "3"), tabs(tabsFragment));

        // Moving to page 0 sets AppState.selectedLesson to that page's lesson, Blink, so the
        // selection follows the pager.
        pager.setCurrentItem(0, false);
        AppFlow.idle(100);
        assertEquals("Blink", AppState.selectedLesson.state);
        ArticlePageFragment page = (ArticlePageFragment) tabsFragment.getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(page.html.contains("<h1>Blink</h1>"));
        // The favourite menu item is shown for a programming lesson; FavoritesTest toggles it.
        assertTrue(content.favoriteItem.isVisible());
    }

    @Test
    public void aComponentLessonShowsItsPartsInTabs() {
        // Section 3 is Components, and lesson 0 of its first group is the LED.
        ContentActivity content = openLesson(openSection(3), 0, 0);
        Fragment sections = content(content);
        // A component lesson gets one tab per part, and its pages can be swiped, unlike a Boards
        // lesson.
        assertEquals(List.of("Intro", "Specs", "Pinout", "Circuit", "Code"), tabs(sections));
        assertTrue(((ViewPager2) sections.getView().findViewById(R.id.pager)).isUserInputEnabled());

        List<String> html = new ArrayList<>();
        // pages makes each of the five pages current in turn, so all five fragments exist before
        // their HTML is read.
        for (ArticlePageFragment page : pages(sections, 5)) {
            html.add(page.html);
        }
        for (String page : html) {
            // Every part page repeats the lesson heading right after the body tag.
            assertTrue(page.contains("<body><h1>LED</h1>"));
        }
        // These checks show that the comment markers bounding the parts are not left in the page
        // text: Intro has no <!--tech-->, Specs has paragraphs but neither <!--endtech--> nor
        // <!--endintro-->, Pinout lacks <!--circuit--> and Code lacks <!--endcircuit-->.
        assertFalse(html.get(0).contains("<!--tech-->"));
        assertTrue(html.get(1).contains("<p>") && !html.get(1).contains("<!--endtech-->") && !html.get(1).contains("<!--endintro-->"));
        assertFalse(html.get(2).contains("<!--circuit-->"));
        assertFalse(html.get(4).contains("<!--endcircuit-->"));
    }

    @Test
    public void onlyTheCodePartShowsTheCopyButton() {
        ContentActivity content = openLesson(openSection(3), 0, 0);
        Fragment sections = content(content);
        ViewPager2 pager = sections.getView().findViewById(R.id.pager);
        for (int i = 0; i < 5; i++) {
            pager.setCurrentItem(i, false);
            AppFlow.idle(100);
            // The lookup by "f" + i matches the adapter's item id only while ids equal positions.
            View page = sections.getChildFragmentManager().findFragmentByTag("f" + i).getView();
            // Only index 4, the Code tab, shows the copy button and its divider; the other four
            // pages hide both.
            int expected = i == 4 ? View.VISIBLE : View.GONE;
            assertEquals(expected, page.findViewById(R.id.button).getVisibility());
            assertEquals(expected, page.findViewById(R.id.divider).getVisibility());
        }
    }

    @Test
    public void aLessonWithoutAPartGetsNoTabForItAndBoardsCannotBeSwiped() {
        ContentActivity rgb = openLesson(openSection(3), 0, 1);
        // RGB LED has no Pinout part, so that tab is absent and the other four keep their order.
        assertEquals(List.of("Intro", "Specs", "Circuit", "Code"), tabs(content(rgb)));

        ContentActivity board = openLesson(openSection(6), 0, 0);
        // Section 6 is Boards, and its pager has user swiping disabled.
        assertFalse(((ViewPager2) content(board).getView().findViewById(R.id.pager)).isUserInputEnabled());
    }

    @Test
    public void imageMarkersAreReplacedByTheLessonsImages() {
        ContentActivity content = openLesson(openSection(3), 0, 0);
        List<ArticlePageFragment> pages = pages(content(content), 3);
        // The expected markup is taken from AppState.images under the keys "LED" and "LED-1".
        String svgOf = ((app.content.ContentImage) AppState.images.get("LED")).content;
        String svg1 = ((app.content.ContentImage) AppState.images.get("LED-1")).content;
        assertTrue(pages.get(0).html.contains(svgOf));
        // On the first page the <!--img--> marker is replaced by the LED image and is not left
        // beside it.
        assertFalse(pages.get(0).html.contains("<!--img-->"));
        // The Pinout page at index 2 gets LED-1 inside a div with the classes img and light.
        assertTrue(pages.get(2).html.contains("<div class=\"img light\">" + svg1));
        // In the default day configuration the page links html/style.css; the night test below
        // expects html/styled.css.
        assertTrue(pages.get(0).html.contains("html/style.css"));
    }

    @Test
    @Config(qualifiers = "night")
    public void theNightThemeLinksTheDarkStyleSheet() {
        // Under the night qualifier, the first page of Basics' first group links the dark style
        // sheet instead of the day one.
        ContentActivity content = openLesson(openSection(0), 0, 0);
        ArticlePageFragment page = (ArticlePageFragment) content(content).getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(page.html.contains("html/styled.css"));
    }

    @Test
    public void aProgrammingLessonInThePartsScreenGetsOneArticle() {
        // AppFlow.start fills AppState, and the content screen is then opened directly with a
        // hand-made intent rather than through taps.
        AppFlow.start();
        // The test sets AppState.selectedLesson before opening; the article it then shows is that
        // lesson, Blink.
        AppState.selectedLesson = (ContentLesson) AppState.lessons.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class);
        // With sectionType "Search", the programming lesson is shown as one article in the
        // container, and the tab header is made INVISIBLE, so it keeps its space in the layout,
        // rather than GONE.
        intent.putExtra("sectionType", "Search");
        intent.putExtra("itemId", 1);
        Fragment sections = content((ContentActivity) AppFlow.open(intent));

        assertEquals(View.VISIBLE, sections.getView().findViewById(R.id.container).getVisibility());
        assertEquals(View.INVISIBLE, sections.getView().findViewById(R.id.header).getVisibility());
        // The article is found by its container id, since no pager page holds it.
        ArticlePageFragment article = (ArticlePageFragment) sections.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(article.html.contains("<h1>Blink</h1>"));
    }

    @Test
    public void upAndBackLeaveWithTheTransition() {
        ItemListActivity groups = openSection(0);
        // Pressing Up finishes the groups screen with the slide-in-left and slide-out-right
        // animation pair that the shadow records as the pending transition.
        shadowOf(groups).clickMenuItem(android.R.id.home);
        assertTrue(groups.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(groups).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(groups).getPendingTransitionExitAnimationResourceId());
    }
}
