/*
 * Handles header clicks on a group card. For a pro group it shows a ProDialog. For a free group it
 * flips whether group.id is in the adapter's expandedIds, sets the list visibility and the expand
 * icon, and runs an ExpandAnimation on the nested list. expandedIds must stay in step with the
 * visible state, because onBindViewHolder restores each card from it after recycling.
 */
package app.ui.groups;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.SectionActivityPair;
import app.animation.ExpandAnimation;
import app.content.ContentCategory;
import app.ui.pro.ProDialog;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class GroupToggleListener implements View.OnClickListener {
    public final ContentCategory group;
    public final GroupAdapter adapter;
    public final GroupViewHolder viewHolder;

    public GroupToggleListener(ContentCategory group, GroupAdapter adapter, GroupViewHolder viewHolder) {
        this.group = group;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override 
    public final void onClick(View view) {
        int targetHeight;
        long animationDuration;
        int visible = View.VISIBLE;
        int gone = View.GONE;
        ContentCategory group = this.group;
        Intrinsics.checkNotNullParameter(group, "$group");
        GroupAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        GroupViewHolder vh = this.viewHolder;
        Intrinsics.checkNotNullParameter(vh, "$vh");
        if (!group.pro) {
            ArrayList expandedIds = adapter.expandedIds;
            // The search leaves iterator null when the id is absent, which means the group is
            // closed and this click opens it.
            Iterator iterator = expandedIds.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    iterator = null;
                    break;
                }
                Object element = iterator.next();
                if (((Number) element).intValue() == group.id) {
                    break;
                }
            }
            GroupCardBinding binding = vh.binding;
            if (iterator == null) {
                binding.recyclerView.setVisibility(visible);
                binding.expandIcon.setImageResource(0x7F08016F);
                // Adding the id here means a rebind during the animation already shows the group
                // open.
                expandedIds.add(Integer.valueOf(group.id));
                RecyclerView recyclerView = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "vh.binding.recyclerView");
                // The list is measured for its full height, which becomes the animation target,
                // and its layout height is set to 0 before the animation starts.
                recyclerView.measure(-1, -2);
                targetHeight = recyclerView.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = 0;
                recyclerView.setVisibility(visible);
                ExpandAnimation expandAnimation = new ExpandAnimation(recyclerView, targetHeight, 1);
                Context context = recyclerView.getContext();
                Resources resources = context.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                float density = displayMetrics.density;
                // The duration is the target height in density-independent pixels, at least 300 ms
                // and with no upper limit. Example: 900 px at density 2.0 gives 450 ms, while 400
                // px gives 200, raised to 300.
                animationDuration = (long) (((float) targetHeight) / density);
                if (animationDuration < 300L) {
                    animationDuration = 300L;
                }
                expandAnimation.setDuration(animationDuration);
                recyclerView.startAnimation(expandAnimation);
                recyclerView.startAnimation(expandAnimation);
            } else {
                binding.recyclerView.setVisibility(gone);
                binding.expandIcon.setImageResource(0x7F08016C);
                // Removal passes a boxed Integer so that ArrayList.remove(Object) drops the
                // matching id; an int would be taken as an index.
                expandedIds.remove(Integer.valueOf(group.id));
                RecyclerView recyclerView = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "vh.binding.recyclerView");
                // The collapse starts from the height last measured. The last ExpandAnimation
                // argument is 0 here and 1 when expanding.
                int height = recyclerView.getMeasuredHeight();
                recyclerView.setVisibility(visible);
                ExpandAnimation expandAnimation = new ExpandAnimation(recyclerView, height, 0);
                Context context = recyclerView.getContext();
                Resources resources = context.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                float density = displayMetrics.density;
                // Example: 3000 px at density 2.0 gives 1500, capped to 1000 ms, and 1200 px gives
                // 600 ms.
                long duration = (long) (((float) height) / density);
                // Durations of 300 ms and more are capped at 1000 ms, shorter ones become 300 ms
                animationDuration = 300L;
                if (duration >= 300L) {
                    animationDuration = 1000L;
                    if (duration <= 1000L) {
                        animationDuration = duration;
                    }
                }
                expandAnimation.setDuration(animationDuration);
                // Only the collapse sets a LinearInterpolator; the expand keeps the animation's
                // default interpolator.
                expandAnimation.setInterpolator(new LinearInterpolator());
                recyclerView.startAnimation(expandAnimation);
                recyclerView.startAnimation(expandAnimation);
            }
        } else {
            // Pro groups never expand. With no listener the click does nothing, otherwise a
            // ProDialog opens under the tag GetProDialog.
            SectionActivityPair sectionActivityPair = adapter.listener;
            if (sectionActivityPair != null) {
                ProDialog proDialog = new ProDialog();
                proDialog.show(sectionActivityPair.activity.getSupportFragmentManager(), "GetProDialog");
            }
        }
    }
}
