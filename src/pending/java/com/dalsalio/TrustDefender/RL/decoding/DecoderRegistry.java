/*
 * Turns encoded strings back into text by picking a decoder from one of two lists with a char
 * index. decodeText goes through decodeSingle to the one-key string decoders, and decodeInterned
 * goes through decodePair to the two-key keyed decoders, and both intern the result. Each path
 * first calls initDecoders, which builds and shuffles both lists once using the shared seed, so
 * setSeed only changes the order if it runs before the first decode. A bad index or a decoder
 * exception yields an empty string. The static state fields are checked and reset along each path,
 * but in this class they never change the returned text.
 */
package com.dalsalio.TrustDefender.RL.decoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Holds the shuffled decoder lists and selects a decoder by index.
 */
public class DecoderRegistry {

    /**
     * Holds six one-key decoders once initDecoders has run; it is null until the first decode, and
     * its shuffled order decides which decoder each index selects.
     */
    private static ArrayList<StringDecoder> stringDecoders;
    /**
     * Holds four two-key decoders, shuffled with the same seed as the string list.
     */
    private static ArrayList<KeyedDecoder> keyedDecoders;
    /** Seed for decoder shuffling. */
    private static int seed = 77;
    /** Set until the decoder lists have been built. */
    public static boolean initialized = true;
    /** State value. */
    public static int stateValue = 47;
    /** Residue for state validation. */
    public static int stateResidue = 0;
    /** State modulus for residue validation. */
    public static int stateModulus = 2;
    /** State step for algorithm. */
    public static int stepBase = 1;

    /**
     * Decodes with the string decoder at the given index; returns an empty string on failure.
     */
    private static String decodeSingle(final String text, final char secret, final char type) {
        // Builds the lists on first use; later calls return at once because initialized is then
        // false.
        initDecoders();
        StringDecoder decoder = null;
        try {
            // The char index widens to an int; an index of 6 or more makes get throw, and the
            // catch turns that into an empty string.
            decoder = stringDecoders.get(type);
        } catch (Exception e) {
            return "";
        }
        // Integrity check on the static state
        int stateCheck = ((stepBase + stateValue) * stateValue) % stateModulus;
        // With stepBase 1 the check multiplies two consecutive integers, e.g. 48 × 47 = 2256 for
        // the initial stateValue 47, so the remainder mod 2 is 0 and the reset is skipped.
        if (stateCheck != 0) {
            stateValue = 83;
            stateResidue = initValue23();
            stateCheck = ((stepBase + stateValue) * stateValue) % stateModulus;
            if (stateCheck != 0) {
                stateValue = initValue23();
                stateResidue = initValue23();
            }
        }
        try {
            // Any exception from the chosen decoder is swallowed and reported as an empty string.
            return decoder.decode(text, secret);
        } catch (final Exception e) {
            return "";
        }
    }

    /**
     * Decodes with the keyed decoder at the given index; returns an empty string on failure.
     */
    private static String decodePair(final String text, final char secret, final char extra, final char type) {
        initDecoders();
        KeyedDecoder decoder = null;
        try {
            // Lookup and decoding share one try, so an index of 4 or more and a decoder failure
            // both reach the catch and return an empty string.
            decoder = keyedDecoders.get(type);
            return decoder.decode(text, secret, extra);
        } catch (final Exception e) {
            // Integrity check on the static state
            int stateCheck = ((stepBase + stateValue) * stateValue) % stateModulus;
            if (stateCheck != 0) {
                stateValue = 94;
                stateResidue = initValue23();
                stateCheck = ((stepBase + stateValue) * stateValue) % constantTwo();
                if (stateCheck != 0) {
                    stateValue = initValue23();
                    stateResidue = 18;
                }
            }
            return "";
        }
    }

    /** Decodes text using single key. */
    public static String decodeText(final String data, final char secret, final char type) {
        // Integrity check on the static state
        int stateCheck = ((stepBase + stateValue) * stateValue) % stateModulus;
        if (stateCheck != stateResidue) {
            stateValue = initValue23();
            stateResidue = initValue23();
            stateCheck = ((stepBase + stateValue) * stateValue) % stateModulus;
            if (stateCheck != stateResidue) {
                stateValue = initValue23();
                stateResidue = 25;
            }
        }
        // Interning returns the pooled copy, so equal decoded texts share one String instance; a
        // failed decode interns the empty string.
        return decodeSingle(data, secret, type).intern();
    }

    public static int constantOne() {
        return 1;
    }

    public static int initResidueZero() {
        return 0;
    }

    public static int initValue23() {
        return 23;
    }

    /**
     * Synchronized so that concurrent first callers build the lists only once; the flag is cleared
     * inside the lock before the lists are filled.
     */
    private static synchronized void initDecoders() {
        if (initialized) {
            initialized = false;
            // The capacities 7 and 4 are only sizing hints; six string decoders and four keyed
            // decoders are added below.
            stringDecoders = new ArrayList<>(7);
            keyedDecoders = new ArrayList<>(4);

            stringDecoders.add(new PlainDecoder());
            // Integrity check on the static state
            int stateCheck = ((stepBase + stateValue) * stateValue) % stateModulus;
            if (stateCheck != stateResidue) {
                stateValue = initValue23();
                stateResidue = initValue23();
            }
            final ShiftDecoder shiftDecoder = new ShiftDecoder();
            stateCheck = ((stepBase + stateValue) * stateValue) % stateModulus;
            if (stateCheck != stateResidue) {
                stateValue = 48;
                stateResidue = initValue23();
            }
            stringDecoders.add(shiftDecoder);
            stringDecoders.add(new ReverseIndexDecoder());
            stringDecoders.add(new IndexSumDecoder());
            stringDecoders.add(new DoubleKeyDecoder());
            stringDecoders.add(new IndexedDecoder());

            keyedDecoders.add(new StepKeyedDecoder());
            keyedDecoders.add(new SwapKeyedDecoder());

            keyedDecoders.add(new GuardedDecoder());
            keyedDecoders.add(new ModuloKeyedDecoder());

            // A fresh Random built from the same seed gives a repeatable order, so a given seed
            // always maps each index to the same decoder; the keyed list uses its own Random with
            // that seed.
            Collections.shuffle(stringDecoders, new Random(seed));
            Collections.shuffle(keyedDecoders, new Random(seed));
        }
    }

    /**
     * Sets seed for decoder shuffling; values outside 0..128 become 0.
     */
    public static void setSeed(final int seed) {
        // Example: 200 becomes 0, -5 becomes 0, and 0 through 128 are kept as given.
        int validSeed = seed;
        int stateCheck = ((constantOne() + stateValue) * stateValue) % constantTwo();
        if (validSeed > 128) {
            validSeed = 0;
        }
        if (validSeed < 0) {
            validSeed = 0;
            if (stateCheck != 0) {
                stateValue = 18;
            }
        }
        // Integrity check on the static state
        int residueCheck = ((stepBase + stateValue) * stateValue) % stateModulus;
        if (residueCheck != initResidueZero()) {
            stateValue = 82;
            stepBase = 4;
        }
        // Only the stored seed changes; lists already built by initDecoders keep their order.
        DecoderRegistry.seed = validSeed;
    }

    public static int constantTwo() {
        return 2;
    }

    /** Decodes and interns String. */
    public static String decodeInterned(final String data, final char secret, final char blindingConstant, final char type) {
        // Integrity check on the static state
        final int stepCheck = initValue23() + stepBase;
        // With stepBase 1 this is 23 × 24 % 2 = 0, which matches the initial residue of 0.
        if (initValue23() * stepCheck % stateModulus != stateResidue) {
            stateValue = 51;
            stateResidue = 52;
        }
        // The blinding constant is passed as the second key to the keyed decoder that type
        // selects.
        final String value = DecoderRegistry.decodePair(data, secret, blindingConstant, type).intern();
        int stateCheck = ((stepBase + stateValue) * stateValue) % stateModulus;
        if (stateCheck != stateResidue) {
            stateValue = 74;
            stateResidue = initValue23();
        }
        return value;
    }
}
