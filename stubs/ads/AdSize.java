// Stand-in for the mobile-ads SDK's ad size: a width and height in dp, plus a flag the app sets.
package ads;

public class AdSize {

    /** The plain 320x50 dp banner size. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    /** Set to true by the app on the size it passes to the banner. */
    public boolean adaptive;

    public AdSize(int width, int height) {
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
