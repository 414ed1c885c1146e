/*
 * Builds the splash screen and, each time it becomes visible, reloads all app content into the
 * shared AppState and registry collections. onCreate inflates the layout, checks that four child
 * views exist, hides the action bar and shows the app name with a version suffix. onStart posts a
 * delayed task on the main looper and reads the language and settings from the default shared
 * preferences. It then fills sections, groups, lessons and questions from a per-language SQLite
 * database, adds Q&A lessons and loads images from a separate database. Groups and lessons find
 * their parents in lists filled from the earlier tables, so the table order sections, groups,
 * lessons matters.
 */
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

public final class StartActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate only after every required child view is found, then used to set the
     * version text.
     */
    public StartBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root becomes the content view as is; the lookups below
        // search its children by id.
        View rootView = getLayoutInflater().inflate(R.layout.start, null, false);
        // viewId tracks the id currently being looked up. Each nested check advances it before its
        // lookup, and any null result falls through to the throw at the end of the method.
        int viewId = R.id.pr;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pr);
        if (progressBar != null) {
            viewId = R.id.v1;
            FrameLayout logoFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.v1);
            if (logoFrame != null) {
                viewId = R.id.v2;
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.v2);
                if (descriptionView != null) {
                    viewId = R.id.version;
                    TextView versionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.version);
                    if (versionView != null) {
                        // The root is cast to RelativeLayout, so a layout with any other root type
                        // throws ClassCastException here.
                        this.binding = new StartBinding((RelativeLayout) rootView, progressBar, logoFrame, descriptionView, versionView, 4);
                        setContentView(rootView);
                        // Hide the action bar on the start screen
                        ActionBar supportActionBar = getSupportActionBar();
                        // Hidden only when an action bar exists and is currently showing.
                        if (supportActionBar != null && supportActionBar.isShowing()) {
                            supportActionBar.hide();
                        }
                        // The label is the app name string followed by the fixed text " 3.22", for
                        // example "Name 3.22".
                        String versionLabel = getString(R.string.app_name) + " 3.22";
                        StartBinding startBinding = this.binding;
                        if (startBinding != null) {
                            ((TextView) startBinding.fourthView).setText(versionLabel);
                            // Returning here skips the throw below, which only runs when a lookup
                            // failed.
                            return;
                        } else {
                            // binding was assigned just above, so this branch does not run in
                            // practice.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first view that was not found. viewId is set to each ID
        // just before its lookup so that the message names the right one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Holder passed to the task; it starts empty here.
        ObjectRef taskHolder = new ObjectRef();
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted with a 200 ms delay on the main looper. onStart itself runs on the main thread,
        // so the task cannot start until this method returns, and the content loaded below is in
        // place before it runs.
        handler.postDelayed(new DelayedTask(taskHolder, this, handler, 10, 0), 200L);
        // Replaced with a fresh list of 23 entries, in the listed order, on every onStart.
        ItemRegistry.entries = CollectionsKt.listOf(new ItemEntry[]{new ItemEntry(1), new ItemEntry(5), new ItemEntry(17), new ItemEntry(9), new ItemEntry(13), new ItemEntry(15), new ItemEntry(11), new ItemEntry(21), new ItemEntry(23), new ItemEntry(2), new ItemEntry(8), new ItemEntry(16), new ItemEntry(10), new ItemEntry(13), new ItemEntry(7), new ItemEntry(18), new ItemEntry(19), new ItemEntry(14), new ItemEntry(3), new ItemEntry(20), new ItemEntry(23), new ItemEntry(4), new ItemEntry(24)});
        // Alias of AppState.sections, so adds below go straight into the shared list.
        ArrayList sections = AppState.sections;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        HashMap sectionIcons = IconRegistry.sectionIcons;
        HashMap groupIcons = IconRegistry.groupIcons;
        // Supported content languages; the device language must be one of these or English is
        // used.
        List languages = CollectionsKt.listOf(new String[]{"en", "fr", "es", "de", "it", "pt", "ru", "uk"});
        Intrinsics.checkNotNullParameter(sectionIcons, "sectionIcons");
        Intrinsics.checkNotNullParameter(groupIcons, "groupIcons");
        // Opens the same file PreferenceManager uses for default preferences, in private mode.
        SharedPreferences preferences = applicationContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(applicationContext), Context.MODE_PRIVATE);
        AppState.languages = languages;
        // Before API 24 the single configuration locale is used; from API 24 the first entry of
        // the locale list. Example: a device set to "fr" keeps "fr", while "ja" is not in the list
        // and becomes "en".
        String language = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? applicationContext.getResources().getConfiguration().locale
                : applicationContext.getResources().getConfiguration().getLocales().get(0)).getLanguage();
        if (AppState.languages.contains(language)) {
            Intrinsics.checkNotNullExpressionValue(language, "loc");
        } else {
            language = "en";
        }
        // The chosen code also names the content database below, for example "fr" opens "efr".
        AppState.language = language;
        // A missing preference and a missing preferences object both fall back to "system" before
        // applyTheme.
        String themeMode = preferences != null ? preferences.getString(applicationContext.getString(R.string.theme), "system") : null;
        AppState.applyTheme(themeMode != null ? themeMode : "system");
        // keepScreenOn reads the boolean stored under the DarkTheme key, default false; it is true
        // without a stored value only when preferences is null.
        AppState.keepScreenOn = preferences != null ? preferences.getBoolean(applicationContext.getString(R.string.DarkTheme), false) : true;
        // soundEnabled reads the boolean stored under the AutoPlay key, default true.
        AppState.soundEnabled = preferences != null ? preferences.getBoolean(applicationContext.getString(R.string.AutoPlay), true) : true;
        String storedFavorites = preferences.getString("favorites", "");
        String favoritesText = storedFavorites != null ? storedFavorites : "";
        // Favorites are stored as one comma-joined string, for example "blink,fade" becomes
        // ["blink", "fade"]. An empty string leaves AppState.favorites as it was.
        if (favoritesText.length() > 0) {
            AppState.favorites = new ArrayList<>(StringsKt.split(favoritesText, new String[]{","}, false, 0));
        }
        String favoritesTitle = applicationContext.getString(R.string.favorites);
        Intrinsics.checkNotNullExpressionValue(favoritesTitle, "context.getString(R.string.favorites)");
        String favoritesDesc = applicationContext.getString(R.string.favoritesDesc);
        Intrinsics.checkNotNullExpressionValue(favoritesDesc, "context.getString(R.string.favoritesDesc)");
        // Used later for the Favorites section appended after the database sections.
        SectionType favoritesType = SectionType.Favorites;
        // onStart runs every time the activity becomes visible, so the shared lists are emptied
        // before reloading to avoid duplicate entries. sections is AppState.sections, so it is
        // emptied too. AppState.images is not cleared; put() replaces entries that have the same
        // name.
        AppState.sections.clear();
        AppState.groups.clear();
        AppState.lessons.clear();
        AppState.extras.clear();
        AppState.questions.clear();
        // Each language has its own database, named "e" plus the language code; a null result
        // skips every table below.
        SQLiteDatabase database = new DatabaseHelper(applicationContext, AppState.dbVersion, "e" + AppState.language, null).openDatabase();
        // Fallback type for groups without a matching section and lessons without a matching
        // group; Q&A lessons also use it.
        SectionType defaultType = SectionType.Programming;
        Cursor sectionCursor = null, groupCursor = null, lessonCursor = null, questionCursor = null;
        // Load sections, groups, items and questions from the localized content database
        try {
            sectionCursor = database != null ? database.rawQuery("SELECT * FROM s", null) : null;
            // A null database or an empty table skips the loop. The finally block closes each
            // cursor and the database, also when a row throws.
            if (sectionCursor != null && sectionCursor.getCount() > 0) {
                sectionCursor.moveToFirst();
                do {
                    // Columns are read by name: i id, n type name, p a flag where 1 means true, t
                    // title, d description.
                    int sectionId = sectionCursor.getInt(sectionCursor.getColumnIndex("i"));
                    String rawName = sectionCursor.getString(sectionCursor.getColumnIndex("n"));
                    Intrinsics.checkNotNullExpressionValue(rawName, "cursor.getString(cursor.getColumnIndex(\"n\"))");
                    String typeName = AppState.text(rawName);
                    boolean isPro = sectionCursor.getInt(sectionCursor.getColumnIndex("p")) == 1;
                    // valueOf throws for a name with no matching constant. The catch below then
                    // stops loading from this database, so later rows, tables and the three extra
                    // sections are not added, while rows already added stay.
                    SectionType type = SectionType.valueOf(typeName);
                    String rawTitle = sectionCursor.getString(sectionCursor.getColumnIndex("t"));
                    Intrinsics.checkNotNullExpressionValue(rawTitle, "cursor.getString(cursor.getColumnIndex(\"t\"))");
                    String title = AppState.text(rawTitle);
                    String rawDescription = sectionCursor.getString(sectionCursor.getColumnIndex("d"));
                    Intrinsics.checkNotNullExpressionValue(rawDescription, "cursor.getString(cursor.getColumnIndex(\"d\"))");
                    String description = AppState.text(rawDescription);
                    // Sections whose type has no icon in sectionIcons get ic_error.
                    Number iconId = (Number) sectionIcons.get(SectionType.valueOf(typeName));
                    if (iconId == null) {
                        iconId = Integer.valueOf(R.drawable.ic_error);
                    }
                    sections.add(new ContentSection(sectionId, type, title, description, iconId.intValue(), isPro));
                } while (sectionCursor.moveToNext());
                sectionCursor.close();
            }
            // Groups are read after sections because each group is attached to the section whose
            // id equals its s column.
            groupCursor = database != null ? database.rawQuery("SELECT * FROM g", null) : null;
            if (groupCursor != null && groupCursor.getCount() > 0) {
                groupCursor.moveToFirst();
                do {
                    int groupId = groupCursor.getInt(groupCursor.getColumnIndex("i"));
                    boolean isPro = groupCursor.getInt(groupCursor.getColumnIndex("p")) == 1;
                    int parentSectionId = groupCursor.getInt(groupCursor.getColumnIndex("s"));
                    String rawTopic = groupCursor.getString(groupCursor.getColumnIndex("n"));
                    Intrinsics.checkNotNullExpressionValue(rawTopic, "cursor.getString(cursor.getColumnIndex(\"n\"))");
                    // Topic.valueOf also throws for an unknown name and ends loading the same way.
                    // Topics missing from groupIcons get ic_error.
                    Number topicIcon = (Number) groupIcons.get(Topic.valueOf(AppState.text(rawTopic)));
                    if (topicIcon == null) {
                        topicIcon = Integer.valueOf(R.drawable.ic_error);
                    }
                    int iconId = topicIcon.intValue();
                    // Linear search for the first section whose id matches; found stays null when
                    // none does.
                    Iterator sectionIterator = sections.iterator();
                    Object found;
                    while (true) {
                        if (!sectionIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = sectionIterator.next();
                        if (((ContentSection) found).id == parentSectionId) {
                            break;
                        }
                    }
                    ContentSection parentSection = (ContentSection) found;
                    String rawTitle = groupCursor.getString(groupCursor.getColumnIndex("t"));
                    Intrinsics.checkNotNullExpressionValue(rawTitle, "cursor.getString(cursor.getColumnIndex(\"t\"))");
                    String title = AppState.text(rawTitle);
                    SectionType groupType;
                    // A group with no parent section, or whose parent has no type, takes the
                    // Programming default.
                    if (parentSection == null || (groupType = parentSection.sectionType) == null) {
                        groupType = defaultType;
                    }
                    ContentCategory group = new ContentCategory(groupId, title, iconId, parentSectionId, groupType, isPro);
                    // The group goes into its section's items when a parent exists, and in every
                    // case into AppState.groups, so groups without a parent are still listed.
                    if (parentSection != null) {
                        ArrayList sectionGroups = parentSection.items;
                        if (sectionGroups != null) {
                            sectionGroups.add(group);
                        }
                    }
                    AppState.groups.add(group);
                } while (groupCursor.moveToNext());
                groupCursor.close();
            }
            // Lessons are read after groups; column g holds the id of the owning group.
            lessonCursor = database != null ? database.rawQuery("SELECT * FROM i", null) : null;
            if (lessonCursor != null && lessonCursor.getCount() > 0) {
                lessonCursor.moveToFirst();
                while (true) {
                    int lessonId = lessonCursor.getInt(lessonCursor.getColumnIndex("i"));
                    int groupId = lessonCursor.getInt(lessonCursor.getColumnIndex("g"));
                    // Same first-match search as for sections, over AppState.groups.
                    Iterator groupIterator = AppState.groups.iterator();
                    Object found;
                    while (true) {
                        if (!groupIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = groupIterator.next();
                        if (((ContentCategory) found).id == groupId) {
                            break;
                        }
                    }
                    ContentCategory parentGroup = (ContentCategory) found;
                    String rawContent = lessonCursor.getString(lessonCursor.getColumnIndex("c"));
                    Intrinsics.checkNotNullExpressionValue(rawContent, "cursor.getString(cursor.getColumnIndex(\"c\"))");
                    String content = AppState.text(rawContent);
                    Spanned spanned;
                    // From API 24 the flag form of fromHtml is used; older versions use the
                    // three-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, null, null);
                    } else {
                        spanned = Html.fromHtml(content, null, null);
                    }
                    // Plain-text copy of the HTML content, kept next to the raw markup in
                    // content.
                    String plainText = spanned.toString();
                    String rawName = lessonCursor.getString(lessonCursor.getColumnIndex("n"));
                    Intrinsics.checkNotNullExpressionValue(rawName, "cursor.getString(cursor.getColumnIndex(\"n\"))");
                    String name = AppState.text(rawName);
                    String rawTitle = lessonCursor.getString(lessonCursor.getColumnIndex("t"));
                    Intrinsics.checkNotNullExpressionValue(rawTitle, "cursor.getString(cursor.getColumnIndex(\"t\"))");
                    String title = AppState.text(rawTitle);
                    // Lessons take the type of their group, or Programming when there is no group
                    // or it has no type.
                    SectionType lessonType = parentGroup != null ? parentGroup.type : defaultType;
                    if (lessonType == null) {
                        lessonType = defaultType;
                    }
                    ContentLesson lesson = new ContentLesson(lessonId, name, title, content, groupId, lessonType, plainText);
                    // Favorite status is matched on the lesson name, so names must equal the
                    // stored favorites entries exactly.
                    lesson.favorite = AppState.favorites.contains(name);
                    // Like groups, a lesson without a parent is still added to AppState.lessons.
                    if (parentGroup != null) {
                        ArrayList groupLessons = parentGroup.children;
                        if (groupLessons != null) {
                            groupLessons.add(lesson);
                        }
                    }
                    AppState.lessons.add(lesson);
                    if (!lessonCursor.moveToNext()) {
                        break;
                    }
                }
                lessonCursor.close();
            }
            // Questions are not linked to lessons here; they keep their group id and are matched
            // in the Q&A pass.
            questionCursor = database != null ? database.rawQuery("SELECT * FROM q", null) : null;
            if (questionCursor != null && questionCursor.getCount() > 0) {
                questionCursor.moveToFirst();
                while (true) {
                    int questionId = questionCursor.getInt(questionCursor.getColumnIndex("i"));
                    String rawQuestion = questionCursor.getString(questionCursor.getColumnIndex("q"));
                    Intrinsics.checkNotNullExpressionValue(rawQuestion, "cursor.getString(cursor.getColumnIndex(\"q\"))");
                    String question = AppState.text(rawQuestion);
                    String rawOptions = questionCursor.getString(questionCursor.getColumnIndex("v"));
                    Intrinsics.checkNotNullExpressionValue(rawOptions, "cursor.getString(cursor.getColumnIndex(\"v\"))");
                    // The options column holds entries separated by "<,>", for example
                    // "a.first<,>b.second" gives ["a.first", "b.second"].
                    List options = StringsKt.split(AppState.text(rawOptions), new String[]{"<,>"}, false, 0);
                    ArrayList parsedOptions = new ArrayList();
                    Iterator optionIterator = options.iterator();
                    // Each option is stored as "<key><separator><text>"
                    while (optionIterator.hasNext()) {
                        String optionText = (String) optionIterator.next();
                        // Example: "a.first" gives key "a" and text "first"; the character at
                        // index 1 is dropped. Entries shorter than two characters are skipped, and
                        // a two-character entry gives empty text.
                        if (optionText.length() >= 2) {
                            String key = String.valueOf(optionText.charAt(0));
                            String text = optionText.substring(2);
                            Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).substring(startIndex)");
                            parsedOptions.add(new ContentOption(key, text));
                        }
                    }
                    String rawAnswer = questionCursor.getString(questionCursor.getColumnIndex("a"));
                    Intrinsics.checkNotNullExpressionValue(rawAnswer, "cursor.getString(cursor.getColumnIndex(\"a\"))");
                    String answer = AppState.text(rawAnswer);
                    // The "g" value is stored as groupId. The Q&A pass below compares it with
                    // group ids.
                    int groupId = questionCursor.getInt(questionCursor.getColumnIndex("g"));
                    AppState.questions.add(new ContentExample(questionId, question, parsedOptions, answer, groupId));
                    if (!questionCursor.moveToNext()) {
                        break;
                    }
                }
                questionCursor.close();
            }
            String favoritesName = applicationContext.getString(R.string.favorites);
            Intrinsics.checkNotNullExpressionValue(favoritesName, "context.getString(R.string.favorites)");
            String favoritesDescription = applicationContext.getString(R.string.favoritesDesc);
            Intrinsics.checkNotNullExpressionValue(favoritesDescription, "context.getString(R.string.favoritesDesc)");
            Number favoritesIcon = (Number) sectionIcons.get(favoritesType);
            // These sections get ids 0, -1 and -2 and are appended after the database sections, so
            // they come last in the list.
            sections.add(new ContentSection(0, favoritesType, favoritesName, favoritesDescription, favoritesIcon != null ? favoritesIcon.intValue() : R.drawable.ic_error, true));
            SectionType searchType = SectionType.Search;
            String searchTitle = applicationContext.getString(R.string.search);
            Intrinsics.checkNotNullExpressionValue(searchTitle, "context.getString(R.string.search)");
            String searchDesc = applicationContext.getString(R.string.searchDesc);
            Intrinsics.checkNotNullExpressionValue(searchDesc, "context.getString(R.string.searchDesc)");
            Number searchIcon = (Number) sectionIcons.get(searchType);
            // Favorites and Search pass true for the flag that database sections read from column
            // p; Apps passes false and has an empty description.
            sections.add(new ContentSection(-1, searchType, searchTitle, searchDesc, searchIcon != null ? searchIcon.intValue() : R.drawable.ic_error, true));
            SectionType appsType = SectionType.Apps;
            String appsTitle = applicationContext.getString(R.string.otherApps);
            Intrinsics.checkNotNullExpressionValue(appsTitle, "context.getString(R.string.otherApps)");
            Number appsIcon = (Number) sectionIcons.get(appsType);
            sections.add(new ContentSection(-2, appsType, appsTitle, "", appsIcon != null ? appsIcon.intValue() : R.drawable.ic_error, false));
        } catch (Exception e) {
            // An exception without a message, such as a null pointer, is named by its class.
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            Intrinsics.checkNotNull(message);
            // Errors are logged and shown as a long toast, and loading stops at the failing row.
            Log.e("$TAG-getContent", message);
            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
        } finally {
            // Closes every cursor that was opened, including ones already closed in the loops, and
            // then the database, whether loading finished or failed.
            for (Cursor openCursor : new Cursor[]{sectionCursor, groupCursor, lessonCursor, questionCursor}) {
                if (openCursor != null) openCursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
        // Add one Q&A entry to each group that has questions
        Iterator groupIterator = AppState.groups.iterator();
        // This pass runs after the try, so it works on whatever was loaded before any failure.
        while (groupIterator.hasNext()) {
            ContentCategory group = (ContentCategory) groupIterator.next();
            Iterable allQuestions = AppState.questions;
            // An empty question list skips the scan for every group.
            if (!(allQuestions instanceof Collection) || !((Collection) allQuestions).isEmpty()) {
                Iterator questionIterator = allQuestions.iterator();
                while (questionIterator.hasNext()) {
                    if (((ContentExample) questionIterator.next()).groupId == group.id) {
                        // The id is the current lesson count plus 100001, for example 100041 with
                        // 40 lessons. Each added Q&A lesson raises the count, so the next one gets
                        // a higher id.
                        int lessonCount = AppState.lessons.size();
                        // Only groups with id below 300 get a Q&A lesson. The break after this
                        // check ends the scan at the first matching question, so a group gets at
                        // most one.
                        if (group.id < 300) {
                            ContentLesson qaLesson = new ContentLesson(lessonCount + 100001, "QA", "Q&A: " + group.title, "", group.id, defaultType, "");
                            group.children.add(qaLesson);
                            AppState.lessons.add(qaLesson);
                        }
                        break;
                    }
                }
            }
        }
        Cursor cursor = null;
        SQLiteDatabase imageDatabase = null;
        try {
            // Images come from a separate database named "eci", not the per-language one, so they
            // are the same for every language.
            imageDatabase = new DatabaseHelper(applicationContext, AppState.dbVersion, "eci", null).openDatabase();
            if (imageDatabase != null) {
                cursor = imageDatabase.rawQuery("SELECT * FROM i", null);
            }
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // Columns: n image name, c image data as a string, l a flag where 1 means
                    // true.
                    String rawName = cursor.getString(cursor.getColumnIndex("n"));
                    Intrinsics.checkNotNullExpressionValue(rawName, "cursor.getString(cursor.getColumnIndex(\"n\"))");
                    String imageName = AppState.text(rawName);
                    String imageData = cursor.getString(cursor.getColumnIndex("c"));
                    boolean isLight = cursor.getInt(cursor.getColumnIndex("l")) == 1;
                    Intrinsics.checkNotNullExpressionValue(imageData, "image");
                    AppState.images.put(imageName, new ContentImage(imageName, imageData, isLight));
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception ex) {
            // Image errors are only logged, with no toast, and content already loaded above is
            // kept.
            String exMessage = ex.getMessage() != null ? ex.getMessage() : ex.toString();
            Intrinsics.checkNotNull(exMessage);
            Log.e("$TAG-getContent", exMessage);
        } finally {
            // Closes the cursor and the image database in every case.
            if (cursor != null) cursor.close();
            if (imageDatabase != null) {
                imageDatabase.close();
            }
        }
    }
}
