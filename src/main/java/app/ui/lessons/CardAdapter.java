/*
 * Lists the options of one ContentExample, one row per entry in source.options. Each bind sets the
 * label and description texts, picks a background from the option's checked flag, and attaches a
 * new ActionClickListener in mode 1 that holds this adapter and the option. The animator field
 * must be set before the adapter is attached, because onAttachedToRecyclerView hands it to the
 * list as it is.
 */
package app.ui.lessons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import animation.ItemAnimatorCompat;

import app.content.ContentExample;
import app.content.ContentOption;
import app.ui.groups.ActionClickListener;

import com.albelia.arduinoexamples.R;

/**
 * The options of one question. A tap checks an option (ActionClickListener mode 1); with
 * multiSelect a tap flips it.
 */
public final class CardAdapter extends Adapter {
    public final ContentExample source;
    public final Context context;
    public final boolean multiSelect;
    public Object listener;
    /**
     * Null until it is set. If it is still null when the adapter is attached, the list gets no
     * item animator, so item animations are off.
     */
    public ItemAnimatorCompat animator;

    public CardAdapter(ContentExample source, Context context, boolean multiSelect) {
        this.source = source;
        this.context = context;
        this.multiSelect = multiSelect;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public final int getItemCount() {
        // The size is read live from source.options, so changes to that list only show after a
        // notify call.
        return source.options.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_option, parent, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ContentOption option = (ContentOption) source.options.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.option_label)).setText(option.label);
        ((TextView) row.findViewById(R.id.option_text)).setText(option.description);
        // The background is recomputed from checked on every bind, so a row shows the option's new
        // state once the adapter is notified.
        row.setBackgroundResource(option.checked ? R.color.option_checked : R.color.option_unchecked);
        // A new listener is made on every bind, so a recycled row never keeps the option it showed
        // before.
        row.setOnClickListener(new ActionClickListener(this, 1, option));
    }
}
