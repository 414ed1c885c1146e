/*
 * Section record with an id, type, title, description, icon and pro flag, plus an item list.
 * Equality and hashing use only the six scalar fields.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ContentSection {
    public final String description;
    public final int iconId;
    public final ArrayList items;
    public final boolean pro;
    public final SectionType sectionType;
    public final String title;
    public final int id;

    public ContentSection(int id, SectionType sectionType, String title, String description, int iconId, boolean pro) {
        Intrinsics.checkNotNullParameter(sectionType, "sectionType");
        this.id = id;
        this.sectionType = sectionType;
        this.title = title;
        this.description = description;
        this.iconId = iconId;
        this.pro = pro;
        // items starts empty and is left out of equals and hashCode, so adding items never changes
        // a section's hash or which sections it equals.
        this.items = new ArrayList();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentSection)) {
            return false;
        }
        ContentSection contentSection = (ContentSection) other;
        return this.id == contentSection.id && this.sectionType == contentSection.sectionType && Intrinsics.areEqual(this.title, contentSection.title) && Intrinsics.areEqual(this.description, contentSection.description) && this.iconId == contentSection.iconId && this.pro == contentSection.pro;
    }

    public final int hashCode() {
        // Fields fold in as h*31+next in the order id, type, title, description, icon, pro; with
        // id 1 and every other term 0 the result is 31^5 = 28629151. The type term is the enum
        // constant's identity hash, so values can differ between runs, and title and description
        // must be non-null.
        return ((((this.description.hashCode() + ((this.title.hashCode() + ((this.sectionType.hashCode() + (this.id * 31)) * 31)) * 31)) * 31) + this.iconId) * 31) + (this.pro ? 1 : 0);
    }

    public final String toString() {
        return "ContentSection(id=" + this.id + ", sectionType=" + this.sectionType + ", title=" + this.title + ", desc=" + this.description + ", iconId=" + this.iconId + ", pro=" + this.pro + ")";
    }
}
