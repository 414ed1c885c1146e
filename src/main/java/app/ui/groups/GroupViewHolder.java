package app.ui.groups;

import androidx.cardview.widget.CardView;

import m.v1_2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds the group card binding. The CardView is the item root passed to the superclass.
 */
public final class GroupViewHolder extends ViewHolder {
    public final v1_2 binding;

    public GroupViewHolder(v1_2 binding) {
        super((CardView) binding.o);
        this.binding = binding;
    }
}
