/*
 * Lesson entry that passes its id and name to ChaChaEngine, so the name ends up in state, and
 * keeps a title, description, group and section. Both engine hooks throw
 * UnsupportedOperationException, so the class serves only as a data holder.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ContentLesson extends ChaChaEngine {
    public final String description;
    /**
     * favorite is the only mutable field. Everything else is fixed at construction.
     */
    public boolean favorite;
    public final int groupId;
    public final SectionType section;
    public final String title;

    static {
        CollectionsKt.listOf(new String[]{"KY024", "KY025", "KY026", "KY028", "KY032", "KY033", "KY036", "KY037", "KY038"});
        CollectionsKt.listOf(new String[]{"Home", "Program", "CurlyBraces", "SerialMonitor", "IDE", "BoardConnect", "BoardConnect-1", "BlinkInternalLeda", "DCMotora", "DHT11a", "Relaya", "Servoa"});
    }

    public ContentLesson(int id, String name, String title, String description, int groupId, SectionType sectionType, String plainText) {
        super(name, id);
        // title and plainText are checked for null through the Kotlin runtime, which throws before
        // any field is set; description and sectionType are not checked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(plainText, "plainText");
        this.title = title;
        this.description = description;
        this.groupId = groupId;
        this.section = sectionType;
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
