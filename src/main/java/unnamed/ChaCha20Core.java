/*
 * Mixes a 16-word int state ChaCha-style: quarterRound adds, XORs and rotates four words in place,
 * and rounds applies it over the columns and then the diagonals. toLittleEndianInts turns bytes
 * into words and builds CONSTANTS when the class loads.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaCha20Core {
    /**
     * Four words, from the 16 listed bytes read four at a time in little-endian order.
     */
    public static final int[] CONSTANTS = toLittleEndianInts(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    // Quarter round over the four state words at indexes a, b, c and d.
    public static void quarterRound(int a, int b, int c, int d, int[] state) {
        // Additions wrap modulo 2^32, as Java int overflow does, so no masking is needed.
        int sumA1 = state[a] + state[b];
        state[a] = sumA1;
        int mixD1 = state[d] ^ sumA1;
        // Java masks int shift distances to five bits, so >>> -16 shifts by 16 and the pair
        // rotates left by 16; -12, -8 and -7 likewise give left rotations of 12, 8 and 7.
        int rotD1 = (mixD1 << 16) | (mixD1 >>> -16);
        state[d] = rotD1;
        int sumC1 = state[c] + rotD1;
        state[c] = sumC1;
        int mixB1 = state[b] ^ sumC1;
        int rotB1 = (mixB1 << 12) | (mixB1 >>> -12);
        state[b] = rotB1;
        int sumA2 = state[a] + rotB1;
        state[a] = sumA2;
        int mixD2 = state[d] ^ sumA2;
        int rotD2 = (mixD2 << 8) | (mixD2 >>> -8);
        state[d] = rotD2;
        int sumC2 = state[c] + rotD2;
        state[c] = sumC2;
        int mixB2 = state[b] ^ sumC2;
        state[b] = (mixB2 >>> -7) | (mixB2 << 7);
    }

    // Ten double rounds: a column round followed by a diagonal round.
    public static void rounds(int[] state) {
        // All eight calls mutate the same array in turn, so each call sees the previous call's
        // output and their order matters.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, state);
            quarterRound(1, 5, 9, 13, state);
            quarterRound(2, 6, 10, 14, state);
            quarterRound(3, 7, 11, 15, state);
            quarterRound(0, 5, 10, 15, state);
            quarterRound(1, 6, 11, 12, state);
            quarterRound(2, 7, 8, 13, state);
            quarterRound(3, 4, 9, 14, state);
        }
    }

    /**
     * The int view counts only whole ints, so trailing bytes are dropped; 17 bytes yield 4 words.
     */
    public static int[] toLittleEndianInts(byte[] bytes) {
        IntBuffer asIntBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] words = new int[asIntBuffer.remaining()];
        asIntBuffer.get(words);
        return words;
    }
}
