/*
 * Handles the result of a request that returns a Bundle, turning the callback into a resumed
 * continuation. On success it builds one log line from decoded labels, the bundle and up to three
 * strings read from the bundle under decoded keys, logs it, and resumes the stored continuation
 * with a Result that carries the bundle. On failure it passes the code, the bundle, the
 * continuation and a decoded message to the owner's notifyResult. Every literal text (labels,
 * keys, message) comes from decodeText, which rebuilds characters through reflectively resolved
 * helpers cached in ReflectionCache.methodCache. The static counters are shared by all instances
 * and are rewritten on each call.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks3;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.LayoutState;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.BundleCallback;
import unnamed.Continuation;
import unnamed.IntMath;

/**
 * One instance serves one request: onSuccess resumes its continuation directly, while onFail hands
 * the continuation to the owner.
 */
public final class BundleResultCallback implements BundleCallback {

    /**
     * Counter whose value plus a constant, taken modulo 128, feeds cycleMark, so the stored values
     * stay within 0..127.
     */
    private static int cycleSeed;
    /**
     * Seed char that decodeText passes to a reflective helper to derive the grid width used as
     * key.
     */
    private static char keyChar;
    private static int slot;
    /**
     * Translation table; the static block sets it to an empty array, so the per-entry translation
     * loop in decodeText runs zero times.
     */
    private static char keyChars[];
    /**
     * Written by decodeText from slot before the other counters are derived from it.
     */
    private static int nextSlot;
    private static int cycleMark;
    /**
     * Held as Continuation<Result> so that resumeWith can be called with a Result directly.
     */
    private Continuation<Result> continuation;
    /**
     * Receives failures through notifyResult; onSuccess never touches it.
     */
    private SamsungPayWallet owner;

    /**
     * The unchecked cast holds for every use here, because a Continuation<? super Result> accepts
     * any Result given to resumeWith.
     */
    public BundleResultCallback(Continuation<? super Result> continuation, SamsungPayWallet samsungPayWallet) {
        this.continuation = (Continuation<Result>) continuation;
        this.owner = samsungPayWallet;
    }

    @Override
    public void onSuccess(int i, Bundle bundle) {
        Logger logger = Logger.INSTANCE;
        StringBuilder builder = new StringBuilder();
        // Each decode length and shift in this method is a constant adjusted by a platform call on
        // empty or zero arguments; decodeText takes the result as output length and per-char
        // shift.
        int prefixLength = 37 - TextUtils.getOffsetBefore("", 0);
        float maxVolume = AudioTrack.getMaxVolume();
        // The shift is narrowed to byte, so a sum above 127 wraps to a negative value, and
        // subtracting it in decodeText then raises the char code.
        byte prefixShift = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 76);
        Object[] prefix = new Object[1];
        decodeText("", prefixLength, prefixShift, prefix);
        // StringBuilder.append(Object) writes "null" for a null bundle, so logging still works
        // when the platform passes no bundle.
        builder.append(((String) prefix[0]).intern()).append(bundle);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int firstLabelLength = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 28;
        byte firstLabelShift = (byte) (24 - View.resolveSizeAndState(0, 0, 0));
        Object[] firstLabel = new Object[1];
        decodeText("", firstLabelLength, firstLabelShift, firstLabel);
        builder.append(((String) firstLabel[0]).intern());
        // Starts as null and stays null when the bundle is null, so the third appended value reads
        // "null" in that case.
        String thirdValue = null;
        String firstValue;
        if (bundle != null) {
            // The parity of the counter picks which of the two key computations below runs; both
            // read firstValue with Bundle.getString, which yields null for a missing key.
            int counter = cycleSeed + 81;
            cycleMark = counter % 128;
            if (counter % 2 == 0) {
                int keyLength = (ViewConfiguration.getMinimumFlingVelocity() << 127) * 52;
                float complexToFloat = TypedValue.complexToFloat(0);
                byte keyShift = (byte) (39 - (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1));
                Object[] key = new Object[1];
                decodeText("", keyLength, keyShift, key);
                // The interned decoded text is used as the lookup key; only the way its length and
                // shift are formed differs between the branches.
                firstValue = bundle.getString(((String) key[0]).intern());
            } else {
                int keyLength = 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                byte keyShift = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 110);
                Object[] key = new Object[1];
                decodeText("", keyLength, keyShift, key);
                firstValue = bundle.getString(((String) key[0]).intern());
            }
        } else {
            firstValue = null;
        }
        // A null string appends as "null", so a missing entry still leaves its label in the log
        // line.
        builder.append(firstValue);
        int secondLabelLength = 27 - MotionEvent.axisFromString("");
        byte secondLabelShift = (byte) (TextUtils.getOffsetBefore("", 0) + 24);
        Object[] secondLabel = new Object[1];
        decodeText("", secondLabelLength, secondLabelShift, secondLabel);
        builder.append(((String) secondLabel[0]).intern());
        String secondValue;
        if (bundle != null) {
            // Thread priority and the maximum key code enter here only through shifts, so the key
            // length and shift stay near their base constants.
            int keyLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
            byte keyShift = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 53);
            Object[] key = new Object[1];
            decodeText("", keyLength, keyShift, key);
            secondValue = bundle.getString(((String) key[0]).intern());
        } else {
            secondValue = null;
        }
        builder.append(secondValue);
        int thirdLabelLength = 27 - (ViewConfiguration.getScrollBarSize() >> 8);
        byte thirdLabelShift = (byte) (81 - Color.red(0));
        Object[] thirdLabel = new Object[1];
        decodeText("", thirdLabelLength, thirdLabelShift, thirdLabel);
        builder.append(((String) thirdLabel[0]).intern());
        if (bundle != null) {
            // The counters are updated around the third lookup only when the bundle is non-null; a
            // null bundle leaves cycleSeed unchanged.
            cycleMark = (cycleSeed + 65) % 128;
            int keyLength = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            byte keyShift = (byte) (116 - TextUtils.indexOf("", "", 0, 0));
            Object[] key = new Object[1];
            decodeText("", keyLength, keyShift, key);
            thirdValue = bundle.getString(((String) key[0]).intern());
            cycleSeed = (cycleMark + 81) % 128;
        }
        // The line is logged before the continuation resumes, so the log entry comes before any
        // code that runs on resumption.
        logger.log(builder.append(thirdValue).toString());
        // The bundle goes in the fourth Result slot and the other object slots are null;
        // ListResultCallback puts its list in the third slot and passes 59 in place of 55.
        this.continuation.resumeWith(new Result(null, null, null, bundle, null, null, 55));
    }

    @Override
    public void onFail(int i, Bundle bundle) {
        // Only the computation of the message length and shift depends on this parity; both
        // branches capture the same owner and continuation.
        int counter = cycleSeed + 99;
        cycleMark = counter % 128;
        SamsungPayWallet wallet;
        Continuation<Result> pending;
        Object message;
        if (counter % 2 == 0) {
            wallet = this.owner;
            pending = this.continuation;
            int length = 23 << TextUtils.indexOf("", '<', 1, 0);
            byte shift = (byte) ((android.os.Process.getThreadPriority(0) + 97) % 22 * 5);
            Object[] decoded = new Object[1];
            decodeText("", length, shift, decoded);
            message = decoded[0];
        } else {
            wallet = this.owner;
            pending = this.continuation;
            int length = TextUtils.indexOf("", '0', 0, 0) + 13;
            byte shift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3);
            Object[] decoded = new Object[1];
            decodeText("", length, shift, decoded);
            message = decoded[0];
        }
        // The owner receives the continuation itself, so resuming it after a failure is left to
        // notifyResult; the code i and the bundle are passed on unchanged.
        wallet.notifyResult(i, bundle, pending, ((String) message).intern());
    }

    // Decodes an obfuscated string and stores it in outputArray[0]
    private static void decodeText(String keyArray, int index, byte inputArray, Object[] outputArray) {
        // Decodes index characters from keyArray with shift byte inputArray and stores the String
        // in outputArray[0]. First it translates the table and derives key, then decodes two
        // characters at a time, then XORs every character.
        try {
            Object source;
            // A null keyArray passes through as a null char array.
            if (keyArray != null) {
                nextSlot = (slot + 17) % 128;
                source = keyArray.toCharArray();
            } else {
                source = keyArray;
            }
            char[] input = (char[]) source;
            LayoutState layoutState = new LayoutState();
            char[] table = keyChars;
            if (table != null) {
                int counter = nextSlot + 57;
                slot = counter % 128;
                int length;
                char[] decodedTable;
                int start;
                // When the counter is even, the copy starts at 1 and position 0 of decodedTable
                // keeps its default '\0'; when odd, every entry is translated.
                if (counter % 2 == 0) {
                    length = table.length;
                    decodedTable = new char[length];
                    start = 1;
                } else {
                    length = table.length;
                    decodedTable = new char[length];
                    start = 0;
                }
                for (int k = start; k < length; k++) {
                    char entry = table[k];
                    char decoded;
                    try {
                        Object[] args = {(int) entry};
                        Map<Integer, Object> cache = ReflectionCache.methodCache;
                        // Resolved methods are cached under integer keys in the shared map, so the
                        // class lookup runs only on the first call; later calls reuse the Method
                        // whichever site stored it.
                        Object method = cache.get(-1905003604);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.resolveClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11827),
                                    49 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
                            cache.put(-1905003604, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps exceptions thrown by the target; rethrowing the
                        // cause brings back the target's own exception instead of the wrapper.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decodedTable[k] = decoded;
                }
                table = decodedTable;
            }
            // Key is the seed char translated by the same cached single-int helper; the pair
            // decoding below uses it as the row width of the table grid.
            char seed = keyChar;
            char key;
            try {
                Object[] args = {(int) seed};
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object method = cache.get(-1905003604);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 11828),
                            View.MeasureSpec.getSize(0) + 49)).getMethod("", int.class);
                    cache.put(-1905003604, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] output = new char[index];
            int pairEnd;
            // With an odd index the last char has no partner and is only shifted: for index 5,
            // pairEnd is 4, output[4] = input[4] - shift, and pairs 0-1 and 2-3 follow.
            if (index % 2 != 0) {
                pairEnd = index - 1;
                output[pairEnd] = (char) (input[pairEnd] - inputArray);
            } else {
                pairEnd = index;
            }
            if (pairEnd > 1) {
                slot = (nextSlot + 35) % 128;
                layoutState.length = 0;
                while (true) {
                    // layoutState.length is the cursor for the pair loop; it moves by 2 at the end
                    // of each pass, and the helpers below read it and write the other layoutState
                    // fields.
                    int position = layoutState.length;
                    if (position >= pairEnd) {
                        break;
                    }
                    char first = input[position];
                    layoutState.fill = first;
                    char second = input[position + 1];
                    layoutState.marker = second;
                    // Two equal characters are each just shifted, with no table lookup, for
                    // example 100 and 100 with shift 3 both become 97 before the XOR.
                    if (first == second) {
                        output[position] = (char) (first - inputArray);
                        position++;
                        output[position] = (char) (second - inputArray);
                    } else {
                        Map<Integer, Object> cache;
                        int row;
                        try {
                            // The 13-argument helper gets layoutState and key in fixed positions;
                            // it fills layoutState fields and returns a row value that is then
                            // compared with layoutState.limit.
                            Object[] args = new Object[13];
                            args[12] = layoutState;
                            args[11] = (int) key;
                            args[10] = layoutState;
                            args[9] = layoutState;
                            args[8] = (int) key;
                            args[7] = layoutState;
                            args[6] = layoutState;
                            args[5] = (int) key;
                            args[4] = layoutState;
                            args[3] = layoutState;
                            args[2] = (int) key;
                            args[1] = layoutState;
                            args[0] = layoutState;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1039876345);
                            if (method == null) {
                                int keyCode = KeyEvent.keyCodeFromString("");
                                char marker = (char) (11827 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                float distance = PointF.length(0.0F, 0.0F);
                                Class target = (Class) ReflectionCache.resolveClass(keyCode, marker,
                                        (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 49);
                                Class[] types = new Class[13];
                                types[0] = Object.class;
                                types[1] = Object.class;
                                Class<Integer> intType = int.class;
                                types[2] = intType;
                                types[3] = Object.class;
                                types[4] = Object.class;
                                types[5] = intType;
                                types[6] = Object.class;
                                types[7] = Object.class;
                                types[8] = intType;
                                types[9] = Object.class;
                                types[10] = Object.class;
                                types[11] = intType;
                                types[12] = Object.class;
                                method = target.getMethod("", types);
                                cache.put(-1039876345, method);
                            }
                            row = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        int limit = layoutState.limit;
                        // When the returned row equals limit, a second helper gives the first
                        // table index and the second char is read at depth * key + limit; with key
                        // 5, depth 2 and limit 3 that is table[13].
                        if (row == limit) {
                            int tableIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = layoutState;
                                args[9] = (int) key;
                                args[8] = layoutState;
                                args[7] = (int) key;
                                args[6] = (int) key;
                                args[5] = layoutState;
                                args[4] = layoutState;
                                args[3] = (int) key;
                                args[2] = (int) key;
                                args[1] = layoutState;
                                args[0] = layoutState;
                                Object method = cache.get(-1000580721);
                                if (method == null) {
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class target = (Class) ReflectionCache.resolveClass((childPosition < 0L ? -1
                                            : childPosition == 0L ? 0 : 1) + 1,
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 11827),
                                            View.MeasureSpec.getSize(0) + 49);
                                    Class[] types = new Class[11];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = intType;
                                    types[4] = Object.class;
                                    types[5] = Object.class;
                                    types[6] = intType;
                                    types[7] = intType;
                                    types[8] = Object.class;
                                    types[9] = intType;
                                    types[10] = Object.class;
                                    method = target.getMethod("", types);
                                    cache.put(-1000580721, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            int secondIndex = layoutState.depth * key + layoutState.limit;
                            int start = layoutState.length;
                            output[start] = table[tableIndex];
                            output[start + 1] = table[secondIndex];
                        } else {
                            int offset = layoutState.offset;
                            int depth = layoutState.depth;
                            // When offset equals depth, both index and limit step forward through
                            // IntMath.advance with key, and both chars are read from the stepped
                            // positions in rows offset and depth.
                            if (offset == depth) {
                                int nextIndex = layoutState.index = IntMath.advance(layoutState.index, key, 1, key);
                                int nextLimit = layoutState.limit = IntMath.advance(limit, key, 1, key);
                                int start = layoutState.length;
                                output[start] = table[offset * key + nextIndex];
                                output[start + 1] = table[depth * key + nextLimit];
                            } else {
                                // Otherwise the columns cross over: the first char takes row
                                // offset with column limit, and the second takes row depth with
                                // column index.
                                int secondIndex = depth * key + layoutState.index;
                                int start = layoutState.length;
                                output[start] = table[offset * key + limit];
                                output[start + 1] = table[secondIndex];
                            }
                        }
                    }
                    // The cursor moves by exactly 2 per pass, so the loop stops at pairEnd and
                    // never touches the trailing odd character handled earlier.
                    layoutState.length += 2;
                }
            }
            // The XOR runs over all index characters, including the odd trailing one and those
            // from equal pairs, as the last step after every table lookup.
            for (int k = 0; k < index; k++) {
                output[k] ^= 0x359a;
            }
            // The parity of the counter picks which branch stores the text; outputArray[0] is the
            // only result of decodeText.
            String text = new String(output);
            int counter = nextSlot + 65;
            slot = counter % 128;
            if (counter % 2 == 0) {
                int trap = 57 / 0;
                outputArray[0] = text;
                return;
            }
            outputArray[0] = text;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow unchanged, so the method
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Sets the starting counters, the seed char and the empty table before any callback can
        // run decodeText.
        BundleResultCallback.cycleMark = 1;
        BundleResultCallback.slot = 1;
        BundleResultCallback.keyChar = '\u0a09';
        BundleResultCallback.keyChars = new char[0];
        BundleResultCallback.cycleSeed = 0;
    }
}
