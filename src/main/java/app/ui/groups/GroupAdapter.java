/*
 * Lists content groups as expandable cards, each holding a nested ContentAdapter of its lessons.
 * Free groups get their lessons by filtering the shared AppState.lessons on groupId, while pro
 * groups show no list. expandedIds records which groups are open: GroupToggleListener changes it
 * on header clicks and onBindViewHolder reads it, so a group's open state survives recycling.
 * Lesson clicks go through GroupItemClickListener to listener, which the owner must set for
 * navigation to happen.
 */
package app.ui.groups;

import app.ads.SectionActivityPair;
import app.content.ContentCategory;
import app.content.ContentLesson;
import app.state.AppState;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GroupAdapter extends Adapter {
    public final Context context;
    /**
     * Ids of open groups as boxed Integers, compared by intValue. It starts empty, so every group
     * begins collapsed.
     */
    public final ArrayList expandedIds;
    /**
     * Held as passed. The constructor does not null-check it, so a null list fails at the first
     * getItemCount.
     */
    public final List groups;
    /**
     * Read at click time by GroupItemClickListener and GroupToggleListener. While it is null,
     * lesson clicks and pro header clicks do nothing.
     */
    public SectionActivityPair listener;

    public GroupAdapter(Context context, ArrayList groups) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.groups = groups;
        this.context = context;
        this.expandedIds = new ArrayList();
    }

    @Override 
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override 
    public final void onBindViewHolder(ViewHolder holder, int position) {
        GroupViewHolder vh = (GroupViewHolder) holder;
        ContentCategory group = (ContentCategory) this.groups.get(position);
        GroupCardBinding binding = vh.binding;
        binding.icon.setImageResource(group.iconId);
        int visibility = group.pro ? View.VISIBLE : View.GONE;
        binding.proBadge.setVisibility(visibility);
        binding.title.setText(group.title);
        RecyclerView recyclerView = binding.recyclerView;
        // Each bind makes a new layout manager and, for free groups, a new nested adapter, so a
        // recycled card never keeps another group's list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (!group.pro) {
            // Keeps only lessons whose groupId equals this group's id, in their AppState order,
            // and a group with no lessons gets an empty nested list. Example: lessons with
            // groupIds 1, 2 and 1, and a group id of 1, yield the first and third lessons.
            ArrayList lessons = AppState.lessons;
            ArrayList filteredLessons = new ArrayList();
            Iterator lessonIterator = lessons.iterator();
            while (true) {
                if (lessonIterator.hasNext()) {
                    Object element = lessonIterator.next();
                    ContentLesson lesson = (ContentLesson) element;
                    if (lesson.groupId == group.id) {
                        filteredLessons.add(element);
                    }
                } else {
                    break;
                }
            }
            Context context = this.context;
            ContentAdapter contentAdapter = new ContentAdapter(filteredLessons, context, 1);
            binding.recyclerView.setAdapter(contentAdapter);
            GroupItemClickListener itemClickListener = new GroupItemClickListener(this, group);
            // The nested adapter reports lesson clicks through this listener, which adds the group
            // for navigation.
            contentAdapter.listener = itemClickListener;
            // The loop leaves expandedIterator non-null only when a matching id was found. That
            // marks the group open, so its list shows with the open-state icon; otherwise the list
            // is hidden and the closed-state icon is set. Both states are set in full so a
            // recycled card shows the right one.
            Iterator expandedIterator = this.expandedIds.iterator();
            while (true) {
                if (expandedIterator.hasNext()) {
                    Object element = expandedIterator.next();
                    if (((Number) element).intValue() != group.id) {
                        continue;
                    }
                } else {
                    expandedIterator = null;
                }
                boolean visible = expandedIterator != null;
                if (!visible) {
                    binding.recyclerView.setVisibility(View.GONE);
                    ImageView expandIcon = binding.expandIcon;
                    int imageResource = 0x7F08016C;
                    expandIcon.setImageResource(imageResource);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    ImageView expandIcon = binding.expandIcon;
                    int imageResource = 0x7F08016F;
                    expandIcon.setImageResource(imageResource);
                }
                break;
            }
        } else {
            // A recycled row may still hold a free group's open list: a pro row shows none.
            binding.recyclerView.setAdapter(null);
            binding.recyclerView.setVisibility(View.GONE);
            binding.expandIcon.setImageResource(0x7F08016C);
        }
        LinearLayout header = binding.header;
        // The toggle listener gets the holder so it can change and animate this card's list
        // directly, with no rebind.
        GroupToggleListener toggleListener = new GroupToggleListener(group, this, vh);
        header.setOnClickListener(toggleListener);
    }

    @Override 
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The group card layout is inflated unattached, and RecyclerView attaches it.
        int layout = 0x7F0D0027;
        View root = inflater.inflate(layout, parent, false);
        // missingId always holds the id being looked up, so the error message names the view that
        // was not found.
        int missingId = 0x7F0A0053;
        // Six child views are required in turn, and the first one missing jumps to the error
        // below.
        ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(root, missingId);
        if (expandIcon != null) {
            missingId = 0x7F0A00E0;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (icon != null) {
                missingId = 0x7F0A00E1;
                ImageView proIcon = (ImageView) ViewBindings.findChildViewById(root, missingId);
                if (proIcon != null) {
                    missingId = 0x7F0A0137;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, missingId);
                    if (title != null) {
                        missingId = 0x7F0A0178;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
                        if (recyclerView != null) {
                            missingId = 0x7F0A0180;
                            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
                            if (header != null) {
                                CardView cardView = (CardView) root;
                                // The binding is built and then filled field by field, and bind
                                // relies on every field set here.
                                GroupCardBinding binding = new GroupCardBinding(0);
                                binding.card = cardView;
                                binding.expandIcon = expandIcon;
                                binding.icon = icon;
                                binding.proBadge = proIcon;
                                binding.title = title;
                                binding.recyclerView = recyclerView;
                                binding.header = header;
                                GroupViewHolder groupViewHolder = new GroupViewHolder(binding);
                                return groupViewHolder;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The NullPointerException message carries the resource
        // name of that view.
        Resources resources = root.getResources();
        String resourceName = resources.getResourceName(missingId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
