package util;

/**
 * Builds a page from its head, body and tail.
 */
public final class HtmlUtils {
    public static String wrapHtml(StringBuilder head, String body, String tail) {
        return head.append(body).append(tail).toString();
    }
}
