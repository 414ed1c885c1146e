// Stand-in for a mobile-ads SDK helper: d packs bytes into little-endian 32-bit words; b (the
// SDK's block shuffle) implements no cipher here and is a no-op.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FE {

    private FE() {
    }

    /** Packs bytes into length/4 little-endian ints (trailing bytes beyond a full word are ignored). */
    public static int[] d(byte[] bytes) {
        int[] words = new int[bytes.length / 4];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(words);
        return words;
    }

    /** No-op: no cipher is implemented; the words are left unchanged. */
    public static void b(int[] words) {
    }
}
