/*
 * Holds the views of an app row: the root frame, the content layout and divider, the heading,
 * title, label and description texts, and the icon and link images. AppViewHolder uses the root as
 * its item view.
 */
package app.ui.apps;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of an app row.
 */
public final class AppRowBinding {
    public final FrameLayout root;
    public final LinearLayout content;
    public final View divider;
    public final TextView description;
    public final TextView heading;
    public final ImageView icon;
    public final TextView label;
    public final ImageView link;
    public final TextView title;

    public AppRowBinding(FrameLayout root, LinearLayout content, View divider, TextView description, TextView heading, ImageView icon, TextView label, ImageView link, TextView title) {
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
