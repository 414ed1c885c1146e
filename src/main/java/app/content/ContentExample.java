package app.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Example entry whose id becomes the engine counter. Both engine hooks throw, so no blocks are
 * generated from it.
 */
public final class ContentExample extends ChaChaEngine {
    public final String caption;
    public final int imageId;
    public final List lines;
    /**
     * Mutable, and starts at 3 for every new example.
     */
    public int scale;
    public final String title;

    public ContentExample(int id, String title, ArrayList lines, String caption, int imageId) {
        super(id);
        this.title = title;
        this.lines = lines;
        this.caption = caption;
        this.imageId = imageId;
        this.scale = 3;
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
