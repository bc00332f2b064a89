/*
 * Runs a coroutine body as a SuspendLambda. invoke builds a fresh copy through create and runs it,
 * and invokeSuspend acts as a two-state machine keyed by label that suspends on a one-second delay
 * and then hands back the stored network result. A label other than 0 or 1 goes to decodeInto,
 * which fills a one-element array with a string built from the static tables and keys, and from
 * methods found by reflection and kept in ReflectionCache; that string becomes the exception
 * message. The static counters cursor, index, cursorA and cursorB are shared by every instance and
 * are updated modulo 128 as the code runs.
 */
package com.visa.mobileEnablement.pushProvisioning.wallet;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.CharState;
import com.visa.mobileEnablement.pushProvisioningService.model.PaymentModel;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.DelayKt;
import unnamed.ResultKt;
import unnamed.SuspendLambda;

/**
 * Suspending lambda that waits one second and then returns the wrapped network result.
 */
final class DecodeCoroutine extends SuspendLambda implements Function2 {

    /**
     * These static keys and tables are read when a message string is rebuilt.
     */
    private static int keyA = -1348959930;
    /**
     * cursorA and cursorB are set from each other modulo 128 during decoding, so after any update
     * they lie in 0 to 127.
     */
    private static int cursorA;
    private static int cursorB = 1;
    private static int keyC = 648408182;
    private static int keyD = 1060256007;
    private static byte[] encodedBytes = new byte[] {
        -75, 71, -73, -67, 68, -65, 65, 78, 1, -6, -74, 73, -80, 21, -69, -128, -72, -66, -69, 74, 71, 0, 69, -7, -79, 65, 75, 67, 65, 0, -69, -128, -70, -70, 64, 76, -79, 9, 69, -13, -71, 22, -10, 66, 73, -68, 66
    };
    /**
     * Fallback table, read in place of encodedBytes only when that array is null.
     */
    private static short[] encodedShorts;
    /**
     * cursor and index are set from each other modulo 128 on most calls, and the parity of the sum
     * before the modulo picks a branch.
     */
    private static int cursor;
    private static int index = 1;

    /**
     * Handed back unchanged from case 0 when the delay does not suspend, or from case 1 after it
     * resumes.
     */
    private NetworkResult.Success<PaymentModel.ProvisionRequest2> result;
    /**
     * Starts at 0 in each new instance, which is why create builds a fresh object instead of
     * reusing this one.
     */
    private int label;

    /**
     * Holds the result to be returned once the delay finishes.
     */
    public DecodeCoroutine(
        NetworkResult.Success<PaymentModel.ProvisionRequest2> result,
        Continuation<? super DecodeCoroutine> continuation
    ) {
        // The arity 2 matches Function2, whose invoke takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.result = result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A fresh instance is created for each run so that label starts at 0.
        DecodeCoroutine coroutine = new DecodeCoroutine(result, (Continuation) continuation);
        // For example, with index at its starting value 1, next is 68, cursor becomes 68, and the
        // even sum skips the throw.
        int next = index + 67;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return (Continuation) coroutine;
    }

    /**
     * Entry point for Function2: it casts both arguments and delegates to runSuspend, which does
     * the real work.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        int next = cursor + 67;
        index = next % 128;
        Object out = runSuspend((CoroutineScope) scope, (Continuation) continuation);
        if (next % 2 == 0) {
            int safe = 57 / 0;
        }
        int after = cursor + 105;
        index = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return out;
    }

    /**
     * The scope is passed to create only as its first argument, which create ignores; the result
     * comes from invokeSuspend on the new copy.
     */
    public final Object runSuspend(
        CoroutineScope scope,
        Continuation<? super NetworkResult.Success<PaymentModel.ProvisionRequest2>> continuation
    ) {
        int next = cursor + 43;
        index = next % 128;
        boolean even = next % 2 == 0;
        // Working on the copy keeps this instance's label untouched, so the same lambda can be
        // invoked again.
        DecodeCoroutine coroutine = (DecodeCoroutine) (Object) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        if (even) {
            coroutine.invokeSuspend(unit);
            throw null;
        }
        // Unit is the starting value that throwOnFailure checks in case 0.
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object out;
        index = (cursor + 107) % 128;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label records the resume point: 0 before the delay and 1 after it resumes.
        switch (label) {
            case 0:
                // A failed result from the previous step is rethrown here before any work is done.
                ResultKt.throwOnFailure(value);
                // label is set before the delay call, so that a resume after suspension enters
                // case 1.
                label = 1;
                // If delay finishes without suspending, the result is returned straight away.
                if (DelayKt.delay(1000L, (Continuation) this) == suspended) {
                    int next = cursor + 7;
                    index = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    out = suspended;
                    return out;
                }
                out = result;
                return out;
            case 1:
                // The value here is the outcome of the delay, checked the same way before the
                // stored result is returned.
                ResultKt.throwOnFailure(value);
                cursor = (index + 31) % 128;
                out = result;
                return out;
            default: {
                // Any other label is an illegal resume, and it throws with a message rebuilt from
                // the encoded tables.
                float maxVolume = AudioTrack.getMaxVolume();
                // The sign of the maximum volume is folded into stage; for example, a positive
                // volume gives 1 - 6 = -5.
                int stage = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 6;
                // The shifts and casts fold platform configuration values into the seed, length,
                // offset and key that decodeInto uses.
                byte seed = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1992463100;
                int offset = -429380834 - View.MeasureSpec.getSize(0);
                short key = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] values = new Object[1];
                decodeInto(stage, seed, length, offset, key, values);
                // Interning makes equal messages share one String instance.
                String message = ((String) values[0]).intern();
                throw new IllegalStateException(message);
            }
        }
    }

    /**
     * Rebuilds a string from the encoded tables and stores it in {@code output[0]}.
     */
    private static void decodeInto(
        int stage,
        byte seed,
        int length,
        int offset,
        short key,
        Object[] output
    ) {
        // Any checked exception raised inside is rethrown unchanged through sneakyThrow.
        try {
            // state is handed to the reflective method x as its first argument, and its prev, pos,
            // count and current fields carry the loop's progress.
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            // keyC is passed with stage to method u, and the int it returns decides whether the
            // count must be read from the tables.
            int currentOffset = keyC;
            int mode;
            try {
                Object[] callArgs = new Object[] { stage, currentOffset };
                // Reflective methods are cached by integer key, so each lookup happens only once
                // per process.
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                // The cache key is shared with the second lookup of u below, so whichever lookup
                // runs first fills the entry for both.
                Object method = cache.get(-1245754359);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class type = (Class) ReflectionCache.resolveClass(
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                        (char) (Color.argb(0, 0, 0, 0) + 11827),
                        TextUtils.indexOf("", "", 0) + 49);
                    Class[] parameterTypes = new Class[2];
                    // Both parameters of u are int, so the lookup matches a method taking exactly
                    // two ints.
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = type.getMethod("u", parameterTypes);
                    cache.put(-1245754359, method);
                }
                mode = (Integer) ((Method) method).invoke(null, callArgs);
            } catch (Throwable failure) {
                // An exception thrown by the invoked method is unwrapped from the reflective
                // wrapper before it is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // A mode of -1 means the real character count is stored in the encoded data itself.
            boolean skipLeadingByte = mode == -1;
            if (skipLeadingByte) {
                // Counter update only; it does not affect the decoded text.
                cursorB = (cursorA + 111) % 128;

                byte[] buffer = encodedBytes;
                if (buffer != null) {
                    // Each byte of the table is mapped through method v into a new array of the
                    // same length.
                    int count = buffer.length;
                    byte[] obfuscated = new byte[count];
                    for (int i = 0; i < count; i++) {
                        cursorA = (cursorB + 19) % 128;
                        byte value = buffer[i];
                        byte plain;
                        try {
                            Object[] plainArgs = new Object[] { Integer.valueOf(value) };
                            Map<Integer, Object> cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1904497157);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(
                                    -1 - TextUtils.indexOf("", '0'),
                                    (char) (11826 - android.os.Process.getGidForName("")),
                                    48 - TextUtils.lastIndexOf("", '0', 0))).getMethod("v", int.class);
                                cache.put(-1904497157, method);
                            }
                            // The boxed Byte result of v is unboxed here and stored at the same
                            // index.
                            plain = (Byte) ((Method) method).invoke(null, plainArgs);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        obfuscated[i] = plain;
                    }
                    buffer = obfuscated;
                }

                if (buffer != null) {
                    byte[] source = encodedBytes;
                    int selector = keyA;
                    int position;
                    try {
                        Object[] lookupArgs = new Object[] { length, selector };
                        Map<Integer, Object> cache = ReflectionCache.methodCache;
                        // Same key as the first lookup, so the cached method u is reused without
                        // resolving the class again.
                        Object method = cache.get(-1245754359);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "", 0, 0),
                                (char) (11827 - TextUtils.indexOf("", "", 0)),
                                49 - TextUtils.getOffsetBefore("", 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("u", parameterTypes);
                            cache.put(-1245754359, method);
                        }
                        // u is called with length and keyA, and its result is used as an index
                        // into the byte table, so it must fall within the table's bounds.
                        position = (Integer) ((Method) method).invoke(null, lookupArgs);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The count is read from the byte table at the looked-up position.
                    mode = (byte) ((byte) (int) (source[position] ^ 0xbaf967ff26a5ec42L) + (int) (keyC ^ 0xbaf967ff26a5ec42L));
                } else {
                    // This path runs only when the byte table is null, since the mapped copy is
                    // non-null whenever encodedBytes is.
                    mode = (short) ((short) (int) (encodedShorts[length + (int) (keyA ^ 0xbaf967ff26a5ec42L)] ^ 0xbaf967ff26a5ec42L)
                        + (int) (keyC ^ 0xbaf967ff26a5ec42L));
                }
            }

            // A mode of zero or less leaves the builder empty, so the result is an empty string.
            if (mode > 0) {
                // Characters are read backwards from pos, which is decremented on each step.
                state.pos = (length + mode - 2) + (int) (keyA ^ 0xbaf967ff26a5ec42L) + (skipLeadingByte ? 1 : 0);
                // keyD goes to method x together with offset, the state and the builder.
                int currentKey = keyD;
                Object appended;
                try {
                    Object[] builderArgs = new Object[] { state, offset, currentKey, builder };
                    Map<Integer, Object> cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1204932948);
                    if (method == null) {
                        int size = View.MeasureSpec.getSize(0);
                        char marker = (char) (Color.rgb(0, 0, 0) + 16789043);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.resolveClass(size, marker,
                            50 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = type.getMethod("x", parameterTypes);
                        cache.put(-1204932948, method);
                    }
                    // x returns the object that the first character is appended to, and
                    // state.current as it stands after the call is that character.
                    appended = ((Method) method).invoke(null, builderArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                ((StringBuilder) appended).append(state.current);
                // Setting prev here starts the running sum that builds every later character.
                state.prev = state.current;

                byte[] stream = encodedBytes;
                if (stream != null) {
                    // Each byte is XORed with the long constant, and the casts keep only its low
                    // bits.
                    byte[] decrypted = new byte[stream.length];
                    for (int i = 0; i < stream.length; i++) {
                        decrypted[i] = (byte) (int) (stream[i] ^ 0xbaf967ff26a5ec42L);
                    }
                    stream = decrypted;
                }

                // Whether the copy is null picks the counter update here and the byte or short
                // path in the loop below.
                if (stream != null) {
                    cursorB = (cursorA + 113) % 128;
                } else {
                    cursorA = (cursorB + 97) % 128;
                }

                // mode is the total number of characters, including the first one added above.
                for (state.count = 1; state.count < mode; state.count++) {
                    if (stream != null) {
                        // pos is decremented after the read, so successive characters come from
                        // lower indices; pos must stay at or above 0 for all mode - 1 steps.
                        byte value = (byte) (int) (encodedBytes[state.pos--] ^ 0xbaf967ff26a5ec42L);
                        // Each character is a running sum: the previous char plus the key-adjusted
                        // byte XOR seed.
                        state.current = (char) (state.prev + ((byte) (value + key) ^ seed));
                    } else {
                        // The short path uses the same running sum, but with 16-bit values from
                        // encodedShorts.
                        short value = (short) (int) (encodedShorts[state.pos--] ^ 0xbaf967ff26a5ec42L);
                        state.current = (char) (state.prev + ((short) (value + key) ^ seed));
                        cursorB = (cursorA + 85) % 128;
                    }

                    builder.append(state.current);
                    state.prev = state.current;
                }
            }

            // The result goes into output[0] because the method returns nothing; the caller casts
            // it back to String.
            output[0] = builder.toString();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable pass through without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // T is erased, so the cast does nothing at run time and the original exception is thrown;
        // the RuntimeException return type only lets callers write throw sneakyThrow(error).
        throw (T) error;
    }
}
