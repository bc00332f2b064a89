/*
 * Reorders characters by the bits of key h. Those whose bit equals bits take the first four slots.
 * The rest fill the slots from four onward, and spill into the front once those slots are full.
 */
package com.visa.mobileEnablement.pushProvisioning.codec;

public final class Permutation {
    public int x;
    public int y;

    public static char[] permute(long h, char[] chars, int bits) {
        int prime = 4;
        int len = chars.length;
        char[] c2 = new char[len];
        int idx = 0;
        int offset = prime;
        for (int i = 0; i < chars.length; i++) {
            // Example: h = 5, bits = 1 and "abcdef" give "acefbd".
            if (((h >>> i) & 1) == bits && idx < prime) {
                c2[idx] = chars[i];
            } else if (offset < len) {
                c2[offset] = chars[i];
                offset++;
                continue;
            } else {
                c2[idx] = chars[i];
            }
            idx++;
        }
        return c2;
    }
}
