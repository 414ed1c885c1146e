/*
 * Immutable value holding an image name, its content string and a light flag; equality, hashing
 * and the text form are all built from those three fields.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class ContentImage {
    public final String content;
    public final boolean light;
    public final String name;

    public ContentImage(String name, String content, boolean light) {
        this.name = name;
        this.content = content;
        this.light = light;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentImage)) {
            return false;
        }
        ContentImage contentImage = (ContentImage) other;
        return Intrinsics.areEqual(this.name, contentImage.name) && Intrinsics.areEqual(this.content, contentImage.content) && this.light == contentImage.light;
    }

    public final int hashCode() {
        // Folds name, then content, then light as h*31+next; with a name hash of 1, a content hash
        // of 2 and light true it gives (2+31)*31+1 = 1024. Unlike equals, this needs name and
        // content to be non-null.
        return ((this.content.hashCode() + (this.name.hashCode() * 31)) * 31) + (this.light ? 1 : 0);
    }

    public final String toString() {
        return "ContentImage(name=" + this.name + ", content=" + this.content + ", light=" + this.light + ")";
    }
}
