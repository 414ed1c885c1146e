/*
 * Wraps a single ContentActivity reference in a final field set at construction.
 */
package app.ads;

import com.albelia.arduinoexamples.activities.ContentActivity;

/**
 * Holds a {@link ContentActivity}.
 */
public final class ContentActivityHolder {

    public final ContentActivity activity;


    public ContentActivityHolder(ContentActivity activity) {

        this.activity = activity;
    }
}
