package v;

/**
 * Switch index of an answer state stored as 1, 2 or 3.
 */
public final class j_2 {
    public static int a(int value) {
        return value - 1;
    }
}
