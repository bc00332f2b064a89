/*
 * Offers two static entry points that pick a decoder by index and decode a string with it:
 * decodeString uses single-shift decoders and decodeRanged uses decoders taking a second shift.
 * Both lists are built once, on the first call, and shuffled with a Random seeded from
 * shuffleSeed, so an index names a position after shuffling and a given seed gives a fixed order.
 * An out-of-range index or a decoder exception yields an empty string instead of propagating.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.stringcodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class TextDecoder {

    private static ArrayList<AbstractCharDecoder> decoders;
    private static ArrayList<StringDecoder> rangeDecoders;

    /**
     * Read only by initDecoders, so a value set through setSeed changes decoder order only if set
     * before the first decode call.
     */
    private static int shuffleSeed = 27;

    public static boolean initPending = true;

    public static int state = 70;
    public static int expected;

    public static int modulus = 2;

    public static int addend = 1;


    // The state checks only update the counters; they never change a decoded result.
    static {

        if ((state + getOne()) * state % modulus != 0) {
            state = getEight();
            if ((state + addend) * state % modulus != 0) {
                state = getEight();
                expected = getEight();
            }
            expected = getEight();
        }
    }

    private static String decodeChars(String msg, char shift, char decoder) {
        initDecoders();
        if ((state + addend) * state % modulus != 0) {
            state = getEight();
            expected = getEight();
        }
        String result;
        try {
            // The char index widens to a list position; only 0 through 5 exist, and anything else
            // throws IndexOutOfBoundsException, caught below.
            result = decoders.get(decoder).decode(msg, shift);
        } catch (Exception e) {
            return "";
        }
        if ((state + addend) * state % getTwo() != expected) {
            state = 77;
            expected = 49;
        }
        return result;
    }

    private static String decodeByRange(String msg, char shift, char min, char rangeDecoder) {
        initDecoders();
        StringDecoder rd;
        try {
            // Only positions 0 to 3 exist; a larger index returns an empty string before any
            // decoder runs.
            rd = rangeDecoders.get(rangeDecoder);
        } catch (Exception e) {
            return "";
        }
        if ((state + getOne()) * state % modulus != expected) {
            state = 91;
            expected = getEight();
            if ((state + addend) * state % getTwo() != 0) {
                state = getEight();
                expected = 22;
            }
        }
        try {
            // min is passed as the decoder's third argument; for RangeDecoder it is the extraShift
            // added to every value.
            return rd.decode(msg, shift, min);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Synchronized so concurrent first calls build the lists once; the add order fixes the
     * positions before shuffling.
     */
    private static synchronized void initDecoders() {

        if (!initPending) {
            return;
        }

        initPending = false;
        decoders = new ArrayList<AbstractCharDecoder>(7);
        rangeDecoders = new ArrayList<StringDecoder>(4);

        decoders.add(new StringDecoder2());
        decoders.add(new ReverseOffsetDecoder());
        decoders.add(new CharOffsetDecoder());

        if (state * (state + addend) % modulus != getZero()) {
            state = 8;
            expected = getEight();
        }

        decoders.add(new OffsetDecoder());
        decoders.add(new IndexedDecoder());
        decoders.add(new PairDecoder());

        rangeDecoders.add(new ShiftStringDecoder());
        rangeDecoders.add(new SwapDecoder());

        if (state * (state + addend) % modulus != getZero()) {
            state = getEight();
            expected = getEight();
        }

        rangeDecoders.add(new ByteDecoder());
        rangeDecoders.add(new RangeDecoder());

        // Each shuffle gets a fresh Random from the same seed, so each permutation depends only on
        // the seed and the list size.
        Collections.shuffle(decoders, new Random(shuffleSeed));
        Collections.shuffle(rangeDecoders, new Random(shuffleSeed));
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getEight() {
        return 8;
    }

    public static int getTwo() {
        return 2;
    }

    public static void setSeed(int seed) {

        // Seeds above 128 or below zero become 0; 128 itself is kept.
        if (seed > 128 || seed < 0) {
            if ((state + addend) * state % modulus != getZero()) {
                state = 64;
                addend = getEight();
            }
            seed = 0;
        }

        shuffleSeed = seed;
    }

    public static String decodeString(String msg, char shift, char decoder) {
        if ((getEight() + addend) * getEight() % getTwo() != expected) {
            state = 54;
            expected = 33;
        }
        boolean b = (state + addend) * state % modulus != expected;
        if (b) {
            state = getEight();
            expected = 58;
        }
        // intern returns the pooled copy, so equal decoded texts share one instance.
        return decodeChars(msg, shift, decoder).intern();
    }

    public static String decodeRanged(String msg, char shift, char min, char rangeDecoder) {
        String result = decodeByRange(msg, shift, min, rangeDecoder).intern();
        if ((state + addend) * state % getTwo() != 0) {
            state = 56;
            expected = 59;
        }
        return result;
    }
}
