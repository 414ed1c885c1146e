/*
 * Holds the views of the article page layout, so callers can reach the root, button, divider and
 * web view without looking them up again.
 */
package app.article;

import android.view.View;

/**
 * Views of the article page layout.
 */
public final class ArticleBinding {
    public final View root;
    public final View button;
    public final View divider;
    public final View webView;

    public ArticleBinding(View root, View button, View divider, View webView, int viewType) {
        this.root = root;
        this.button = button;
        this.divider = divider;
        this.webView = webView;
    }
}
