/*
 * Shows one flat list in a RecyclerView, and the mode fixed at construction chooses the row kind:
 * 0 for content sections, 1 for lessons, any other value for app rows. onCreateViewHolder inflates
 * and checks the row layout for that mode, and onBindViewHolder casts items and holders to the
 * matching types, so the list passed in must hold only that mode's item type. Clicks go to
 * ActionClickListener or LessonClickListener with this adapter as owner, and those read listener,
 * whose expected type also depends on mode. GroupAdapter builds mode 1 instances for the lessons
 * inside each open group.
 */
package app.ui.groups;

import app.ui.apps.AppRowBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.apps.AppItem;
import app.content.ContentLesson;
import app.content.ContentSection;
import app.ui.apps.AppViewHolder;
import app.ui.lessons.LessonClickListener;
import app.ui.lessons.LessonViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

import app.ui.lessons.LessonRowBinding;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ContentAdapter extends Adapter {
    /**
     * Read by position in every bind. The list is held by reference, so changes to it need a
     * notify call before the view shows them.
     */
    public List items;
    public final Context context;
    /**
     * Set by the owner after construction. Mode 0 clicks cast it to SectionActivityHolder, mode 2
     * clicks cast it to ProAppsListener, and GroupAdapter puts a GroupItemClickListener here for
     * mode 1. While it is null, section and app clicks do nothing.
     */
    public Object listener;
    /**
     * Fixed for the adapter's life, so every row it makes is of one kind.
     */
    public final int mode;

    public ContentAdapter(List data, Context context, int mode) {
        super();
        this.mode = mode;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = data;
        this.context = context;
    }

    @Override 
    public final int getItemCount() {
        // Every mode counts the same way, one row per list element.
        switch (this.mode) {
            case 0: 
                return this.items.size();
            case 1: 
                return this.items.size();
            default: 
                return this.items.size();
        }
    }

    /**
     * Binds row position according to mode. The holder must be the type that g creates for the same mode,
     * or the cast fails.
     */
    @Override 
    public final void onBindViewHolder(ViewHolder holder, int position) {
        int mode = this.mode;
        int visible = View.VISIBLE;
        int gone = View.GONE;
        switch (mode) {
            case 0: {
                ProViewHolder viewHolder = (ProViewHolder) holder;
                ContentSection section = (ContentSection) this.items.get(position);
                SectionCardBinding binding = viewHolder.binding;
                binding.icon.setImageResource(section.iconId);
                // The pro badge shows only for pro sections. The card click goes to
                // ActionClickListener mode 0, which opens the section or a pro dialog.
                binding.proBadge.setVisibility(section.pro ? visible : gone);
                binding.title.setText(section.title);
                binding.description.setText(section.description);
                binding.card.setOnClickListener(new ActionClickListener(this, 0, section));
                return;
            }
            case 1: {
                // Lesson rows bind the title, the badge and the header click; the arrow looked up
                // at creation is not touched here.
                LessonViewHolder viewHolder = (LessonViewHolder) holder;
                ContentLesson lesson = (ContentLesson) this.items.get(position);
                LessonRowBinding binding = viewHolder.binding;
                binding.title.setText(lesson.title);
                // The badge shows only for favorite lessons. The header click passes the row
                // position along with the lesson.
                binding.badge.setVisibility(!lesson.favorite ? gone : visible);
                binding.header.setOnClickListener(new LessonClickListener(this, lesson, position));
                return;
            }
            default: {
                AppViewHolder viewHolder = (AppViewHolder) holder;
                // position comes from RecyclerView and indexes items directly, so items must not
                // shrink without a notify call, or get throws IndexOutOfBoundsException.
                AppItem appItem = (AppItem) this.items.get(position);
                boolean header = appItem.header;
                AppRowBinding binding = viewHolder.binding;
                // A header row shows only its heading and divider and needs headerTitleRes. A
                // normal row shows icon, name and description and needs iconRes and
                // descriptionRes. A missing resource id throws NullPointerException through
                // checkNotNull. Visibility is set in both branches because a recycled holder may
                // last have shown the other kind of row.
                if (header) {
                    binding.heading.setVisibility(View.VISIBLE);
                    binding.content.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.VISIBLE);
                    TextView headerText = binding.heading;
                    Integer headerTitleRes = appItem.headerTitleRes;
                    Intrinsics.checkNotNull(headerTitleRes);
                    headerText.setText(headerTitleRes.intValue());
                } else {
                    binding.heading.setVisibility(View.GONE);
                    binding.content.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.GONE);
                    ImageView icon = binding.icon;
                    Integer iconRes = appItem.iconRes;
                    Intrinsics.checkNotNull(iconRes);
                    icon.setImageResource(iconRes);
                    binding.title.setText(appItem.name);
                    TextView description = binding.description;
                    Integer descriptionRes = appItem.descriptionRes;
                    Intrinsics.checkNotNull(descriptionRes);
                    description.setText(descriptionRes.intValue());
                    // The label is hidden on every app row. Only the link view gets a click
                    // listener, which opens appItem.url through ActionClickListener mode 2.
                    binding.label.setVisibility(View.GONE);
                    binding.link.setOnClickListener(new ActionClickListener(this, 2, appItem));
                }
                return;
            }
        }
    }

    /**
     * Inflates the row layout for this adapter's mode and looks up each required child view in
     * order. The first missing view throws a NullPointerException with its resource name. The view
     * type viewType is not used, so one adapter only ever makes one kind of holder.
     */
    @Override 
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int mode = this.mode;
        Context context = this.context;
        // Updated before each lookup, so on failure the message below names the first view that
        // was not found.
        int missingId;
        switch (mode) {
            case 0: {
                // The layout is inflated without attaching to parent, because RecyclerView adds
                // the row itself. The root is cast to CardView for the binding.
                View view = LayoutInflater.from(context).inflate(0x7F0D002C, parent, false);
                missingId = 0x7F0A0053;
                ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, missingId);
                if (arrow != null) {
                    missingId = 0x7F0A0093;
                    TextView description = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (description != null) {
                        missingId = 0x7F0A00E0;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, missingId);
                        if (icon != null) {
                            missingId = 0x7F0A00E1;
                            ImageView proIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (proIcon != null) {
                                missingId = 0x7F0A0137;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (title != null) {
                                    // Reached only when all five lookups succeed. The arrow is
                                    // required here even though bind never uses it.
                                    SectionCardBinding binding = new SectionCardBinding((CardView) view, arrow, description, icon, proIcon, title);
                                    return new ProViewHolder(binding);
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the failing id into its resource name, and it throws
                // Resources.NotFoundException if the id is not a resource.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Lesson rows need four child views, and the root must be a CardView.
                View view = LayoutInflater.from(context).inflate(0x7F0D0028, parent, false);
                missingId = 0x7F0A0053;
                ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, missingId);
                if (arrow != null) {
                    missingId = 0x7F0A00BA;
                    ImageView badge = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (badge != null) {
                        missingId = 0x7F0A0137;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (title != null) {
                            missingId = 0x7F0A0180;
                            RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                            if (header != null) {
                                LessonRowBinding binding = new LessonRowBinding((CardView) view, arrow, badge, title, header, 5);
                                return new LessonViewHolder(binding);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // App rows need eight child views under a FrameLayout root. Header rows and normal
                // rows share this one layout, and bind toggles which parts show.
                View view = LayoutInflater.from(context).inflate(0x7F0D0025, parent, false);
                missingId = 0x7F0A0050;
                LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                if (content != null) {
                    missingId = 0x7F0A0091;
                    View divider = ViewBindings.findChildViewById(view, missingId);
                    if (divider != null) {
                        missingId = 0x7F0A0093;
                        TextView description = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (description != null) {
                            missingId = 0x7F0A00D1;
                            TextView headerText = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (headerText != null) {
                                missingId = 0x7F0A00E0;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (icon != null) {
                                    missingId = 0x7F0A00EB;
                                    TextView label = (TextView) ViewBindings.findChildViewById(view, missingId);
                                    if (label != null) {
                                        missingId = 0x7F0A00F4;
                                        ImageView linkButton = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                        if (linkButton != null) {
                                            missingId = 0x7F0A0137;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view, missingId);
                                            if (title != null) {
                                                AppRowBinding binding = new AppRowBinding((FrameLayout) view, content, divider, description, headerText,
                                                        icon, label, linkButton, title);
                                                return new AppViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
