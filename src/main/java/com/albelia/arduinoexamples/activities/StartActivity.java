package com.albelia.arduinoexamples.activities;

import kotlin.collections.CollectionsKt;

import app.start.DelayedTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.state.AppState;

import com.albelia.arduinoexamples.R;

import app.content.ContentCategory;
import app.content.ContentExample;
import app.content.ContentImage;
import app.content.ContentLesson;
import app.content.ContentOption;
import app.content.ContentSection;
import app.content.SectionType;
import app.content.Topic;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import android.preference.PreferenceManager;

import app.state.ItemEntry;
import app.state.ItemRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.content.DatabaseHelper;

import binding.StartBinding;

import app.content.IconRegistry;

/**
 * Start screen. Each time it starts, it fills the shared AppState with content from the language
 * database and with image data.
 */
public final class StartActivity extends AppCompatActivity {
    public StartBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.start, null, false);
        int i6 = R.id.pr;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.pr);
        if (progressBar != null) {
            i6 = R.id.v1;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.v1);
            if (frameLayout != null) {
                i6 = R.id.v2;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.v2);
                if (textView != null) {
                    i6 = R.id.version;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.version);
                    if (textView2 != null) {
                        this.binding = new StartBinding((RelativeLayout) viewInflate, progressBar, frameLayout, textView, textView2, 4);
                        setContentView(viewInflate);
                        // Hide the action bar on the start screen
                        ActionBar supportActionBar = getSupportActionBar();
                        // Updates visibility only when the action bar is not already hidden by the
                        // app.
                        if (supportActionBar != null && supportActionBar.isShowing()) {
                            supportActionBar.hide();
                        }
                        // The version label is the app name followed by a fixed version string.
                        String string = getString(R.string.app_name) + " 3.22";
                        StartBinding startBinding = this.binding;
                        if (startBinding != null) {
                            ((TextView) startBinding.fourthView).setText(string);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first view that was not found. i6 is set to each ID
        // just before its lookup so that the message names the right one.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i6)));
    }

    /**
     * Schedules the delayed task, then reloads settings, language, content and images into
     * AppState on every start.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ObjectRef taskHolder = new ObjectRef();
        Handler handler = new Handler(Looper.getMainLooper());
        // onStart runs on the main thread and the loading below is synchronous, so this task
        // cannot run until loading has returned and at least 200 ms have passed.
        handler.postDelayed(new DelayedTask(taskHolder, this, handler, 10, 0), 200L);
        List list = ItemRegistry.entries;
        // ItemRegistry.entries is replaced on every start in the order listed, including repeated
        // values.
        ItemRegistry.entries = CollectionsKt.listOf(new ItemEntry[]{new ItemEntry(1), new ItemEntry(5), new ItemEntry(17), new ItemEntry(9), new ItemEntry(13), new ItemEntry(15), new ItemEntry(11), new ItemEntry(21), new ItemEntry(23), new ItemEntry(2), new ItemEntry(8), new ItemEntry(16), new ItemEntry(10), new ItemEntry(13), new ItemEntry(7), new ItemEntry(18), new ItemEntry(19), new ItemEntry(14), new ItemEntry(3), new ItemEntry(20), new ItemEntry(23), new ItemEntry(4), new ItemEntry(24)});
        ArrayList arrayList = AppState.sections;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        HashMap map = IconRegistry.sectionIcons;
        HashMap map2 = IconRegistry.groupIcons;
        List listU = CollectionsKt.listOf(new String[]{"en", "fr", "es", "de", "it", "pt", "ru", "uk"});
        Intrinsics.checkNotNullParameter(map, "sectionIcons");
        Intrinsics.checkNotNullParameter(map2, "groupIcons");
        SharedPreferences sharedPreferencesA = applicationContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(applicationContext), 0);
        AppState.languages = listU;
        // Before API 24 the configuration has a single locale; from API 24 the language is read
        // from its locale list.
        String language = (Build.VERSION.SDK_INT < 24 ? applicationContext.getResources().getConfiguration().locale
                : applicationContext.getResources().getConfiguration().getLocales().get(0)).getLanguage();
        // Only languages in the list above are used; any other device language falls back to
        // English content.
        if (AppState.languages.contains(language)) {
            Intrinsics.checkNotNullExpressionValue(language, "loc");
        } else {
            language = "en";
        }
        AppState.language = language;
        // The theme mode defaults to "system" when the preference is unset or no preferences
        // object is available.
        String string2 = sharedPreferencesA != null ? sharedPreferencesA.getString(applicationContext.getString(R.string.theme), "system") : null;
        AppState.applyTheme(string2 != null ? string2 : "system");
        AppState.keepScreenOn = sharedPreferencesA != null ? sharedPreferencesA.getBoolean(applicationContext.getString(R.string.DarkTheme), false) : true;
        AppState.soundEnabled = sharedPreferencesA != null ? sharedPreferencesA.getBoolean(applicationContext.getString(R.string.AutoPlay), true) : true;
        String string3 = sharedPreferencesA.getString("favorites", "");
        String str = string3 != null ? string3 : "";
        // Favorites are kept in one preference string with "," between names. An empty string
        // leaves the current AppState.favorites as it is.
        if (str.length() > 0) {
            AppState.favorites = new ArrayList<>((Collection) StringsKt.split(str, new String[]{","}, false, 0));
        }
        String string4 = applicationContext.getString(R.string.favorites);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.favorites)");
        String string5 = applicationContext.getString(R.string.favoritesDesc);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.favoritesDesc)");
        SectionType sectionType = SectionType.Favorites;
        if (map.get(sectionType) != null) {
            Object icon = map.get(sectionType);
            Intrinsics.checkNotNull(icon);
            ((Number) icon).intValue();
        }
        // onStart runs every time the activity becomes visible, so the shared lists are emptied
        // before reloading to avoid duplicate entries. arrayList is AppState.sections, so it is
        // emptied too. AppState.images is not cleared; put() replaces entries that have the same
        // name.
        AppState.sections.clear();
        AppState.groups.clear();
        AppState.lessons.clear();
        AppState.extras.clear();
        AppState.questions.clear();
        // Content comes from a database per language, named "e" plus the code. For example, a
        // French device opens "efr", and an unlisted language opens "een".
        SQLiteDatabase writableDatabase = new DatabaseHelper(applicationContext, AppState.dbVersion, "e" + AppState.language, null).openDatabase();
        SectionType defaultType = SectionType.Programming;
        Cursor cursorRawQuery = null, cursorRawQuery2 = null, cursorRawQuery3 = null, cursorRawQuery4 = null;
        // Load sections, groups, items and questions from the localized content database
        try {
            cursorRawQuery = writableDatabase != null ? writableDatabase.rawQuery("SELECT * FROM s", null) : null;
            // A null database or an empty table skips the loop. The finally block closes each
            // cursor and the database, also when a row throws.
            if (cursorRawQuery != null && cursorRawQuery.getCount() > 0) {
                cursorRawQuery.moveToFirst();
                do {
                    int i6 = cursorRawQuery.getInt(cursorRawQuery.getColumnIndex("i"));
                    String string6 = cursorRawQuery.getString(cursorRawQuery.getColumnIndex("n"));
                    Intrinsics.checkNotNullExpressionValue(string6, "cursor.getString(cursor.getColumnIndex(\"n\"))");
                    String strText = AppState.text(string6);
                    boolean z6 = cursorRawQuery.getInt(cursorRawQuery.getColumnIndex("p")) == 1;
                    // An "n" value that is not a SectionType name throws here. The catch below
                    // then skips all later groups, items and questions, and the fixed sections.
                    SectionType sectionTypeValueOf = SectionType.valueOf(strText);
                    String string7 = cursorRawQuery.getString(cursorRawQuery.getColumnIndex("t"));
                    Intrinsics.checkNotNullExpressionValue(string7, "cursor.getString(cursor.getColumnIndex(\"t\"))");
                    String strText2 = AppState.text(string7);
                    String string8 = cursorRawQuery.getString(cursorRawQuery.getColumnIndex("d"));
                    Intrinsics.checkNotNullExpressionValue(string8, "cursor.getString(cursor.getColumnIndex(\"d\"))");
                    String strText3 = AppState.text(string8);
                    // Sections without a registered icon get the error drawable instead of
                    // failing.
                    Number number2 = (Number) map.get(SectionType.valueOf(strText));
                    if (number2 == null) {
                        number2 = Integer.valueOf(R.drawable.ic_error);
                    }
                    arrayList.add(new ContentSection(i6, sectionTypeValueOf, strText2, strText3, number2.intValue(), z6));
                } while (cursorRawQuery.moveToNext());
                cursorRawQuery.close();
            }
            // Groups must load after sections because each group finds its parent section by the
            // "s" column. A group with no matching section still goes into AppState.groups with
            // the default type, but no section lists it.
            cursorRawQuery2 = writableDatabase != null ? writableDatabase.rawQuery("SELECT * FROM g", null) : null;
            if (cursorRawQuery2 != null && cursorRawQuery2.getCount() > 0) {
                cursorRawQuery2.moveToFirst();
                do {
                    int i7 = cursorRawQuery2.getInt(cursorRawQuery2.getColumnIndex("i"));
                    boolean z7 = cursorRawQuery2.getInt(cursorRawQuery2.getColumnIndex("p")) == 1;
                    int i8 = cursorRawQuery2.getInt(cursorRawQuery2.getColumnIndex("s"));
                    String string9 = cursorRawQuery2.getString(cursorRawQuery2.getColumnIndex("n"));
                    Intrinsics.checkNotNullExpressionValue(string9, "cursor.getString(cursor.getColumnIndex(\"n\"))");
                    Number number3 = (Number) map2.get(Topic.valueOf(AppState.text(string9)));
                    if (number3 == null) {
                        number3 = Integer.valueOf(R.drawable.ic_error);
                    }
                    int iIntValue = number3.intValue();
                    Iterator it = arrayList.iterator();
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        if (((ContentSection) found).id == i8) {
                            break;
                        }
                    }
                    ContentSection contentSection = (ContentSection) found;
                    String string10 = cursorRawQuery2.getString(cursorRawQuery2.getColumnIndex("t"));
                    Intrinsics.checkNotNullExpressionValue(string10, "cursor.getString(cursor.getColumnIndex(\"t\"))");
                    String strText4 = AppState.text(string10);
                    SectionType groupType;
                    if (contentSection == null || (groupType = contentSection.sectionType) == null) {
                        groupType = defaultType;
                    }
                    ContentCategory contentCategory = new ContentCategory(i7, strText4, iIntValue, i8, groupType, z7);
                    if (contentSection != null) {
                        ArrayList sectionGroups = contentSection.items;
                        if (sectionGroups != null) {
                            sectionGroups.add(contentCategory);
                        }
                    }
                    AppState.groups.add(contentCategory);
                } while (cursorRawQuery2.moveToNext());
                cursorRawQuery2.close();
            }
            // Items load after groups for the same reason: the "g" column must match a group
            // already in AppState.groups.
            cursorRawQuery3 = writableDatabase != null ? writableDatabase.rawQuery("SELECT * FROM i", null) : null;
            if (cursorRawQuery3 != null && cursorRawQuery3.getCount() > 0) {
                cursorRawQuery3.moveToFirst();
                while (true) {
                    int i9 = cursorRawQuery3.getInt(cursorRawQuery3.getColumnIndex("i"));
                    int i10 = cursorRawQuery3.getInt(cursorRawQuery3.getColumnIndex("g"));
                    Iterator it2 = AppState.groups.iterator();
                    Object found;
                    while (true) {
                        if (!it2.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it2.next();
                        if (((ContentCategory) found).id == i10) {
                            break;
                        }
                    }
                    ContentCategory contentCategory2 = (ContentCategory) found;
                    String string11 = cursorRawQuery3.getString(cursorRawQuery3.getColumnIndex("c"));
                    Intrinsics.checkNotNullExpressionValue(string11, "cursor.getString(cursor.getColumnIndex(\"c\"))");
                    String strText5 = AppState.text(string11);
                    Spanned spanned;
                    if (Build.VERSION.SDK_INT >= 24) {
                        spanned = Html.fromHtml(strText5, 0, null, null);
                    } else {
                        spanned = Html.fromHtml(strText5, null, null);
                    }
                    // Plain-text copy of the HTML content, kept next to the raw markup in
                    // strText5.
                    String string12 = spanned.toString();
                    String string13 = cursorRawQuery3.getString(cursorRawQuery3.getColumnIndex("n"));
                    Intrinsics.checkNotNullExpressionValue(string13, "cursor.getString(cursor.getColumnIndex(\"n\"))");
                    String strText6 = AppState.text(string13);
                    String string14 = cursorRawQuery3.getString(cursorRawQuery3.getColumnIndex("t"));
                    Intrinsics.checkNotNullExpressionValue(string14, "cursor.getString(cursor.getColumnIndex(\"t\"))");
                    String strText7 = AppState.text(string14);
                    SectionType sectionType2 = contentCategory2 != null ? contentCategory2.type : defaultType;
                    if (sectionType2 == null) {
                        sectionType2 = defaultType;
                    }
                    ContentLesson contentLesson = new ContentLesson(i9, strText6, strText7, strText5, i10, sectionType2, string12);
                    // Favorites hold lesson names from the "n" column, so a lesson is marked when
                    // its name was saved.
                    contentLesson.expanded = AppState.favorites.contains(strText6);
                    if (contentCategory2 != null) {
                        ArrayList arrayList3 = contentCategory2.children;
                        if (arrayList3 != null) {
                            arrayList3.add(contentLesson);
                        }
                    }
                    AppState.lessons.add(contentLesson);
                    if (!cursorRawQuery3.moveToNext()) {
                        break;
                    }
                }
                cursorRawQuery3.close();
            }
            cursorRawQuery4 = writableDatabase != null ? writableDatabase.rawQuery("SELECT * FROM q", null) : null;
            if (cursorRawQuery4 != null && cursorRawQuery4.getCount() > 0) {
                cursorRawQuery4.moveToFirst();
                while (true) {
                    int i11 = cursorRawQuery4.getInt(cursorRawQuery4.getColumnIndex("i"));
                    String string15 = cursorRawQuery4.getString(cursorRawQuery4.getColumnIndex("q"));
                    Intrinsics.checkNotNullExpressionValue(string15, "cursor.getString(cursor.getColumnIndex(\"q\"))");
                    String strText8 = AppState.text(string15);
                    String string16 = cursorRawQuery4.getString(cursorRawQuery4.getColumnIndex("v"));
                    Intrinsics.checkNotNullExpressionValue(string16, "cursor.getString(cursor.getColumnIndex(\"v\"))");
                    // A question's options are stored in one string with "<,>" between them.
                    List options = StringsKt.split(AppState.text(string16), new String[]{"<,>"}, false, 0);
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it3 = ((Iterable) options).iterator();
                    // Each option is stored as "<key><separator><text>"
                    while (it3.hasNext()) {
                        String next = (String) it3.next();
                        // Each option is a one-character key, one skipped character, then the
                        // text. For example, "a)LED" becomes key "a" with text "LED". Options
                        // shorter than two characters are dropped.
                        if (next.length() >= 2) {
                            String strValueOf = String.valueOf(next.charAt(0));
                            String strSubstring = next.substring(2);
                            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
                            arrayList4.add(new ContentOption(strValueOf, strSubstring));
                        }
                    }
                    String string17 = cursorRawQuery4.getString(cursorRawQuery4.getColumnIndex("a"));
                    Intrinsics.checkNotNullExpressionValue(string17, "cursor.getString(cursor.getColumnIndex(\"a\"))");
                    String strText9 = AppState.text(string17);
                    // The "g" value is stored as imageId. The Q&A pass below compares it with
                    // group ids.
                    int i12 = cursorRawQuery4.getInt(cursorRawQuery4.getColumnIndex("g"));
                    ArrayList arrayList5 = AppState.questions;
                    arrayList5.add(new ContentExample(i11, strText8, arrayList4, strText9, i12));
                    if (!cursorRawQuery4.moveToNext()) {
                        break;
                    }
                }
                cursorRawQuery4.close();
            }
            String string18 = applicationContext.getString(R.string.favorites);
            Intrinsics.checkNotNullExpressionValue(string18, "context.getString(R.string.favorites)");
            String string19 = applicationContext.getString(R.string.favoritesDesc);
            Intrinsics.checkNotNullExpressionValue(string19, "context.getString(R.string.favoritesDesc)");
            Number number4 = (Number) map.get(sectionType);
            // The fixed sections use ids 0, -1 and -2 and go after the database sections. They are
            // added only when loading finishes without an exception.
            arrayList.add(new ContentSection(0, sectionType, string18, string19, number4 != null ? number4.intValue() : R.drawable.ic_error, true));
            SectionType sectionType3 = SectionType.Search;
            String string20 = applicationContext.getString(R.string.search);
            Intrinsics.checkNotNullExpressionValue(string20, "context.getString(R.string.search)");
            String string21 = applicationContext.getString(R.string.searchDesc);
            Intrinsics.checkNotNullExpressionValue(string21, "context.getString(R.string.searchDesc)");
            Number number5 = (Number) map.get(sectionType3);
            arrayList.add(new ContentSection(-1, sectionType3, string20, string21, number5 != null ? number5.intValue() : R.drawable.ic_error, true));
            SectionType sectionType4 = SectionType.Apps;
            String string22 = applicationContext.getString(R.string.otherApps);
            Intrinsics.checkNotNullExpressionValue(string22, "context.getString(R.string.otherApps)");
            Number number6 = (Number) map.get(sectionType4);
            // The Apps section has no description and its last flag is false, unlike Favorites and
            // Search.
            arrayList.add(new ContentSection(-2, sectionType4, string22, "", number6 != null ? number6.intValue() : R.drawable.ic_error, false));
        } catch (Exception e) {
            // An exception without a message, such as a null pointer, is named by its class.
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            Intrinsics.checkNotNull(message);
            Log.e("$TAG-getContent", message);
            // The toast uses the long duration and shows the same message that was logged.
            Toast.makeText(applicationContext, message, 1).show();
        } finally {
            for (Cursor open : new Cursor[]{cursorRawQuery, cursorRawQuery2, cursorRawQuery3, cursorRawQuery4}) {
                if (open != null) open.close();
            }
            if (writableDatabase != null) {
                writableDatabase.close();
            }
        }
        // Add one Q&A entry to each group that has questions
        Iterator it4 = AppState.groups.iterator();
        while (it4.hasNext()) {
            ContentCategory contentCategory3 = (ContentCategory) it4.next();
            Iterable iterable = AppState.questions;
            // With no questions at all, no group gets a Q&A entry.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it5 = iterable.iterator();
                while (it5.hasNext()) {
                    if (((ContentExample) it5.next()).imageId == contentCategory3.id) {
                        // Synthetic lesson ids start above 100000 and grow with the item count.
                        // With 250 items the next Q&A entry gets 100251, and each entry added
                        // raises the size, so these ids do not repeat.
                        int size = AppState.lessons.size();
                        // Only groups with id below 300 get a Q&A entry. The break means a group
                        // gets at most one entry however many questions point to it.
                        if (contentCategory3.id < 300) {
                            // The Q&A entry is named "QA", uses the default section type whatever
                            // the group's type is, and has empty content.
                            ContentLesson contentLesson2 = new ContentLesson(size + 100001, "QA", "Q&A: " + contentCategory3.title, "", contentCategory3.id, defaultType, "");
                            contentCategory3.children.add(contentLesson2);
                            AppState.lessons.add(contentLesson2);
                        }
                        break;
                    }
                }
            }
        }
        Cursor cursor = null;
        SQLiteDatabase writableDatabase2 = null;
        try {
            // Image data comes from one database, "eci", shared by all languages and opened
            // separately. A failure here is only logged; no toast is shown.
            writableDatabase2 = new DatabaseHelper(applicationContext, AppState.dbVersion, "eci", null).openDatabase();
            if (writableDatabase2 != null) {
                cursor = writableDatabase2.rawQuery("SELECT * FROM i", null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String string23 = cursor.getString(cursor.getColumnIndex("n"));
                    Intrinsics.checkNotNullExpressionValue(string23, "cursor.getString(cursor.getColumnIndex(\"n\"))");
                    String strText10 = AppState.text(string23);
                    String string24 = cursor.getString(cursor.getColumnIndex("c"));
                    boolean z8 = cursor.getInt(cursor.getColumnIndex("l")) == 1;
                    Intrinsics.checkNotNullExpressionValue(string24, "image");
                    // Images are keyed by name, so a later row with the same name replaces an
                    // earlier one.
                    AppState.images.put(strText10, new ContentImage(strText10, string24, z8));
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e5) {
            String message2 = e5.getMessage() != null ? e5.getMessage() : e5.toString();
            Intrinsics.checkNotNull(message2);
            Log.e("$TAG-getContent", message2);
        } finally {
            if (cursor != null) cursor.close();
            if (writableDatabase2 != null) {
                writableDatabase2.close();
            }
        }
    }
}
