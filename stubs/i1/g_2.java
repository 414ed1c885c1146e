// Stand-in for the mobile-ads SDK's ad size: a width and height in dp, plus a flag the app sets.
package i1;

public class g_2 {

    /** The plain 320x50 dp banner size. */
    public static final g_2 k = new g_2(320, 50);

    private final int width;
    private final int height;

    /** Set to true by the app on the size it passes to the banner. */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width in dp. */
    public int getWidth() {
        return width;
    }

    /** Height in dp. */
    public int getHeight() {
        return height;
    }
}
