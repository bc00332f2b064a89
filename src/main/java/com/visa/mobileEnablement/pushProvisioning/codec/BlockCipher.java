package com.visa.mobileEnablement.pushProvisioning.codec;

/**
 * Block cipher operating on 64-bit (two 32-bit word) blocks with a Feistel network
 * using four substitution tables. When {@code forward} is false the round keys are
 * applied in reverse order.
 */
public final class BlockCipher {

    /**
     * The output is written as right then left. Reversing roundKeys in place for decryption and
     * restoring it afterwards means the array must not be shared across threads during the call.
     * At least rounds + 2 keys are needed.
     */
    public static void crypt(int left, int right, boolean forward, int rounds, int[] roundKeys, int[][] sbox, int[] output) {
        if (!forward) {
            reverse(roundKeys);
        }

        for (int i = 0; i < rounds; i++) {
            int mixed = left ^ roundKeys[i];
            left = right ^ feistel(mixed, sbox);
            right = mixed;
        }

        // The last two round keys whiten the result after the rounds.
        left ^= roundKeys[roundKeys.length - 2];
        right ^= roundKeys[roundKeys.length - 1];

        if (!forward) {
            reverse(roundKeys);
        }

        output[0] = right;
        output[1] = left;
    }

    /**
     * Each byte of the word indexes one of the four tables, so each table needs 256 entries.
     */
    private static int feistel(int word, int[][] sbox) {
        int byte0 = word >>> 24;
        int byte1 = (word >>> 16) & 0xFF;
        int byte2 = (word >>> 8) & 0xFF;
        int byte3 = word & 0xFF;
        return ((sbox[0][byte0] + sbox[1][byte1]) ^ sbox[2][byte2]) + sbox[3][byte3];
    }

    private static void reverse(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int temp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = temp;
        }
    }
}
