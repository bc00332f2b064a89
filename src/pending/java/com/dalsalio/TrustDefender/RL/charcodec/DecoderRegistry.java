/*
 * Holds two lists of decoder instances, one for decoders taking one key and one for decoders
 * taking two, built and shuffled on first use. The public decode methods pick a decoder by list
 * index, run it and intern the result, so equal results share one String. They return an empty
 * string when the index or the decoder fails.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class DecoderRegistry {

    private static ArrayList<SingleKeyDecoderBase> singleKeyDecoders;
    private static ArrayList<TwoKeyDecoderBase> twoKeyDecoders;
    /**
     * True means the lists are not built yet; initialize sets it to false so the build runs only
     * once.
     */
    public static boolean initialized = true;
    /**
     * Seeds both shuffles, so it decides which index maps to which decoder; changing it after the
     * first decode has no effect.
     */
    private static int seed = 0x4d;

    // Builds both decoder lists once and shuffles them with the seed.
    private static synchronized void initialize() {
        if (initialized) {
            initialized = false;
            singleKeyDecoders = new ArrayList<>(7);
            twoKeyDecoders = new ArrayList<>(4);
            singleKeyDecoders.add(new MidShiftDecoder());
            singleKeyDecoders.add(new MinusKeyDecoder());

            singleKeyDecoders.add(new AddOffsetShiftDecoder2());
            singleKeyDecoders.add(new SingleKeyDecoder());
            singleKeyDecoders.add(new ReverseShiftDecoder());
            singleKeyDecoders.add(new TripleKeyDecoder());

            twoKeyDecoders.add(new AddOffsetShiftDecoder());
            twoKeyDecoders.add(new OffsetKeyDecoder());
            twoKeyDecoders.add(new SubtractOffsetShiftDecoder());
            twoKeyDecoders.add(new PlusKeyDecoder());

            Collections.shuffle(singleKeyDecoders, new Random(seed));
            Collections.shuffle(twoKeyDecoders, new Random(seed));


        }
    }

    public static void setSeed(int s) {
        // Values outside 0 to 128 fall back to 0.
        if (s > 128 || s < 0) {
            s = 0;
        }
        seed = s;
    }

    public static String decodeSingle(String input, char dec1, char dec2) {
        return doDecodeSingle(input, dec1, dec2).intern();
    }

    public static String decodeDouble(String input, char dec1, char dec2, char dec3) {
        return doDecodeDouble(input, dec1, dec2, dec3).intern();
    }

    private static String doDecodeDouble(String input, char dec1, char dec2, char dec3) {
        initialize();

        try {
            // The char index widens to int; with four decoders listed, an index of 4 or more
            // throws and is caught below.
            TwoKeyDecoderBase decoder = twoKeyDecoders.get(dec3);
            return decoder.decode(input, dec1, dec2);
        } catch (Exception e) { // e.g. index out of range
            return "";
        }
    }

    private static String doDecodeSingle(String input, char key, char algo) {
        initialize();

        try {
            // Six decoders are listed, so algo values 0 to 5 are valid; the second char picks the
            // decoder and the first is the key.
            SingleKeyDecoderBase decoder = singleKeyDecoders.get(algo);
            return decoder.decode(input, key);
        } catch (Exception e) {
            return "";
        }
    }
}
