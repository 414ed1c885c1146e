package app.content;

import checks.Checks;

/**
 * label must be non-null. checked is mutable and starts false.
 */
public final class ContentOption {
    public final String description;
    public final String label;
    public boolean checked;

    public ContentOption(String label, String description) {
        Checks.checkNotNullParameter(label, "label");
        this.label = label;
        this.description = description;
    }
}
