/*
 * Holds the views of a section card: the card itself, the arrow, the icon, the pro badge, and the
 * title and description texts. All fields are final, so each binding is fixed once it is built for
 * a card view.
 */
package app.ui.groups;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of a section card.
 */
public final class SectionCardBinding {
    public final CardView card;
    public final ImageView arrow;
    public final TextView description;
    public final ImageView icon;
    public final ImageView proBadge;
    public final TextView title;

    public SectionCardBinding(CardView card, ImageView arrow, TextView description, ImageView icon, ImageView proBadge, TextView title) {
        this.card = card;
        this.arrow = arrow;
        this.description = description;
        this.icon = icon;
        this.proBadge = proBadge;
        this.title = title;
    }
}
