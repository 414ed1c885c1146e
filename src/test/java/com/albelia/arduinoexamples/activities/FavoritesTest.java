/*
 * Robolectric tests for favourites: marking a lesson through the action_favorite menu item,
 * listing marked lessons on the Favourites screen, unmarking them there, and restoring them after
 * AppFlow.newProcess. A mark changes ContentLesson.favorite, the AppState.favorites list and a
 * comma-joined string under "favorites" in the default shared preferences, and that string is what
 * survives the new start. openLesson walks a section's first group to one lesson, and
 * openFavorites confirms the pro gate on the Favourites row before opening the list with its own
 * intent.
 */
package com.albelia.arduinoexamples.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentLesson;
import app.examples.ui.ArticlePageFragment;
import app.examples.ui.ItemSectionsFragment;
import app.flow.AppFlow;
import app.state.AppState;

import com.albelia.arduinoexamples.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Before
    public void setUp() {
        AppFlow.newProcess();
    }

    /** From the sections screen: a section, its first group, one lesson. */
    private static ContentActivity openLesson(SectionActivity sections, int section, int lesson) {
        // Only the section's first group is expanded, so lesson is an index within that group.
        AppFlow.tap(AppFlow.row(sections.findViewById(R.id.recycler_view), section));
        RecyclerView groups = AppFlow.next().findViewById(R.id.recycler_view);
        AppFlow.tap(AppFlow.row(groups, 0).findViewById(R.id.header));
        RecyclerView lessons = AppFlow.row(groups, 0).findViewById(R.id.recycler_view);
        AppFlow.tap(AppFlow.row(lessons, lesson).findViewById(R.id.header));
        return (ContentActivity) AppFlow.next();
    }

    /**
     * The Favourites section is a pro section: its tap shows the pro dialog. The list is opened as
     * the unlocked section would open it, from behind that check.
     */
    private static ItemListActivity openFavorites(SectionActivity sections) {
        // Row 7 is Favourites; a tap there shows GetProDialog instead of opening the list.
        AppFlow.tap(AppFlow.row(sections.findViewById(R.id.recycler_view), 7));
        assertTrue(sections.getSupportFragmentManager().findFragmentByTag("GetProDialog") != null);
        // getNextStartedActivity takes from the queue, so null means the tap started no activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The intent carries the same three extras a section tap sends, with id 0 and type
        // "Favorites".
        Intent intent = new Intent(sections, ItemListActivity.class);
        intent.putExtra("sectionTitle", "Favourites");
        intent.putExtra("sectionId", 0);
        intent.putExtra("sectionType", "Favorites");
        return (ItemListActivity) AppFlow.open(intent);
    }

    private static String savedFavorites() {
        Context app = RuntimeEnvironment.getApplication();
        // Default shared preferences live under the package name plus "_preferences", and mode 0
        // is MODE_PRIVATE; null means nothing was saved yet.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getString("favorites", null);
    }

    @Test
    public void markListOpenAndUnmarkAFavourite() {
        SectionActivity sections = AppFlow.start();
        ContentActivity blink = openLesson(sections, 0, 0);
        assertTrue(blink.favoriteItem.isVisible());
        // An unmarked lesson shows the outlined heart, and the mark below swaps it for the filled
        // one.
        assertEquals(R.drawable.ic_favorite_border, shadowOf(blink.favoriteItem.getIcon()).getCreatedFromResId());

        shadowOf(blink).clickMenuItem(R.id.action_favorite);
        ContentLesson lesson = AppState.selectedLesson;
        assertTrue(lesson.favorite);
        // The list and the saved string hold the lesson's state key "Blink", not its display
        // title.
        assertEquals(List.of("Blink"), AppState.favorites);
        assertEquals("Blink", savedFavorites());
        assertEquals(R.drawable.ic_favorite, shadowOf(blink.favoriteItem.getIcon()).getCreatedFromResId());

        ItemListActivity favorites = openFavorites(sections);
        RecyclerView list = favorites.findViewById(R.id.recycler_view);
        assertEquals(View.INVISIBLE, favorites.findViewById(R.id.empty_text).getVisibility());
        assertEquals(List.of("Blink"), AppFlow.texts(AppFlow.row(list, 0)));

        AppFlow.tap(AppFlow.row(list, 0).findViewById(R.id.header));
        ContentActivity fromFavorites = (ContentActivity) AppFlow.next();
        // A programming lesson opened from Favourites gets a single ArticlePageFragment rather
        // than tabbed pages.
        assertTrue(fromFavorites.getSupportFragmentManager().findFragmentByTag("content") instanceof ArticlePageFragment);
        shadowOf(fromFavorites).clickMenuItem(R.id.action_favorite);
        assertFalse(lesson.favorite);
        // Unmarking the last favourite saves an empty string, not null.
        assertEquals("", savedFavorites());

        // After a pause and resume of the Favourites screen the list reflects the unmark: the
        // empty text shows and the adapter has no rows.
        AppFlow.controllerOf(favorites).pause().resume();
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.empty_text).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());

        // Marking again from the still-open content screen and resuming brings the row back and
        // hides the empty text.
        shadowOf(fromFavorites).clickMenuItem(R.id.action_favorite);
        AppFlow.controllerOf(favorites).pause().resume();
        assertEquals(View.INVISIBLE, favorites.findViewById(R.id.empty_text).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aFavouriteComponentOpensInItsPartTabs() {
        SectionActivity sections = AppFlow.start();
        shadowOf(openLesson(sections, 3, 0)).clickMenuItem(R.id.action_favorite);

        ItemListActivity favorites = openFavorites(sections);
        AppFlow.tap(AppFlow.row(favorites.findViewById(R.id.recycler_view), 0).findViewById(R.id.header));
        ContentActivity content = (ContentActivity) AppFlow.next();
        // A component favourite opens in the tabbed ItemSectionsFragment, as it does from its own
        // section.
        assertTrue(content.getSupportFragmentManager().findFragmentByTag("content") instanceof ItemSectionsFragment);
    }

    @Test
    public void favouritesComeBackAfterANewStart() {
        SectionActivity sections = AppFlow.start();
        shadowOf(openLesson(sections, 0, 0)).clickMenuItem(R.id.action_favorite);
        shadowOf(openLesson(sections, 3, 1)).clickMenuItem(R.id.action_favorite);
        // Favourites are saved in marking order, comma-separated, by state key, so "RGBLED" is
        // stored while the list row shows the title "RGB LED".
        assertEquals("Blink,RGBLED", savedFavorites());

        // The saved preferences outlast the new process, and the next AppFlow.start reloads
        // AppState.favorites from them.
        AppFlow.newProcess();
        ItemListActivity favorites = openFavorites(AppFlow.start());
        assertEquals(List.of("Blink", "RGBLED"), AppState.favorites);
        RecyclerView list = favorites.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of("RGB LED"), AppFlow.texts(AppFlow.row(list, 1)));
    }
}
