/*
 * Declares a card store whose asynchronous operations take a Continuation and return Object, plus
 * DefaultImpls helpers that fill in omitted arguments before delegating to a given CardStore. Each
 * helper reads a bit mask to choose which arguments take their default, and a non-null marker
 * sends it instead to an UnsupportedOperationException whose message comes from decodeString.
 * decodeString transforms its input two characters at a time over 16 rounds, calling round and
 * step methods looked up by reflection and kept in a shared cache, while decodeName builds those
 * method names from seedBytes. The static counters are rewritten as (base + constant) % 128 on the
 * way, so they stay within 0..127.
 */
package com.visa.mobileEnablement.displayCard.session;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.displayCard.crypto.SizeHolder;
import com.visa.mobileEnablement.displayCard.provider.Lease;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;

import unnamed.Continuation;

public interface CardStore {
    Object clearCards(Continuation<? super Unit> continuation);

    Object isReady(Continuation<? super Boolean> continuation);

    /**
     * The boolean is the argument DefaultImpls.loadCards can replace with true.
     */
    Object loadCards(String first, String second, String third, String fourth, String fifth, boolean flag, Continuation<? super Unit> continuation);

    Object saveCard(String first, String second, Continuation<? super Unit> continuation);

    void setListener(Lease lease);

    public final class DefaultImpls {
        /**
         * Read by decodeName; initSeed sets it to an empty array, so unless it is reassigned
         * decodeName never takes its null branch.
         */
        public static byte[] seedBytes = null;
        public static int seedMarker;
        /**
         * Counter pairs stepped modulo 128 by decodeString (decode*) and by the default-argument
         * helpers (call*).
         */
        private static int decodeBase;
        private static int decodeState;
        private static int callBase;
        private static int callState;
        /**
         * Round keys for decodeString: firstLeftKey and firstRightKey feed the right-half update,
         * secondLeftKey and secondRightKey the left-half update; each *LeftKey is XORed with a
         * long constant and cast to char before use.
         */
        private static char secondRightKey;
        private static char firstLeftKey;
        private static char firstRightKey;
        private static char secondLeftKey;

        static {
            // Runs first so seedBytes is set before any helper can reach decodeName.
            initSeed();
            decodeBase = 0;
            decodeState = 1;
            callBase = 0;
            callState = 1;
            secondRightKey = '\uabc8';
            firstLeftKey = '\ud4f6';
            firstRightKey = '\u786d';
            secondLeftKey = '\u77be';
        }

        /**
         * Applies the default for the second argument when bit 2 of the mask is set, then delegates.
         */
        public static Object saveCard(CardStore cardStore, String first, String second, Continuation<? super Unit> continuation, int mask, Object marker) {
            // A null marker is the normal delegation path; any non-null marker goes to the
            // exception branch below.
            if (marker == null) {
                // Bit value 2 selects the default for second, which is null; with mask 2 the call
                // becomes saveCard(first, null, continuation).
                if ((mask & 2) != 0) {
                    callState = (callBase + 3) % 128;
                    second = null;
                }
                Object saveCard = cardStore.saveCard(first, second, continuation);
                // The result is taken before this counter step, so a delegation that throws leaves
                // callBase unchanged.
                int next = callState + 111;
                callBase = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return saveCard;
            }
            // TextUtils.indexOf on an empty string returns -1, so the requested length is 89.
            int length = TextUtils.indexOf("", '0', 0) + 90;
            Object[] objArr = new Object[1];
            decodeString("", length, objArr);
            String message = ((String) objArr[0]).intern();
            throw new UnsupportedOperationException(message);
        }

        /**
         * Applies the defaults for the fifth and the boolean argument selected by the mask, then delegates.
         */
        public static Object loadCards(CardStore cardStore, String first, String second, String third, String fourth, String fifth, boolean flag, Continuation<? super Unit> continuation, int mask, Object marker) {
            // This counter step runs before the marker check, on both paths.
            int next = callBase + 85;
            int state = next % 128;
            callState = state;
            if (next % 2 == 0) {
                throw null;
            }
            if (marker == null) {
                String fifthValue;
                // Bit 0x10 defaults fifth to null and bit 0x20 defaults flag to true; with mask
                // 0x30 the call becomes loadCards(first, second, third, fourth, null, true,
                // continuation).
                if ((mask & 0x10) != 0) {
                    state += 47;
                    callBase = state % 128;
                    if (state % 2 != 0) {
                        throw null;
                    }
                    fifthValue = null;
                } else {
                    fifthValue = fifth;
                }
                if ((mask & 0x20) != 0) {
                    callState = (callBase + 79) % 128;
                    flag = true;
                }
                return cardStore.loadCards(first, second, third, fourth, fifthValue, flag, continuation);
            }
            // combineMeasuredStates(0, 0) is 0, so the requested length is 98.
            int length = View.combineMeasuredStates(0, 0) + 98;
            Object[] objArr = new Object[1];
            decodeString("", length, objArr);
            String message = ((String) objArr[0]).intern();
            throw new UnsupportedOperationException(message);
        }

        /**
         * Decodes an obfuscated string in two-character blocks over 16 rounds; the round function
         * is resolved by reflection and cached.
         */
        private static void decodeString(String encoded, int outputLength, Object[] result) {
            try {
                decodeState = (decodeBase + 83) % 128;
                // Each block reads chars[index] and chars[index + 1], so the input is expected to
                // have an even length.
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                SizeHolder sizeHolder = new SizeHolder();
                // The output array matches the input length; outputLength then picks how many of
                // its characters form the String.
                char[] decoded = new char[chars.length];
                sizeHolder.size = 0;
                char[] block = new char[2];
                while (true) {
                    int index = sizeHolder.size;
                    if (index < chars.length) {
                        decodeState = (decodeBase + 91) % 128;
                        block[0] = chars[index];
                        index++;
                        block[1] = chars[index];
                        // sum starts at 58224 and drops by 40503 after each round, in int
                        // arithmetic, so it goes negative: 17721 after round 1, -22782 after round
                        // 2.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            char right = block[1];
                            char left = block[0];
                            // Since + binds tighter than ^, this is (left + sum) ^ ((left << 4) +
                            // key).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstLeftKey ^ 0x1b490974d01c68b5L);
                            int shifted = left >>> 5;
                            char rightKey = firstRightKey;
                            Map<Integer, Object> cache;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) rightKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The shared cache is keyed by integer id; the first lookup
                                // resolves and stores the Method, later rounds and later calls
                                // reuse it.
                                cache = PayloadLoader.getLastError;
                                Object method = cache.get(1877248522);
                                if (method == null) {
                                    // Color.green(0) is 0, giving char 27469, and getMaxKeyCode()
                                    // >> 16 is 0 while the max key code is below 65536, giving 45.
                                    Class roundClass = (Class) PayloadLoader.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 1227, (char) (27469 - Color.green(0)),
                                            45 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte nameStart = (byte) 0;
                                    byte nameOffset = (byte) (nameStart + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameOffset, (byte) -nameOffset, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    // getMethod needs a public method taking four ints; invoke is
                                    // given a null receiver, so it must be static.
                                    method = roundClass.getMethod(methodName, types);
                                    cache.put(1877248522, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Method.invoke wraps the callee's exception in
                                // InvocationTargetException, so rethrowing the cause surfaces the
                                // original exception.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            // The right half is updated first, and its new value feeds the
                            // left-half update, so these two steps cannot be swapped.
                            block[1] = newRight;
                            char leftHalf = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondLeftKey ^ 0x1b490974d01c68b5L);
                            int shiftedRight = newRight >>> 5;
                            char leftKey = secondRightKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftHalf;
                                Object method = cache.get(1877248522);
                                if (method == null) {
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    // PointF.length(0, 0) is 0, so the sign term adds 0;
                                    // Color.rgb(0, 0, 0) is -16777216, giving char 27469;
                                    // resolveSizeAndState(0, 0, 0) is 0, giving 45.
                                    Class roundClass = (Class) PayloadLoader.resolveClass((zeroLength > 0.0F ? 1
                                            : zeroLength == 0.0F ? 0 : -1) + 1227, (char) (Color.rgb(0, 0, 0) + 16804685),
                                            45 - View.resolveSizeAndState(0, 0, 0));
                                    byte nameStart = (byte) 0;
                                    byte nameOffset = (byte) (nameStart + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameOffset, (byte) -nameOffset, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = roundClass.getMethod(methodName, types);
                                    cache.put(1877248522, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                        }
                        // The transformed pair is written back at the same position it was read
                        // from.
                        int position = sizeHolder.size;
                        decoded[position] = block[0];
                        decoded[position + 1] = block[1];
                        try {
                            // The step method receives sizeHolder twice; the while loop ends only
                            // once this call has moved sizeHolder.size to chars.length or beyond.
                            Object[] args = {sizeHolder, sizeHolder};
                            Map<Integer, Object> cache = PayloadLoader.getLastError;
                            Object method = cache.get(280807649);
                            if (method == null) {
                                // With getMaxKeyCode() >> 16 and resolveSizeAndState both 0 and
                                // Color.rgb(0, 0, 0) equal to -16777216, the arguments are 441,
                                // char 2027 and 54.
                                Class stepClass = (Class) PayloadLoader.resolveClass(441
                                        - (KeyEvent.getMaxKeyCode() >> 16), (char) (-16775189 - Color.rgb(0, 0, 0)),
                                        54 - View.resolveSizeAndState(0, 0, 0));
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameOffset, (byte) (nameOffset - 1), name);
                                method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(280807649, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    result[0] = new String(decoded, 0, outputLength);
                    return;
                }
            } catch (Throwable undeclared) {
                // rethrow lets checked exceptions leave a method that declares none.
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a short name from the seed bytes, starting from a value derived from the offset.
         */
        private static void decodeName(int start, byte offset, int index, Object[] result) {
            byte[] seed = seedBytes;
            // With start 0 the output holds one byte and last is 0, so the loop stores offset * 3
            // + 98 and returns before reading any seed byte.
            int scaledStart = start * 4;
            int position = index + 4;
            int value = offset * 3 + 98;
            byte[] out = new byte[1 - scaledStart];
            int last = 0 - scaledStart;
            int count = -1;
            // Only when seedBytes is null is value shifted by position, which starts at index + 4.
            if (seed == null) {
                value += position;
                count = -1;
            }
            while (true) {
                position++;
                count++;
                out[count] = (byte) value;
                if (count == last) {
                    // String(byte[], int) fills each char's high byte with the given value, here
                    // 0, so each byte becomes one character.
                    result[0] = new String(out, 0);
                    return;
                }
                // Each further byte adds the next seed byte, starting from seed[index + 5].
                value += seed[position];
            }
        }

        public static void initSeed() {
            seedBytes = new byte[]{};
            seedMarker = 194;
        }

        /**
         * The cast to T is erased, so the throwable leaves unchanged and unchecked; the
         * RuntimeException return type lets callers write throw rethrow(e), though it never
         * returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
