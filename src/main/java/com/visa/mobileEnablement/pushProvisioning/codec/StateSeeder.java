/*
 * Seeds and steps paired four-long state arrays: seed derives words 1..3 from a packed first word,
 * and advance rewrites one slot of each array.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class StateSeeder {

    public static long[] seed(int high, int low) {
        long[] state = new long[4];
        // high fills the upper 32 bits and low the lower 32, both zero-extended.
        state[0] = (long) low & 0xFFFFFFFFL | ((long) high & 0xFFFFFFFFL) << 32;
        for (int i = 1; i < 4; i++) {
            state[i] = nextState(state[i - 1], i);
        }
        return state;
    }

    private static long nextState(long prev, int index) {
        return mix(prev, 1812433253L, 30, index);
    }

    private static long mix(long value, long multiplier, int shift, int i) {
        return multiplier * (value ^ (value >> shift)) + i;
    }

    public static void advance(long[] left, long[] right, int index) {
        long newL = (left[index % 4] * 2147483085L + right[(index + 2) % 4]) % 2147483647L;
        // Order matters: this reads left[(index+3)%4] before that slot is overwritten with newL.
        right[(index + 3) % 4] = (left[(index + 3) % 4] * 2147483085L + right[(index + 2) % 4]) / 2147483647L;
        left[(index + 3) % 4] = newL;
    }
}
