/*
 * Maps each SectionType to its drawable and each Topic to one shared topic drawable. The static
 * initializer fills both maps once, when the class loads. The maps are raw HashMaps, so callers
 * cast values to Integer, and a lookup for a key not put here returns null.
 */
package app.content;

import com.albelia.arduinoexamples.R;

import java.util.HashMap;

/**
 * Drawables of the sections and of the groups (by topic).
 */
public final class IconRegistry {
    /**
     * Keys are SectionType values and values are drawable resource ids.
     */
    public static final HashMap sectionIcons = new HashMap();
    public static final HashMap groupIcons = new HashMap();

    static {
        sectionIcons.put(SectionType.Programming, R.drawable.ic_section_programming);
        sectionIcons.put(SectionType.ProgrammingAdv, R.drawable.ic_section_advanced);
        sectionIcons.put(SectionType.Communication, R.drawable.ic_section_communication);
        sectionIcons.put(SectionType.Components, R.drawable.ic_section_components);
        sectionIcons.put(SectionType.Sensors, R.drawable.ic_section_sensors);
        sectionIcons.put(SectionType.Modules, R.drawable.ic_section_modules);
        sectionIcons.put(SectionType.Boards, R.drawable.ic_section_boards);
        sectionIcons.put(SectionType.Favorites, R.drawable.ic_section_favorites);
        sectionIcons.put(SectionType.Search, R.drawable.ic_section_search);
        sectionIcons.put(SectionType.Apps, R.drawable.ic_section_apps);
        // Every Topic except Error maps to the same ic_topic drawable. Error has no entry, so a
        // lookup for it returns null.
        for (Topic topic : Topic.values()) {
            if (topic != Topic.Error) {
                groupIcons.put(topic, R.drawable.ic_topic);
            }
        }
    }
}
