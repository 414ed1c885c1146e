package app.ads;

import app.content.SectionType;

import com.albelia.arduinoexamples.activities.ItemListActivity;

/**
 * A pair that keeps a section type and the {@link ItemListActivity}
 * instance.<br/>
 */
public final class SectionActivityPair {

    /**
     * Both values are fixed at construction. The pair only carries them.
     */
    public final SectionType section;
    public final ItemListActivity activity;

    public SectionActivityPair(SectionType section, ItemListActivity activity) {

        this.section = section;
        this.activity = activity;
    }

}
