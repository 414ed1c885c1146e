/*
 * Category node that uses ChaChaEngine only for its id and adds a title, icon, section, pro flag
 * and child list; both engine hooks throw UnsupportedOperationException, so calling generateBlock
 * on it fails.
 */
package app.content;

import java.util.ArrayList;

public final class ContentCategory extends ChaChaEngine {
    public final ArrayList children;
    public final int iconId;
    public final int sectionId;
    public final boolean pro;
    public final String title;
    public final SectionType type;

    public ContentCategory(int id, String title, int iconId, int sectionId, SectionType sectionType, boolean pro) {
        super(id);
        this.title = title;
        this.iconId = iconId;
        this.sectionId = sectionId;
        this.type = sectionType;
        this.pro = pro;
        // The list starts empty; the field is final, but the list it points to can still be
        // changed.
        this.children = new ArrayList();
    }

    @Override
    public int inputSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int[] permute(int[] input, int position) {
        throw new UnsupportedOperationException();
    }
}
