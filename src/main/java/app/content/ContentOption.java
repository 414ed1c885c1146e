/*
 * Option with a required label, an optional description and a checked flag that starts false.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class ContentOption {
    public final String description;
    public final String label;
    public boolean checked;

    public ContentOption(String label, String description) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.description = description;
    }
}
