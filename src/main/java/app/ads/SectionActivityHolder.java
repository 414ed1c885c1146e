/*
 * Wraps a single SectionActivity reference in a final field set at construction.
 */
package app.ads;

import com.albelia.arduinoexamples.activities.SectionActivity;

/**
 * Holds a {@link SectionActivity}.
 */
public final class SectionActivityHolder {

    public final SectionActivity activity;


    public SectionActivityHolder(SectionActivity activity) {

        this.activity = activity;
    }
}
