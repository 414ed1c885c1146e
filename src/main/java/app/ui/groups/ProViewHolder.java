package app.ui.groups;

import androidx.cardview.widget.CardView;

import m.x_2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds a section card binding. The CardView is the item root passed to the superclass.
 */
public final class ProViewHolder extends ViewHolder {
    public final x_2 binding;

    public ProViewHolder(x_2 binding) {
        super((CardView) binding.n);
        this.binding = binding;
    }
}
