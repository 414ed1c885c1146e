package app.state;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import app.content.ContentImage;
import app.content.ContentLesson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Content and settings shared by every screen. StartActivity fills it on each start.
 */
public final class AppState {
    public static int dbVersion = 1;
    public static List languages = new ArrayList();
    public static String language = "en";
    public static ArrayList sections = new ArrayList();
    public static ArrayList groups = new ArrayList();
    public static ArrayList lessons = new ArrayList();
    public static ArrayList questions = new ArrayList();
    public static ArrayList extras = new ArrayList();
    public static ArrayList currentExamples = new ArrayList();
    public static HashMap images = new HashMap();
    /**
     * Names of the favourite lessons, as saved in the "favorites" preference.
     */
    public static ArrayList favorites = new ArrayList();
    public static ContentLesson selectedLesson;
    public static boolean soundEnabled = true;
    public static boolean keepScreenOn;

    /**
     * The favourite lessons, in content order.
     */
    public static ArrayList favorites() {
        ArrayList result = new ArrayList();
        for (Object lesson : lessons) {
            if (((ContentLesson) lesson).favorite) {
                result.add(lesson);
            }
        }
        return result;
    }

    /**
     * Marks or unmarks a lesson and saves the names, joined with ",", to the "favorites" preference.
     */
    public static void toggleFavorite(Context context, ContentLesson lesson) {
        String name = (String) lesson.state;
        lesson.favorite = !lesson.favorite;
        favorites.remove(name);
        if (lesson.favorite) {
            favorites.add(name);
        }
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putString("favorites", String.join(",", favorites)).apply();
    }

    /**
     * Content values are stored as plain text.
     */
    public static String text(String value) {
        return value;
    }

    /**
     * Puts the image's SVG in place of the marker.
     */
    public static String replaceImage(String template, ContentImage image, String marker) {
        return template.replace(marker, "<div class=\"img" + (image.light ? " light" : "") + "\">" + image.content + "</div>");
    }

    /**
     * "light" and "dark" fix the night mode; anything else follows the system.
     */
    public static void applyTheme(String theme) {
        int mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        if (theme.equals("light")) {
            mode = AppCompatDelegate.MODE_NIGHT_NO;
        } else if (theme.equals("dark")) {
            mode = AppCompatDelegate.MODE_NIGHT_YES;
        }
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
