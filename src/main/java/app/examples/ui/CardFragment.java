/*
 * Shows one entry of AppState.currentExamples, chosen by the "position" argument, as a card.
 * onCreateView must run first: it inflates the layout, builds the binding and reads the position.
 * onViewCreated then renders the entry's question as HTML in a WebView, using local asset styles
 * and scripts. It also fills a vertical RecyclerView with the entry's shuffled options through a
 * CardAdapter. If the position is past the end of the list, the views are set up but stay empty.
 */
package app.examples.ui;

import util.HtmlUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import binding.CardBinding;

import app.state.AppState;

import app.content.ContentExample;

import app.ui.lessons.CardAdapter;

import animation.ItemAnimatorCompat;

public final class CardFragment extends Fragment {
    /**
     * Built in onCreateView. The code uses firstView as the options RecyclerView and secondView as
     * the question WebView, matching the order they are passed to the CardBinding constructor.
     */
    public CardBinding binding;

    /**
     * Index into AppState.currentExamples. It is read from the "position" argument and falls back
     * to 0 when the fragment has no arguments.
     */
    public int position;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // JavaScript has to be enabled because the page head loads script.js and hl.js and calls
        // hljs.initHighlightingOnLoad.
        WebSettings webSettings = ((WebView)this.binding.secondView).getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "binding.webView.settings");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        ((WebView)this.binding.secondView).setWebChromeClient(new ArticleWebChromeClient(1, this));
        ((WebView)this.binding.secondView).setVerticalScrollBarEnabled(false);
        // Bounds guard. For example, with 3 examples and position 3, nothing is loaded and both
        // views stay blank.
        if (AppState.currentExamples.size() > this.position) {
            ContentExample example = (ContentExample)AppState.currentExamples.get(this.position);
            String html = "<!DOCTYPE html><html lang=\"en\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/html/" + "style.css" + "\"/><script src=\"file:///android_asset/html/script.js\"></script><script src=\"file:///android_asset/html/hl.js\"></script><script>hljs.initHighlightingOnLoad();</script></head><body>";
            // When this boolean resource is true, the head links styled.css instead of style.css.
            // The string holds only one occurrence, so only that link changes.
            if (this.requireContext().getResources().getBoolean(2131034115)) {
                html = html.replace("style.css", "styled.css");
            }

            // The head, the question and the closing tags are passed to HtmlUtils.wrapHtml. A null
            // result is loaded as an empty page below.
            String content = HtmlUtils.wrapHtml(new StringBuilder(html), example.question, "</body></html>");
            ((WebView)this.binding.secondView).loadDataWithBaseURL("file:///android_asset/html/", content == null ? "" : content, "text/html", "utf-8", null);
            // Shuffles the shared ContentExample's option list in place. The order therefore
            // changes each time this card's view is created, and other holders of the same example
            // see that order too.
            Collections.shuffle(example.options);
            ((RecyclerView)this.binding.firstView).setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false));
            Context context = this.requireContext();

            // The third argument is true when the answer string has more than one character. For
            // example, "ab" gives true and "a" gives false.
            CardAdapter cardAdapter = new CardAdapter(example, context, example.answer.length() > 1);
            cardAdapter.animator = new ItemAnimatorCompat();
            ((RecyclerView)this.binding.firstView).setAdapter(cardAdapter);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false so the fragment manager can attach the view itself.
        View rootView = inflater.inflate(2131558468, container, false);
        // viewId tracks the id being looked up so a missing view is named in the exception.
        int viewId = 2131362298;
        // Lookups are chained. The first id not found is left in viewId and named in the exception
        // at the end.
        RecyclerView recycler = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131362298);
        if (recycler != null) {
            viewId = 2131362309;
            WebView webView = (WebView)ViewBindings.findChildViewById(rootView, 2131362309);
            if (webView != null) {
                this.binding = new CardBinding((LinearLayout)rootView, recycler, webView, 18, 0);
                Bundle args = getArguments();
                // Read here so it is set before onViewCreated uses it as an index.
                this.position = args != null ? args.getInt("position") : 0;
                LinearLayout root;
                switch (this.binding.viewType) {
                    case 16:
                        root = (LinearLayout)this.binding.root;
                        break;
                    default:
                        root = (LinearLayout)this.binding.root;
                }

                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }

        // getResourceName turns the numeric id into its resource name for the error message.
        String name = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
