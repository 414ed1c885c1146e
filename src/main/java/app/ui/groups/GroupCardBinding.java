package app.ui.groups;

import android.view.View;

/**
 * Views of a group card, filled in by GroupAdapter; recyclerView is the lesson list.
 */
public final class GroupCardBinding {
    public View title;
    public View card;
    public View expandIcon;
    public View icon;
    public View proBadge;
    public View recyclerView;
    public View header;

    public GroupCardBinding(int viewType) {
    }
}
