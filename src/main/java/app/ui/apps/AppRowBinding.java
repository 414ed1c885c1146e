package app.ui.apps;

import android.view.View;

/**
 * Views of an app row.
 */
public final class AppRowBinding {
    public final View root;
    public final View content;
    public final View divider;
    public final View description;
    public final View heading;
    public final View icon;
    public final View label;
    public final View link;
    public final View title;

    public AppRowBinding(View root, View content, View divider, View description, View heading, View icon, View label, View link, View title) {
        this.root = root;
        this.content = content;
        this.divider = divider;
        this.description = description;
        this.heading = heading;
        this.icon = icon;
        this.label = label;
        this.link = link;
        this.title = title;
    }
}
