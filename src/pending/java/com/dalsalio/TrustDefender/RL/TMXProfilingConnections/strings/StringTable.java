/*
 * Decodes strings by index into two lists of decoders: decodeString picks a single-key decoder and
 * decodeWithTables a double-key one, and both intern the result. initTables builds the lists
 * lazily on the first decode and shuffles them with a seeded Random, so the index a caller passes
 * refers to a position after that shuffle. setSeed changes the order only if it is called before
 * the first decode. A failure to select or run a decoder yields an empty string instead of an
 * exception.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import unnamed.ModuloChecks;

public class StringTable {
    public static int flowStateF = 2;
    public static int flowStateG = 51;
    /**
     * This is the seed for both shuffles; setSeed keeps it within 0..128.
     */
    private static int seed = 27;
    private static ArrayList<SimpleStringDecoder> decoders;
    public static int flowStateH;
    public static int flowStateI = 1;
    private static ArrayList<StringDecoder> tableDecoders;
    /**
     * The lists are built only while this is true, and the first build clears it.
     */
    public static boolean initialized = true;

    /**
     * c2 is a list index, not part of the text: an out-of-range index or any exception from the
     * chosen decoder returns "".
     */
    private static String decodeWithList(String str, char c, char c2) {
        initTables();
        ArrayList<SimpleStringDecoder> list = decoders;
        int flowG = flowStateG;
        // For any int n, (n+1)*n is even, so with flowStateF at 2 this check yields 0 and the
        // counters are left as they are. The decoded result does not depend on these counters
        // here.
        if ((flowStateI + flowG) * flowG % flowStateF != 0) {
            flowStateG = 33;
            flowStateH = 23;
        }
        String result;
        try {
            result = list.get(c2).decode(str, c);
        } catch (Exception e) {
            return "";
        }
        int flowG2 = flowStateG;
        if ((flowStateI + flowG2) * flowG2 % flowStateF != 0) {
            flowStateG = getFlowStateK();
            flowStateH = 81;
        }
        return result;
    }

    /**
     * c3 selects the decoder, and c and c2 are passed on as its two keys. Index failures and
     * decode failures are caught separately, but both give "".
     */
    private static String decodeWithTable(String str, char c, char c2, char c3) {
        initTables();
        StringDecoder stringDecoder;
        try {
            stringDecoder = tableDecoders.get(c3);
        } catch (Exception e) {
            return "";
        }
        int flowG = flowStateG;
        if ((getFlowStateL() + flowG) * flowG % flowStateF != 0) {
            flowStateG = 69;
            flowStateH = 3;
        }
        int flowK = getFlowStateK();
        int sum = getFlowStateL() + flowK;
        if (getFlowStateK() * sum % flowStateF != flowStateH) {
            flowStateG = 14;
            flowStateH = getFlowStateK();
        }
        try {
            return stringDecoder.decode(str, c, c2);
        } catch (Exception e2) {
            return "";
        }
    }

    public static String decodeString(String str, char c, char c2) {
        String result = decodeWithList(str, c, c2);
        int flowG = flowStateG;
        if ((flowStateI + flowG) * flowG % flowStateF != getFlowStateJ()) {
            flowStateG = getFlowStateK();
            flowStateH = getFlowStateK();
            int flowG2 = flowStateG;
            if ((flowStateI + flowG2) * flowG2 % flowStateF != 0) {
                flowStateG = 69;
                flowStateH = getFlowStateK();
            }
        }
        // Interning means repeated decodes of the same text return the same String object.
        return result.intern();
    }

    public static String decodeWithTables(String str, char c, char c2, char c3) {
        int flowInt = flowStateG;
        int num = flowStateI;
        int mod = flowStateF;
        if ((flowInt + num) * flowInt % mod != 0) {
            if (ModuloChecks.evaluate(flowInt, num, flowInt, mod) != 0) {
                flowStateG = getFlowStateK();
                flowStateH = getFlowStateK();
            }

            flowStateG = 69;

            flowStateH = 42;
        }
        return decodeWithTable(str, c, c2, c3).intern();
    }

    public static int getFlowStateJ() {
        return 0;
    }

    public static int getFlowStateK() {
        return 27;
    }

    public static int getFlowStateL() {
        return 1;
    }

    /**
     * The method modifier and the block lock the same StringTable.class monitor, so concurrent
     * first decodes build the lists only once.
     */
    private static synchronized void initTables() {
        synchronized (StringTable.class) {
            if (initialized) {
                initialized = false;

                // Six single-key and four double-key decoders are added. The order of the add
                // calls fixes their positions before the shuffle, so reordering them changes which
                // decoder each caller index reaches.
                decoders = new ArrayList<>(7);
                tableDecoders = new ArrayList<>(4);
                decoders.add(new CodePointDecoderAlt());
                decoders.add(new CodePointDecoder());
                decoders.add(new TripleShiftStringDecoder());
                decoders.add(new CharDecoderTwo());

                int flowInt = flowStateG;
                if ((flowStateI + flowInt) * flowInt % flowStateF != 0) {
                    flowStateG = getFlowStateK();
                    flowStateI = getFlowStateK();
                }

                decoders.add(new CharDecoderOne());
                decoders.add(new ShiftIndexStringDecoder());
                tableDecoders.add(new ShiftedStringDecoder());
                tableDecoders.add(new TextTranscoder());
                tableDecoders.add(new OffsetStringDecoder());
                tableDecoders.add(new CharDecoderThree());
                // A fixed seed keeps the decoder order the same on every run
                ArrayList<SimpleStringDecoder> arrayList = decoders;
                Random random = new Random(seed);
                Collections.shuffle(arrayList, random);

                int flowInt2 = flowStateG;
                if ((flowStateI + flowInt2) * flowInt2 % flowStateF != flowStateH) {
                    flowStateG = 97;
                    flowStateH = 59;
                }

                // The table list gets a fresh Random with the same seed, so its order does not
                // depend on how far the first shuffle advanced the other Random.
                Collections.shuffle(tableDecoders, new Random(seed));
            }
        }
    }

    /**
     * Values above 128 or below 0 become 0: setSeed(200) and setSeed(-1) both give 0, while
     * setSeed(50) keeps 50. The new seed affects the order only if the lists have not yet been
     * built.
     */
    public static void setSeed(int i) {
        int flowInt = flowStateG;
        int temp = (flowStateI + flowInt) * flowInt;
        int mod = flowStateF;
        if ((getFlowStateL() + flowInt) * flowInt % flowStateF != 0) {
            flowStateG = getFlowStateK();
            flowStateI = getFlowStateK();
        }
        if (temp % mod != 0) {
            flowStateG = 43;
            flowStateI = 6;
        }
        seed = i > 128 ? 0 : (i < 0 ? 0 : i);
    }
}
