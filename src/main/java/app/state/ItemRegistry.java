package app.state;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries that StartActivity sets on every start.
 */
public final class ItemRegistry {
    public static List entries = new ArrayList();
}
