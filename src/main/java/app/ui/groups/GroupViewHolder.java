/*
 * Keeps a group card binding and hands its card view to RecyclerView as the row.
 */
package app.ui.groups;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GroupViewHolder extends ViewHolder {
    public final GroupCardBinding binding;

    public GroupViewHolder(GroupCardBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
