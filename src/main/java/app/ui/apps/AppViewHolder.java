package app.ui.apps;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import I0.l_2;

/**
 * Holds an app row binding.
 */
public final class AppViewHolder extends ViewHolder {
    public final l_2 binding;

    public AppViewHolder(l_2 binding) {
        super((FrameLayout) binding.a);
        this.binding = binding;
    }
}
