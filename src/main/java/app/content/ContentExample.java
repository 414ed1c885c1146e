/*
 * Question item with its options, answer and group, built on ChaChaEngine for the id only; both
 * engine hooks throw UnsupportedOperationException.
 */
package app.content;

import java.util.ArrayList;
import java.util.List;

public final class ContentExample extends ChaChaEngine {
    public final String answer;
    public final int groupId;
    public final List options;
    public int result;
    public final String question;

    public ContentExample(int id, String question, ArrayList options, String answer, int groupId) {
        super(id);
        this.question = question;
        // The list passed in is stored without copying, so later changes the caller makes to it
        // show up here.
        this.options = options;
        this.answer = answer;
        this.groupId = groupId;
        // result starts at 3 and is the only field that can change after construction.
        this.result = 3;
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
