/*
 * Shows one lesson as an HTML page in a WebView, optionally cut down to one section. onCreateView
 * inflates the layout, and bindViews then builds the binding and reads itemName, searchText and
 * part from the arguments, so all of them are set before the lifecycle calls onViewCreated.
 * onViewCreated finds the lesson whose id matches the itemId argument, slices its description by
 * part and replaces image markers with AppState images. It then wraps the result in a page that
 * pulls in the bundled stylesheet and scripts, and loads it.
 */
package app.examples.ui;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.article.ArticleBinding;
import app.content.ContentImage;
import app.content.ContentLesson;
import app.state.AppState;

import com.albelia.arduinoexamples.R;

public final class ArticlePageFragment extends Fragment {
    public ArticleBinding binding;
    public String html = "";
    /**
     * After bindViews, itemName and searchText are never null: an absent argument becomes "".
     */
    public String itemName = "";
    public String searchText = "";
    /**
     * Section marker such as "<!--tech-->", taken from the "part" argument; it stays null when
     * absent, and then the whole description is shown unchanged with no heading added.
     */
    public String part;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Scripts are enabled because the page built below runs its bundled scripts, including the
        // hljs highlighting call, on load. Zoom works by pinch only, since the on-screen controls
        // are hidden.
        WebSettings webSettings = ((WebView) binding.webView).getSettings();

        //Set Webview settings
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);

        //Set WebChromeClient
        ((WebView) binding.webView).setWebChromeClient(new ArticleWebChromeClient(DEFAULT_INDEX, this));
        // Listen to click events
        ((AppCompatButton) binding.button).setOnClickListener(new ArticleClickListener(DEFAULT_INDEX, this));
        // Bundle.getInt returns 0 for a missing key, so an absent itemId looks up the lesson with
        // id 0.
        int itemId = 0;

        Bundle bundle = getArguments();
        if (bundle != null) {
            itemId = bundle.getInt("itemId");
        }

        // Linear search in which the first lesson with a matching id wins; if none matches,
        // nothing is loaded into the WebView.
        ContentLesson foundLesson = null;
        for (Object lesson : AppState.lessons) {
            ContentLesson candidate = (ContentLesson) lesson;
            if (candidate.id == itemId) {
                foundLesson = candidate;
                break;
            }
        }
        if (foundLesson != null) {
            //Load Html file to webview
            String description = foundLesson.description;
            // Each case keeps the text between its start and end markers and puts the lesson title
            // in front as an h1. substringAfter and substringBefore return their third argument
            // when the marker is absent, so a missing start marker keeps the whole description and
            // a missing end marker keeps everything to the end.
            if (part != null) {
                // Cut out the section of the description that belongs to the selected part
                switch (part) {
                    case "<!--tech-->": {
                        String section = StringsKt.substringAfter(description, "<!--tech-->", description);
                        description = "<h1>" + foundLesson.title + "</h1>" +
                                StringsKt.substringBefore(section, "<!--endtech-->", section);
                        break;
                    }
                    case "<!--endintro-->": {
                        // The intro has no start marker and runs from just after the first "</h1>"
                        // to "<!--endintro-->". For a lesson titled Blink,
                        // "<h1>x</h1>Hi<!--endintro-->More" becomes "<h1>Blink</h1>Hi".
                        String section = StringsKt.substringAfter(description, "</h1>", description);
                        description = "<h1>" + foundLesson.title + "</h1>" +
                                StringsKt.substringBefore(section, "<!--endintro-->", section);
                        break;
                    }
                    // The code section has no end marker and takes everything after "<!--code-->".
                    // Any part value that no other case matches also lands here.
                    case "<!--code-->":
                    default:
                        description = "<h1>" + foundLesson.title + "</h1>" +
                                StringsKt.substringAfter(description, "<!--code-->", description);
                        break;
                    case "<!--pinout-->": {
                        String section = StringsKt.substringAfter(description, "<!--pinout-->", description);
                        description = "<h1>" + foundLesson.title + "</h1>" +
                                StringsKt.substringBefore(section, "<!--endpinout-->", section);
                        break;
                    }
                    case "<!--circuit-->": {
                        String section = StringsKt.substringAfter(description, "<!--circuit-->", description);
                        description = "<h1>" + foundLesson.title + "</h1>" +
                                StringsKt.substringBefore(section, "<!--endcircuit-->", section);
                        break;
                    }
                }
            }
            String sectionName = (String) foundLesson.state;
            String template = description;
            //find all matches for images, like <!--img--> and replace them
            ContentImage image = (ContentImage) AppState.images.get(sectionName);
            String content;
            if (image != null) {
                content = AppState.replaceImage(template, image, "<!--img-->");
            } else {
                content = template;
            }
            // Numbered markers 1 to 5 are looked up under the state key with a dash and the number
            // added, so "<!--img-3-->" in a lesson keyed "blink" uses "blink-3". Each replacement
            // is applied to content, so earlier replacements are kept.
            for (int i = 1; i < 6; i++) {
                String marker = "<!--img-" + i + "-->";
                if (template.contains(marker)) {
                    ContentImage numberedImage = (ContentImage) AppState.images.get(sectionName + "-" + i);
                    if (numberedImage != null) {
                        content = AppState.replaceImage(content, numberedImage, marker);
                    }
                }
            }
            if ("<!--code-->".equals(part)) {
                binding.divider.setVisibility(View.VISIBLE);
                ((AppCompatButton) binding.button).setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
                ((AppCompatButton) binding.button).setVisibility(View.GONE);
            }
            // A boolean resource picks the stylesheet: when it is true, "style.css" in the header
            // is rewritten to "styled.css". The base URL points at the html assets, so relative
            // references in the lesson text resolve there.
            if (requireContext().getResources().getBoolean(2131034115)) {
                html = "<!DOCTYPE html><html lang=\"en\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/html/style.css\"/><script src=\"file:///android_asset/html/script.js\"></script><script src=\"file:///android_asset/html/hl.js\"></script><script>hljs.initHighlightingOnLoad();</script></head><body>".replace("style.css", "styled.css") +
                        content + "</body></html>";
            } else
                html = "<!DOCTYPE html><html lang=\"en\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/html/style.css\"/><script src=\"file:///android_asset/html/script.js\"></script><script src=\"file:///android_asset/html/hl.js\"></script><script>hljs.initHighlightingOnLoad();</script></head><body>" +
                        content + "</body></html>";
            ((WebView) binding.webView).loadDataWithBaseURL("file:///android_asset/html/", html, "text/html", "utf-8", null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Required views are checked in turn, and id always holds the last one tried, so the
        // exception below names the view that is missing.
        View rootView = inflater.inflate(2131558464, container, false);
        int id = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);

        if (button != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                return bindViews(rootView, button, divider, id);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private View bindViews(View rootView, AppCompatButton button, View divider, int id) {
        id = R.id.webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);

        if (webView != null) {
            binding = new ArticleBinding((LinearLayout) rootView, button, divider, webView, 10);
            Bundle bundle = getArguments();
            itemName = bundle != null ? bundle.getString("itemName") : null;
            if (itemName == null) itemName = "";

            bundle = getArguments();
            searchText = bundle != null ? bundle.getString("searchText") : null;
            if (searchText == null) searchText = "";

            bundle = getArguments();
            // Unlike itemName and searchText, part stays null when absent, and onViewCreated then
            // shows the full description.
            part = bundle != null ? bundle.getString("part") : null;

            LinearLayout root = (LinearLayout) binding.root;
            return root;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

}
