/*
 * Runs a study session over one group of examples. onCreateView binds the views and selects
 * AppState.questions entries whose groupId matches the "groupId" argument. It resets each one's
 * result and option checks, shuffles the options and the list, and publishes the list as
 * AppState.currentExamples. CardFragment then reads entries from that list by position.
 * selectedIndex is the shared cursor: showPage pushes it to the horizontal ItemAdapter strip as
 * selectedPosition and into a new CardFragment placed in the page container. showSnackbar shows a
 * tinted message anchored above the button. A ToneGenerator is created with each view and released
 * in onDestroyView.
 */
package app.examples.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import views.StudyBinding;

import app.content.ContentExample;
import app.content.ContentOption;

import app.state.AppState;

import adapters.ItemAdapter;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.ContextCompat;

import com.albelia.arduinoexamples.R;

public final class StudyFragment extends Fragment {
    /**
     * groupId used when the fragment has no arguments.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Assigned in onCreateView. showSnackbar throws if it is still null.
     */
    public StudyBinding binding;
    /**
     * Index of the shown example. It is passed to CardFragment as "position" and to the adapter as
     * selectedPosition, and starts at 0 on a new instance.
     */
    public int selectedIndex;
    public ItemAdapter adapter;
    public boolean answeredCorrectly = false;
    /**
     * Uses the music stream at maximum volume. It is replaced on every onCreateView and released
     * in onDestroyView.
     */
    public ToneGenerator toneGenerator;
    /**
     * After onCreateView this is the same list object as AppState.currentExamples, not a copy.
     */
    public ArrayList items = new ArrayList();
    public final int toneDurationMillis = 300;

    /**
     * Updates the strip's highlight before replacing the page, so both show the same index.
     * shouldScroll only decides whether the replacement uses the slide animations.
     */
    public final void showPage(boolean shouldScroll) {
        ItemAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.selectedPosition = this.selectedIndex;
            currentAdapter.notifyDataSetChanged();
        }

        int position = this.selectedIndex;
        Fragment fragment = new CardFragment();
        Bundle pageArguments = new Bundle();
        pageArguments.putInt("position", position);
        fragment.setArguments(pageArguments);

        FragmentTransaction transaction;
        if (shouldScroll) {
            FragmentManager manager = this.requireFragmentManager();
            manager.getClass();
            transaction = manager.beginTransaction();
            // Sets enter and exit slides for the replacement, plus the reverse pair for a pop.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            // This container id is the page FrameLayout bound as binding.container in
            // onCreateView.
            transaction.replace(2131361918, fragment, null);
            transaction.commit();
        } else {
            FragmentManager manager = this.requireFragmentManager();
            manager.getClass();
            transaction = manager.beginTransaction();
            transaction.replace(2131361918, fragment, null);
            transaction.commit();
        }
    }

    public final void showSnackbar(int colorRes, int resText, int resAction) {
        StudyBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View view = (FrameLayout) currentBinding.container;
        // The two resource strings are joined with ". ". For example, "A" and "B" give "A. B".
        String snackbarText = this.getResources().getString(resText) + ". " + this.getResources().getString(resAction);

        ViewGroup parent = null;

        // Walk up the view hierarchy: a CoordinatorLayout or the content frame ends the search,
        // any other FrameLayout is remembered as a fallback
        while (true) {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                parent = (ViewGroup) view;
                if (view.getId() == android.R.id.content) {
                    break;
                }
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                view = viewParent instanceof View ? (View) viewParent : null;
            }
            // The walk stops at the top of the hierarchy. It starts at the page container, which
            // is a FrameLayout, so parent is set on the first pass at the latest.
            if (view == null) {
                break;
            }
        }

        if (parent == null) {
            // Only reached if no CoordinatorLayout or FrameLayout was found anywhere on the path.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Snackbar snackbar = Snackbar.make(parent, snackbarText, Snackbar.LENGTH_SHORT);

        // Resolve and apply background tint
        ColorStateList backgroundTint = ColorStateList.valueOf(
                ContextCompat.getColor(this.requireContext(), colorRes)
        );
        // colorRes is resolved to a color against this fragment's context.
        snackbar.getView().setBackgroundTintList(backgroundTint);

        // White message text
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0))
                .getMessageView()
                .setTextColor(Color.WHITE);

        // Anchor the snackbar to the button
        AppCompatButton anchorView = (AppCompatButton) this.binding.button;
        // Anchoring places the snackbar above the button instead of over it.
        snackbar.setAnchorView(anchorView);
        snackbar.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131558467, container, false);
        // viewId is advanced before each lookup so that it names the first missing view.
        int viewId = 2131361895;
        RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131361895);
        if (headerLayout != null) {
            viewId = 2131361905;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361905);
            if (button != null) {
                viewId = 2131361918;
                FrameLayout pageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131361918);
                if (pageContainer != null) {
                    viewId = 2131362112;
                    AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131362112);
                    if (nextButton != null) {
                        viewId = 2131362164;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362164);
                        if (recyclerView != null) {
                            viewId = 2131362276;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362276);
                            if (titleView != null) {
                                RelativeLayout root = (RelativeLayout) rootView;
                                StudyBinding newBinding = new StudyBinding(0);
                                newBinding.root = root;
                                newBinding.headerLayout = headerLayout;
                                newBinding.button = button;
                                newBinding.container = pageContainer;
                                newBinding.nextButton = nextButton;
                                newBinding.recyclerView = recyclerView;
                                newBinding.titleView = titleView;
                                this.binding = newBinding;
                                Bundle args = getArguments();
                                // When there are no arguments, DEFAULT_POSITION (0) is used as the
                                // group id.
                                int groupId = args != null ? args.getInt("groupId") : DEFAULT_POSITION;

                                ArrayList allExamples = AppState.questions;
                                ArrayList filtered = new ArrayList();
                                // Keeps AppState.questions intact and collects only this group's
                                // examples, in their original order.
                                for (Object item : allExamples) {
                                    // Integer comparison. An id with no matching examples leaves
                                    // the session list empty, and CardFragment's bounds check then
                                    // shows a blank card.
                                    if (((ContentExample) item).groupId == groupId) {
                                        filtered.add(item);
                                    }
                                }

                                // Only the list is copied. The ContentExample objects are shared,
                                // so the resets and shuffles below also change the entries in
                                // AppState.questions.
                                AppState.currentExamples = new ArrayList(filtered);
                                for (Object item : AppState.currentExamples) {
                                    ContentExample example = (ContentExample) item;
                                    // Every example starts the session with result 3 and all
                                    // options unchecked.
                                    example.result = 3;

                                    for (Iterator options = example.options.iterator(); options.hasNext(); ) {
                                        ContentOption option = (ContentOption) options.next();
                                        option.checked = false;
                                    }

                                    // CardFragment shuffles the same option list again whenever a
                                    // card is shown.
                                    Collections.shuffle(example.options);
                                }

                                // Only this session list is reordered. AppState.questions keeps
                                // its order, though its entries share the resets above.
                                Collections.shuffle(AppState.currentExamples);
                                this.items = AppState.currentExamples;
                                this.toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                                StudyBinding current = this.binding;
                                if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                Bundle titleArgs = getArguments();
                                ((TextView) current.titleView).setText(titleArgs != null ? titleArgs.getString("title") : null);
                                ItemAdapter itemAdapter = new ItemAdapter(this.requireContext(), this.items);
                                this.adapter = itemAdapter;
                                ((RecyclerView) current.recyclerView).setAdapter(itemAdapter);
                                ((RecyclerView) current.recyclerView).setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                                ((AppCompatButton) current.button).setOnClickListener(new NavClickListener(this, 0));
                                ((AppCompatButton) current.nextButton).setOnClickListener(new NavClickListener(this, 1));
                                ((AppCompatButton) current.nextButton).setEnabled(false);
                                ItemAdapter currentAdapter = this.adapter;
                                if (currentAdapter != null) {
                                    currentAdapter.selectedPosition = this.selectedIndex;
                                    currentAdapter.notifyDataSetChanged();
                                }

                                int position = this.selectedIndex;
                                Fragment page = new CardFragment();
                                Bundle pageArguments = new Bundle();
                                pageArguments.putInt("position", position);
                                page.setArguments(pageArguments);
                                // Shows the card at selectedIndex without animation. That is 0
                                // unless this fragment instance set it earlier.
                                this.showPage(false);
                                RelativeLayout layoutRoot = (RelativeLayout) this.binding.root;
                                Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding.root");
                                return layoutRoot;
                            }
                        }
                    }
                }
            }
        }

        // viewId is the id of the first view that was not found.
        String name = rootView.getResources().getResourceName(viewId);
        // Reached only when one of the required child views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        // Each onCreateView makes a new ToneGenerator; its audio resources go with the view.
        this.toneGenerator.release();
        // Release comes before the superclass call, while the fragment still holds the generator
        // from this view.
        super.onDestroyView();
    }
}
