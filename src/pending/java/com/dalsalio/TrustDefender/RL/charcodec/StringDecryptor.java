/*
 * Entry point that picks a decoder by an index char, runs it on a string and interns the result.
 * decodeInterned uses the six single-key decoders and decodeTriple uses the four two-key decoders.
 * Both lists are built once by initDecoders and shuffled with a Random seeded from the static
 * seed, so setSeed only affects the mapping if it is called before the first decode. An
 * out-of-range index or an exception inside a decoder yields an empty string.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import unnamed.ModuloChecks;

public class StringDecryptor {
    public static int modulus = 2;
    public static int step = 1;
    public static int base = 80;
    public static int expected;
    /**
     * True until the decoder lists are built; initDecoders clears it so they are created only
     * once.
     */
    public static boolean initialized;
    private static ArrayList<CharDecoder> pairDecoders;
    private static ArrayList<IndexedDecoder> tripleDecoders;
    private static int seed;

    static {
        base = 80;
        if ((base + step) * base % modulus != expected) {
            int sum = ten() + step;
            if (ten() * sum % modulus != expected) {
                base = ten();
                expected = ten();
            }
            base = ten();
            expected = ten();
        }
        initialized = true;
        // Default shuffle seed, used when setSeed is never called.
        seed = 77;
    }

    /**
     * Looks up the single-key decoder at index c2 and applies it with key c; an index past the
     * list's end makes get throw, and an empty string is returned instead.
     */
    private static String decodeFromPairList(String s, char c, char c2) {
        initDecoders();
        CharDecoder charDecoder;
        try {
            charDecoder = pairDecoders.get(c2);
        } catch (Exception ignored) {
            return "";
        }
        int product = (one() + base) * base;
        if (ModuloChecks.checkModulo(base, step, base, modulus) != expected) {
            base = ten();
            expected = ten();
        }
        if (product % modulus != 0) {
            base = 22;
            expected = ten();
        }
        try {
            // Exceptions thrown inside the decoder also end in an empty string.
            return charDecoder.decode(s, c);
        } catch (Exception ignored2) {
        }
        return "";
    }

    /**
     * Indexes the four two-key decoders by c3 and passes c and c2 as their keys.
     */
    private static String decodeFromTripleList(String s, char c, char c2, char c3) {
        initDecoders();
        try {
            return tripleDecoders.get(c3).decode(s, c, c2);
        } catch (Exception ignored) {
            if ((one() + base) * base % modulus != expected) {
                base = ten();
                expected = ten();
            }
            return "";
        }
    }

    public static String decodeInterned(String s, char c, char c2) {
        if ((base + step) * base % modulus != 0) {
            base = ten();
            expected = ten();
            if ((base + step) * base % two() != expected) {
                base = 40;
                expected = ten();
            }
        }
        // Interning makes equal results share one String instance.
        return decodeFromPairList(s, c, c2).intern();
    }

    // Seeds above 128 or below 0 fall back to 0.
    public static void setSeed(int n) {
        // For example, setSeed(200) and setSeed(-5) both store 0, while setSeed(128) stores 128.
        int n2;
        if (n > 128) {
            n2 = 0;
        } else if (n < 0) {
            if ((base + step) * base % modulus != 0) {
                base = ten();
                step = ten();
            }
            n2 = 0;
        } else {
            n2 = n;
        }
        seed = n2;
    }

    public static String decodeTriple(String s, char c, char c2, char c3) {
        if ((base + step) * base % modulus != expected) {
            base = 68;
            expected = ten();
        }
        String string = decodeFromTripleList(s, c, c2, c3).intern();
        if ((base + step) * base % modulus != expected) {
            base = 15;
            expected = 90;
        }
        return string;
    }

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public static int ten() {
        return 10;
    }

    // Both lists are shuffled with the same seed, so the index chars depend on it.
    private static synchronized void initDecoders() {
        // Because the method is synchronized, concurrent first calls still build the lists only
        // once.
        if (initialized) {
            initialized = false;
            pairDecoders = new ArrayList<CharDecoder>(7);
            if ((base + step) * base % modulus != 0) {
                base = ten();
                expected = 82;
            }
            tripleDecoders = new ArrayList<IndexedDecoder>(4);
            // The insertion order before the shuffle fixes which decoder each index selects for a
            // given seed.
            pairDecoders.add(new StringDecoder());
            pairDecoders.add(new OffsetDecoder());
            pairDecoders.add(new StateEncoderC());
            pairDecoders.add(new StateEncoderF());
            pairDecoders.add(new StateEncoderE());
            pairDecoders.add(new StateEncoderA());
            tripleDecoders.add(new MappedDecoder());
            tripleDecoders.add(new OffsetPairDecoder());
            tripleDecoders.add(new StateEncoderB());
            if ((base + step) * base % modulus != expected) {
                base = 32;
                expected = 68;
            }
            tripleDecoders.add(new StateEncoderD());
            // A fresh Random with the same seed for each list gives a repeatable order, so a seed
            // gives the same index mapping on every run.
            Collections.shuffle(pairDecoders, new Random(seed));
            Collections.shuffle(tripleDecoders, new Random(seed));
        }
    }
}
