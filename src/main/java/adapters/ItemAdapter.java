/*
 * Draws one numbered cell per quiz question from a list of ContentExample items. Each cell's text
 * is its position plus one. Its background comes from selectedPosition and the item's result.
 * selectedPosition is a plain field, so the adapter does not redraw by itself when it changes; the
 * caller must notify it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.content.ContentExample;

import com.albelia.arduinoexamples.R;

import java.util.List;

/**
 * The strip of question numbers above the quiz: the current question is marked, answered ones
 * show their result.
 */
public final class ItemAdapter extends Adapter {
    public final Context context;
    public final List items;
    /**
     * Starts at 0, so the first cell is marked current until another position is set.
     */
    public int selectedPosition;

    public ItemAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question, parent, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The root of the item_question layout must be a TextView, or this cast fails.
        TextView number = (TextView) holder.itemView;
        int result = ((ContentExample) items.get(position)).result;
        number.setText(String.valueOf(position + 1));
        // The current cell takes precedence over any result. Otherwise, result 1 gives the correct
        // color, 2 gives the wrong color, and any other value gives the idle color. For example,
        // if selectedPosition is 2 and the item at position 2 has result 1, that cell still shows
        // the current color.
        number.setBackgroundResource(position == selectedPosition ? R.color.question_current
                : result == 1 ? R.color.answer_correct : result == 2 ? R.color.answer_wrong : R.color.question_idle);
    }
}
