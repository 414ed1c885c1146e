/*
 * Builds a table, once at class load, from SectionType ordinals to switch case numbers 1 to 10;
 * ordinals that are not listed keep 0.
 */
package app.ads;

import app.content.SectionType;

/**
 * Maps {@link SectionType} ordinals to the case numbers of a switch.
 */
public abstract class EnumSwitchMap {

    public static final int[] sectionTypeCases;

    static {
        // Sized by the number of SectionType constants, so the writes up to index 10 need at least
        // eleven. For example, ordinal 3 maps to case 1 and ordinal 0 to case 8.
        int[] cases = new int[SectionType.values().length];
        try {
            cases[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[9] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[10] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[0] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 10;
        } catch (NoSuchFieldError e) {}
        sectionTypeCases = cases;
    }
}
