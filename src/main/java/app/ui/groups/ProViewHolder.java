/*
 * Keeps a section card binding and hands its card view to RecyclerView as the row.
 */
package app.ui.groups;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ProViewHolder extends ViewHolder {
    public final SectionCardBinding binding;

    public ProViewHolder(SectionCardBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
