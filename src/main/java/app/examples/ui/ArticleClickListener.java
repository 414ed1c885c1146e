/*
 * Copies the text that follows the fragment's first "</h1>" and precedes "</body>" to the
 * clipboard as plain text, labelled with itemName, then shows a toast. It reads the fragment's
 * html and itemName fields when the button is tapped, so both must be set by then.
 */
package app.examples.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.albelia.arduinoexamples.R;

import kotlin.text.StringsKt;

/**
 * The button of the code part: copies the code shown below the lesson title to the clipboard.
 */
public final class ArticleClickListener implements View.OnClickListener {
    public final int mode;
    public final ArticlePageFragment fragment;

    public ArticleClickListener(int mode, ArticlePageFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();
        // If "</h1>" is missing, the whole html is kept; if "</body>" is missing, the result is
        // empty and an empty clip is copied. Example: "<h1>T</h1>a</body>" gives "a".
        String body = StringsKt.substringBefore(StringsKt.substringAfter(fragment.html, "</h1>", fragment.html), "</body>", "");
        // Newlines become <br> before parsing; otherwise HTML parsing would fold them into spaces
        // and the copied code would lose its line breaks.
        String code = Html.fromHtml(body.replace("\n", "<br>"), 0).toString().trim();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(fragment.itemName, code));
        Toast.makeText(context, R.string.code_copied, Toast.LENGTH_SHORT).show();
    }
}
