/*
 * Robolectric tests for app start: AppFlow.start loads sections, groups and lessons from a
 * language's database into AppState and opens the sections screen. The device locale picks the
 * database, with English used for a language that has none. Loading stops at a section whose type
 * name is not a SectionType constant, and the error is shown in a toast.
 */
package com.albelia.arduinoexamples.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentLesson;
import app.content.ContentSection;
import app.flow.AppFlow;
import app.state.AppState;

import com.albelia.arduinoexamples.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        AppFlow.newProcess();
    }

    private static List<String> sectionTitles() {
        List<String> titles = new ArrayList<>();
        // AppState.sections entries are read as Object, so each is cast to ContentSection to reach
        // its title.
        for (Object section : AppState.sections) {
            titles.add(((ContentSection) section).title);
        }
        return titles;
    }

    @Test
    public void startLoadsTheEnglishContentAndOpensTheSections() {
        SectionActivity sections = AppFlow.start();

        // The sections come in this display order, and the browse and favourites tests pick rows
        // by these positions.
        assertEquals(List.of("Basics", "Advanced", "Communication", "Components", "Sensors", "Modules", "Boards",
                "Favourites", "Search", "Other apps"), sectionTitles());
        RecyclerView list = sections.findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(AppFlow.texts(AppFlow.row(list, 0)).containsAll(List.of("Basics", "First steps in writing sketches.")));
        // Each group with questions ends with its "QA" entry.
        ContentLesson last = (ContentLesson) AppState.lessons.get(AppState.lessons.size() - 1);
        assertEquals("QA", last.state);
        assertEquals("Q&A: First sketch", last.title);
    }

    @Test
    @Config(qualifiers = "fr")
    public void aListedLanguagePicksItsOwnDatabase() {
        AppFlow.start();

        // A language with its own database is kept as AppState.language, and the section titles
        // come in that language.
        assertEquals("fr", AppState.language);
        assertEquals("Bases", sectionTitles().get(0));
    }

    @Test
    @Config(qualifiers = "ja")
    public void anUnlistedLanguageFallsBackToEnglish() {
        AppFlow.start();

        // ja has no database of its own, so the language falls back to "en" and the English titles
        // load.
        assertEquals("en", AppState.language);
        assertEquals("Basics", sectionTitles().get(0));
    }

    @Test
    public void aSectionNameThatIsNoSectionTypeStopsTheLoading() {
        // A small database is written under this name before start, with its version set to
        // AppState.dbVersion; the assertions below show that start reads these rows.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("een");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE s (i INTEGER, n TEXT, t TEXT, d TEXT, p INTEGER)");
        db.execSQL("CREATE TABLE g (i INTEGER, p INTEGER, s INTEGER, n TEXT, t TEXT)");
        db.execSQL("INSERT INTO s VALUES (?, ?, ?, ?, ?)", new Object[]{1, "Programming", "Basics", "First", 0});
        // Section 2's type "Cooking" is not a SectionType constant.
        db.execSQL("INSERT INTO s VALUES (?, ?, ?, ?, ?)", new Object[]{2, "Cooking", "Recipes", "Bad", 0});
        db.execSQL("INSERT INTO g VALUES (?, ?, ?, ?, ?)", new Object[]{1, 0, 1, "Sketch", "First sketch"});
        db.setVersion(AppState.dbVersion);
        db.close();

        AppFlow.start();

        // The IllegalArgumentException message from Enum.valueOf becomes the toast. Basics, read
        // before the bad row, stays loaded and no groups are read, so the failure ends loading
        // instead of skipping the row.
        assertEquals("No enum constant app.content.SectionType.Cooking", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Basics"), sectionTitles());
        assertTrue(AppState.groups.isEmpty());
    }
}
