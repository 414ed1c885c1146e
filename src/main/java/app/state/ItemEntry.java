package app.state;

/**
 * One entry of ItemRegistry.
 */
public final class ItemEntry {
    public final int value;

    public ItemEntry(int value) {
        this.value = value;
    }
}
