package app.ui.groups;

import androidx.cardview.widget.CardView;

import m.x_2;

import p0.h0_2;

/**
 * Holds a section card binding. The CardView is the item root passed to the superclass.
 */
public final class ProViewHolder extends h0_2 {
    public final x_2 binding;

    public ProViewHolder(x_2 binding) {
        super((CardView) binding.n);
        this.binding = binding;
    }
}
