/*
 * Handles the result of a request that returns a list, turning the callback into a resumed
 * continuation. On success it logs a decoded prefix followed by the list and resumes the
 * continuation with a Result that carries the list. On failure it passes the code, the bundle, the
 * continuation and a decoded message to the owner's notifyResult. decodeText decodes two
 * characters at a time with sixteen rounds of mixing that use four static mask chars and
 * reflective helpers cached in ReflectionCache.methodCache.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks3;

import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.IndexHolder;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import unnamed.Continuation;
import unnamed.ResultCallback;
import unnamed.ResultItem;

public final class ListResultCallback implements ResultCallback {

    /**
     * The four mask chars are set in the static block and each is used in decodeText after an XOR
     * with a long constant, keeping only its low 16 bits.
     */
    private static char maskA;
    private static char maskD;
    private static char maskH;
    private static char maskB;
    /**
     * Round and slot counters, kept within 0..127 by modulo 128.
     */
    private static int nextSlot;
    private Continuation<Result> continuation;
    private static int cycleSeed;
    private static int slot = 1;
    private static int cycleMark = 1;
    private SamsungPayWallet owner;


    public ListResultCallback(Continuation<? super Result> continuation, SamsungPayWallet samsungPayWallet) {
        this.continuation = (Continuation<Result>) continuation;
        this.owner = samsungPayWallet;
    }

    @Override
    public void onSuccess(List<ResultItem> list) {
        Logger logger = Logger.INSTANCE;
        int length = 38 - View.combineMeasuredStates(0, 0);
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        // String concatenation writes "null" for a null list, and the line is logged before the
        // continuation resumes.
        logger.log(((String) decoded[0]).intern() + list);
        // The list goes in the third Result slot, the other object slots are null, and 59 is
        // passed as the trailing int.
        this.continuation.resumeWith(new Result(null, null, list, null, null, null, 59));
        int counter = ListResultCallback.cycleSeed + 13;
        ListResultCallback.cycleMark = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onFail(int i, Bundle bundle) {
        // Both counters are rewritten on each failure, around the hand-off to the owner.
        ListResultCallback.cycleMark = (ListResultCallback.cycleSeed + 51) % 128;
        SamsungPayWallet wallet = this.owner;
        Continuation<Result> pending = this.continuation;
        int length = TextUtils.indexOf("", '0') + 14;
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        // The owner receives the continuation, so resuming it after a failure is left to
        // notifyResult.
        wallet.notifyResult(i, bundle, pending, ((String) decoded[0]).intern());
        ListResultCallback.cycleSeed = (ListResultCallback.cycleMark + 25) % 128;
    }

    // Decodes an obfuscated string and stores it in outputArray[0]
    private static void decodeText(String array, int index, Object[] outputArray) {
        // Decodes array two characters at a time into an output of the same length and stores its
        // first index characters in outputArray[0]. A null array passes through as a null char
        // array.
        try {
            char[] input = (char[]) (array != null ? array.toCharArray() : array);
            IndexHolder indexHolder = new IndexHolder();
            char[] output = new char[input.length];
            indexHolder.value = 0;
            char[] block = new char[2];
            nextSlot = (slot + 79) % 128;
            while (true) {
                // indexHolder.value is the read and write position; it is not advanced in this
                // loop but by the reflective two-argument helper called after each pair.
                int position = indexHolder.value;
                if (position < input.length) {
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                    int sum = 58224;
                    int round = 0;
                    // Each pair goes through 16 rounds; every round first replaces the right half
                    // from the left half, then the left half from the new right half.
                    while (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Java binds + before ^, so this is (left + sum) ^ ((left << 4) + mask),
                        // where the mask is the low 16 bits of maskD XOR the long constant.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (maskD ^ 0xa3efaf9162b3d07eL);
                        // left is a char, so it widens to a non-negative int and >>> 5 here acts
                        // the same as >> 5.
                        int shifted = left >>> 5;
                        char roundKey = maskH;
                        Map<Integer, Object> cache;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(137625845);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                                        (char) (11827 - TextUtils.indexOf("", "")),
                                        49 - TextUtils.getOffsetAfter("", 0));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod("", types);
                                cache.put(137625845, method);
                            }
                            // The new right half is the char returned by the four-int helper from
                            // the old right half, the two mixed terms and maskH.
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        block[1] = newRight;
                        char currentLeft = block[0];
                        // This mirrors the right-half step, using the updated right half, the mask
                        // from maskA and the round key maskB.
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (maskA ^ 0xa3efaf9162b3d07eL);
                        int shiftedRight = newRight >>> 5;
                        char leftKey = maskB;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) leftKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            // This uses the same cache key as the first half-step, so whichever
                            // site resolves the method first stores it for both.
                            Object method = cache.get(137625845);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.resolveClass(48 - AndroidCharacter.getMirror('0'),
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 11827),
                                        49 - TextUtils.getOffsetAfter("", 0));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod("", types);
                                cache.put(137625845, method);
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
                        // sum is an int that starts at 58224 and falls by 40503 each round,
                        // reaching 58224 - 16 * 40503 = -589824 after the last round.
                        sum -= 40503;
                        round++;
                        nextSlot = (slot + 41) % 128;
                    }
                    // The decoded pair overwrites the output at the same position it was read
                    // from, before the cursor is advanced.
                    int start = indexHolder.value;
                    output[start] = block[0];
                    output[start + 1] = block[1];
                    try {
                        // Both arguments are the same holder, and the call is made for its effect
                        // on indexHolder.value; continue then reads the next pair.
                        Object[] args = {indexHolder, indexHolder};
                        Map<Integer, Object> cache = ReflectionCache.methodCache;
                        Object method = cache.get(1345780634);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (TextUtils.getTrimmedLength("") + 11827), 49 - TextUtils.indexOf("", "")))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1345780634, method);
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
                // new String(output, 0, index) keeps only the first index characters and throws if
                // index exceeds the output length.
                outputArray[0] = new String(output, 0, index);
                return;
            }
        } catch (Throwable thrown) {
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
        // Fixes the four mask chars once per class load; every decodeText call uses these same
        // values.
        ListResultCallback.maskB = '\u32c7';
        ListResultCallback.maskH = '\u50cb';
        ListResultCallback.maskA = '\u2dc9';
        ListResultCallback.maskD = '\uc48a';
    }
}
