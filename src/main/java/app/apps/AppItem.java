/*
 * Describes rows of the app list. A row is either a header, which carries only a title string
 * resource, or an app, which carries an icon, a name, a description resource and a store link. The
 * header flag tells the two apart, and the other kind's fields are null. all() builds the fixed
 * list that AboutFragment shows: a pro header, PRO_APP, an apps header and two apps.
 */
package app.apps;

import com.albelia.arduinoexamples.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the app list: a header, or an app with its store page.
 */
public final class AppItem {
    /**
     * The full version that pro sections and groups point to.
     */
    public static final AppItem PRO_APP = new AppItem(R.drawable.ic_app_pro, "Lessons Pro", R.string.pro_description,
            "https://play.google.com/store/apps/details?id=app.lessons.pro");

    /**
     * Check this before reading the Integer fields: the fields of the other kind are null, and
     * unboxing them throws.
     */
    public final boolean header;
    public final Integer headerTitleRes;
    public final Integer iconRes;
    public final String name;
    public final Integer descriptionRes;
    public final String url;

    public AppItem(int headerTitleRes) {
        this.header = true;
        this.headerTitleRes = headerTitleRes;
        this.iconRes = null;
        this.name = null;
        this.descriptionRes = null;
        this.url = null;
    }

    public AppItem(int iconRes, String name, int descriptionRes, String url) {
        this.header = false;
        this.headerTitleRes = null;
        this.iconRes = iconRes;
        this.name = name;
        this.descriptionRes = descriptionRes;
        this.url = url;
    }

    /**
     * Builds a new list on every call, so callers may change it; PRO_APP is the same shared
     * instance each time.
     */
    public static List all() {
        List list = new ArrayList();
        list.add(new AppItem(R.string.pro_header));
        list.add(PRO_APP);
        list.add(new AppItem(R.string.apps_header));
        list.add(new AppItem(R.drawable.ic_app_notes, "Bench Notes", R.string.app_notes_description,
                "https://play.google.com/store/apps/details?id=app.lessons.notes"));
        list.add(new AppItem(R.drawable.ic_app_timer, "Bench Timer", R.string.app_timer_description,
                "https://play.google.com/store/apps/details?id=app.lessons.timer"));
        return list;
    }
}
