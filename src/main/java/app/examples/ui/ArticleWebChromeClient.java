package app.examples.ui;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Web client of the lesson pages (mode 0) and the quiz cards (mode 1): passes the page scripts'
 * messages to the log.
 */
public final class ArticleWebChromeClient extends WebChromeClient {
    public final int mode;
    public final Object fragment;

    public ArticleWebChromeClient(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        Log.d(mode == 0 ? "ArticlePage" : "Card", message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")");
        return true;
    }
}
