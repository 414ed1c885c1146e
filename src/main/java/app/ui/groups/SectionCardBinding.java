package app.ui.groups;

import android.view.View;

/**
 * Views of a section card.
 */
public final class SectionCardBinding {
    public final View card;
    public final View arrow;
    public final View description;
    public final View icon;
    public final View proBadge;
    public final View title;

    public SectionCardBinding(View card, View arrow, View description, View icon, View proBadge, View title) {
        this.card = card;
        this.arrow = arrow;
        this.description = description;
        this.icon = icon;
        this.proBadge = proBadge;
        this.title = title;
    }
}
