/*
 * Base for content types that carry an int id and a state object, which is either a 32-byte key
 * converted by FE.d or a plain name string. generateBlock passes converted input through the
 * subclass's permute hook at a position, adds a copy processed by FE.b back word by word, and
 * writes the 16 sums out as 64 little-endian bytes.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.FE;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;

public abstract class ChaChaEngine {
    public final int id;
    public final Serializable state;

    public ChaChaEngine(int counter) {
        this("", counter);
    }

    /**
     * Any key that is not exactly 32 bytes is rejected before conversion, so this constructor
     * never builds state from a shorter or longer key.
     */
    public ChaChaEngine(int counter, byte[] key) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.state = FE.d(key);
        this.id = counter;
    }

    public ChaChaEngine(String name, int counter) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = counter;
        this.state = name;
    }

    public final ByteBuffer generateBlock(int position, byte[] input) {
        int[] block = permute(FE.d(input), position);
        // The array from permute must have at least 16 entries; the copy lets FE.b work on its own
        // array while block keeps the permuted values for the sum.
        int[] mixed = (int[]) block.clone();
        FE.b(mixed);
        for (int index = 0; index < 16; index++) {
            // Java int addition wraps on overflow, so each sum stays a 32-bit word.
            block[index] = block[index] + mixed[index];
        }
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // Writing through the int view leaves the byte buffer's own position at 0, so the caller
        // can read all 64 bytes (16 ints of 4 bytes) from the start.
        buffer.asIntBuffer().put(block, 0, 16);
        return buffer;
    }

    public abstract int inputSize();

    public abstract int[] permute(int[] input, int position);
}
