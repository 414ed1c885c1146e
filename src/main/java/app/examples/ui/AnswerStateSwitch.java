package app.examples.ui;

/**
 * Switch index of an answer state stored as 1, 2 or 3.
 */
public final class AnswerStateSwitch {
    public static int switchIndex(int value) {
        return value - 1;
    }
}
