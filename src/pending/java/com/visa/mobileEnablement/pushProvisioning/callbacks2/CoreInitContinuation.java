/*
 * A two-argument suspend lambda that creates the in-app core interface with an adapter wrapping
 * the given listener and owning client, then suspends on its initialize call. The coroutine
 * machinery calls invoke, which builds a fresh copy through create and runs invokeSuspend. That
 * method uses the label field to tell a first run from a resumption. The private decode routine
 * turns an encoded int array into the message for an illegal resume state. Its key-resolution and
 * round steps go through methods cached in ReflectionCache.methods.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks2;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.inAppCore.VisaInAppCoreInterface;
import com.visa.mobileEnablement.inAppCore.VisaInAppCoreInterfaceFactory;
import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.SboxLookup;
import com.visa.mobileEnablement.tlcmFeature.VTLInitialisationListener;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Continuation;
import unnamed.CoroutineScopeProvider;
import unnamed.CoroutineSingletons;
import unnamed.ResultKt2;
import unnamed.SuspendLambda;

/**
 * Instances serve both as the lambda and as the continuation passed to initialize, so the same
 * object carries the label across the suspension.
 */
final class CoreInitContinuation extends SuspendLambda implements Function2 {
    /**
     * Each entry is passed through a cached int-to-int method before use. decode reads indexes 0
     * to 17 of the result, so the table needs at least eighteen entries whenever a block is
     * decoded.
     */
    private static int[] keyTable = {};
    private VTLInitialisationListener listener;
    private TokenLifecycleClient owner;
    /**
     * 0 means not started, 1 means waiting on initialize, and any other value makes invokeSuspend
     * throw.
     */
    private int label;

    public CoreInitContinuation(VTLInitialisationListener listener, TokenLifecycleClient owner,
                                Continuation<? super CoreInitContinuation> completion) {
        // The arity of 2 matches the two-argument invoke below.
        super(2, (Continuation) completion);
        this.listener = listener;
        this.owner = owner;
    }

    // Decodes an encrypted string: every two ints form one block that is run through
    // sixteen Feistel rounds with a key table resolved at runtime.
    private static void decode(int[] encoded, int length, Object[] out) {
        try {
            // Holds the input index and the two 32-bit halves of the block being decoded, and is
            // passed as an argument to the reflective round and advance helpers.
            SboxLookup state = new SboxLookup();
            char[] block = new char[4];
            // Each input int yields two output chars, so the buffer is twice the input length.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyTable;
            if (keys != null) {
                int count = keys.length;
                int[] resolved = new int[count];
                for (int k = 0; k < count; k++) {
                    int key = keys[k];
                    int value;
                    try {
                        Object[] args = {key};
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        // The method is looked up once under this key and then reused from the
                        // shared cache for every later key and call.
                        Object method = methods.get(-1904854649);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11827),
                                    49 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                            methods.put(-1904854649, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[k] = value;
                }
                keys = resolved;
            }
            // The count comes from the first resolution, but the values are copied from the second
            // one. Both pass the same table through the same cached method.
            int roundKeyCount = keys.length;
            int[] roundKeys = new int[roundKeyCount];
            int[] source = keyTable;
            if (source != null) {
                int count = source.length;
                int[] resolved = new int[count];
                for (int k = 0; k < count; k++) {
                    int key = source[k];
                    int value;
                    try {
                        Object[] args = {key};
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object method = methods.get(-1904854649);
                        if (method == null) {
                            int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class<?>) ReflectionCache.loadClass(edgeSlop,
                                    (char) (11828 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    50 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", int.class);
                            methods.put(-1904854649, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[k] = value;
                }
                source = resolved;
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeyCount);
            state.index = 0;
            // The index refers to the input array. Each block reads two ints starting at it, and
            // the block's four chars are written starting at twice that index.
            while (state.index < encoded.length) {
                int position = state.index;
                int first = encoded[position];
                char firstHigh = block[0] = (char) (first >> 16);
                char firstLow = block[1] = (char) first;
                char secondHigh = block[2] = (char) (encoded[position + 1] >> 16);
                char secondLow = block[3] = (char) encoded[position + 1];
                // Rebuilding from the 16-bit halves gives back the original int. For example,
                // 0x00012345 splits into 0x0001 and 0x2345, and (0x0001 << 16) + 0x2345 is
                // 0x00012345 again.
                state.left = (firstHigh << 16) + firstLow;
                state.right = (secondHigh << 16) + secondLow;
                // This is paired with the identical call made after the block is written, so each
                // block starts from the same key arrangement.
                SboxLookup.reverse(roundKeys);
                for (int round = 0; round < 16; round++) {
                    // The left half is XORed with this round's key and stored back before mixing.
                    // The reflective helper then sees the updated left in state.
                    int mixed = SboxLookup.feistel(state.left ^= roundKeys[round]);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object method = methods.get(1077627003);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                    (char) (TextUtils.indexOf("", "", 0) + 11827),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 49))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            methods.put(1077627003, method);
                        }
                        // The helper combines the state with the mixed value to produce the new
                        // right half. The old right then moves to the left, which is the usual
                        // Feistel swap.
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }
                int left = state.left;
                int right = state.right;
                // After the sixteen rounds, keys 16 and 17 are applied and the halves are swapped
                // back.
                int newRight = left ^ roundKeys[16];
                state.right = newRight;
                int newLeft = right ^ roundKeys[17];
                state.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                SboxLookup.reverse(roundKeys);
                int outIndex = state.index;
                decoded[outIndex * 2] = block[0];
                decoded[outIndex * 2 + 1] = block[1];
                decoded[outIndex * 2 + 2] = block[2];
                decoded[outIndex * 2 + 3] = block[3];
                // Advances the block index
                try {
                    Object[] args = {state, state};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(805133760);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                (char) (11827 - TextUtils.getOffsetAfter("", 0)),
                                49 - (android.os.Process.myTid() >> 22))).getMethod("", Object.class, Object.class);
                        methods.put(805133760, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The output buffer always holds a whole number of four-char blocks, so length trims
            // it to the real string.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Any checked throwable from the reflective calls leaves this method unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CoreInitContinuation(this.listener, this.owner, (Continuation) completion);
    }

    public final Object invokeCreated(CoroutineScopeProvider scope, Continuation<? super Unit> continuation) {
        // Each invocation runs on a freshly created instance, so a shared lambda's label is never
        // reused.
        return ((CoreInitContinuation) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returning this marker tells the caller the coroutine has suspended and will be resumed
        // through this continuation.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Reached only when the label is neither 0 nor 1. The message is decoded and
                // interned before the exception is thrown.
                int[] encoded = {};
                int length = 47 - TextUtils.getCapsMode("", 0, 0);
                Object[] out = new Object[1];
                decode(encoded, length, out);
                String message = ((String) out[0]).intern();
                throw new IllegalStateException(message);
            }
            // On resumption after initialize, a failed result is rethrown here. Otherwise the
            // lambda finishes with Unit.
            ResultKt2.throwOnFailure(result);
        } else {
            ResultKt2.throwOnFailure(result);

            VisaInAppCoreInterface core = VisaInAppCoreInterfaceFactory.INSTANCE.createCoreInterface(
                    new InitialisationListenerAdapter(this.listener, this.owner));

            // The label is set before initialize is called, so a later resume lands in the state-1
            // branch.
            this.label = 1;
            if (core.initialize(this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The arguments are cast to the types the coroutine machinery passes: a scope and a
        // continuation.
        return this.invokeCreated((CoroutineScopeProvider) scope, (Continuation) continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
