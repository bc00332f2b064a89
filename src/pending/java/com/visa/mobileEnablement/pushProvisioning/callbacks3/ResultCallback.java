/*
 * Turns a wallet status callback into the resumption of a suspended continuation. onSuccess maps
 * the integer status, and for status 1 an int extra from the bundle, to a message string, then
 * resumes the continuation with a Result. onFail hands the error code, bundle and continuation to
 * the wallet's own failure handler together with a label. Every label comes from decode, which
 * transforms each character through two methods looked up by reflection and cached in
 * ReflectionCache.methodCache. The static counters are shared by all instances and are rewritten
 * on each call.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks3;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.Dimensions;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.Continuation;
import unnamed.ContinuationResult;
import unnamed.StatusListener;

public final class ResultCallback implements StatusListener {
    private static int decodeCounterBase;
    private static int decodeCounter = 1;
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * XORed with a fixed constant to form the mask applied to every per-character value in decode;
     * changing either number changes every decoded label.
     */
    private static long decodeKey = -8746771763846590853L;
    /**
     * Resumed by onSuccess and passed on to the wallet in onFail, so each status callback settles
     * the same continuation.
     */
    private Continuation<Result> continuation;
    private SamsungPayWallet wallet;

    public ResultCallback(Continuation<? super Result> continuation, SamsungPayWallet wallet) {
        // The unchecked cast narrows the wildcard so that resumeWith can later be given a Result
        // directly.
        this.continuation = (Continuation<Result>) continuation;
        this.wallet = wallet;
    }

    // Decodes an obfuscated string with the given key; the result is stored in out[0].
    private static void decode(String encoded, int key, Object[] out) {
        // Any Throwable, including checked ones re-raised from reflective calls, ends at the outer
        // catch and leaves through rethrow, so the method declares none.
        try {
            Object source;
            // A null input passes straight to the char[] cast and then fails with a
            // NullPointerException at chars.length, which rethrow propagates.
            if (encoded != null) {
                int step = decodeCounterBase + 35;
                decodeCounter = step % 128;
                if (step % 2 == 0) {
                    source = encoded.toCharArray();
                    int trap = 56 / 0;
                } else {
                    source = encoded.toCharArray();
                }
                decodeCounter = (decodeCounterBase + 37) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // Dimensions serves as mutable cursor state: height carries the key and width is the
            // character index, so both passes depend on the reflective step method to advance
            // width.
            Dimensions state = new Dimensions();
            state.height = key;
            int length = chars.length;
            long[] values = new long[length];
            state.width = 0;
            // The first pass turns each character into a long. Its loop only ends because each
            // iteration advances state.width; continue re-reads that index.
            while (true) {
                int index = state.width;
                if (index < chars.length) {
                    int step = decodeCounterBase + 21;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        char ch = chars[index];
                        Map<Integer, Object> cache;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            cache = ReflectionCache.methodCache;
                            // Each reflective method is resolved once and stored under a fixed
                            // integer id, so later characters and later calls skip resolveClass
                            // and getMethod.
                            Object method = cache.get(1113046829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0),
                                        (char) (11827 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        49 - Color.green(0))).getMethod("", int.class, Object.class, Object.class);
                                cache.put(1113046829, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Reflective invocation wraps the callee's exception, so the cause is
                            // rethrown to surface the original error; a bare error without a cause
                            // is rethrown as is.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        values[index] = longValue & (decodeKey ^ 0x55001e2cade9d65cL);
                        try {
                            Object[] args = {state, state};
                            Object method = cache.get(622560437);
                            if (method == null) {
                                int classKey = -1 - TextUtils.indexOf("", '0');
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 11828), View.resolveSize(0, 0) + 49))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(622560437, method);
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
                    // The per-character transform passes the character code plus the shared state
                    // twice and expects a boxed Long back; a non-Long result fails at the cast.
                    char ch = chars[index];
                    Map<Integer, Object> cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1113046829);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (KeyEvent.normalizeMetaState(0) + 11827),
                                    49 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(1113046829, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // XOR with the mask is reversible, so the value stored here is the transformed
                    // result, not the raw character code.
                    values[index] = longValue ^ (decodeKey ^ 0x55001e2cade9d65cL);
                    // The second cached method takes only the state and is what moves state.width
                    // forward after each character.
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(622560437);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 11827),
                                    49 - View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(622560437, method);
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
                // The second pass rebuilds characters from the stored longs, using the same step
                // method to walk state.width from zero again.
                char[] decoded = new char[length];
                // Reset is required because the first pass left width at the string length;
                // without it the second loop would exit at once and yield only NUL characters.
                state.width = 0;
                while (true) {
                    int position = state.width;
                    if (position < chars.length) {
                        decodeCounter = (decodeCounterBase + 123) % 128;
                        // Narrowing to char keeps just the low 16 bits of each value, so any
                        // higher bits left by the mask are dropped.
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = {state, state};
                            Map<Integer, Object> cache = ReflectionCache.methodCache;
                            Object method = cache.get(622560437);
                            if (method == null) {
                                int classKey = ViewConfiguration.getTouchSlop() >> 8;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 11826),
                                        View.getDefaultSize(0, 0) + 49)).getMethod("", Object.class, Object.class);
                                cache.put(622560437, method);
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
                    // The string goes to out[0] rather than a return value; callers allocate a
                    // one-element array and read it back.
                    out[0] = new String(decoded);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets the caught Throwable escape unchanged while the throw keeps the
            // compiler satisfied that the method ends here.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onFail(int errorCode, Bundle data) {
        flowState = (flowCounter + 27) % 128;
        // Fields are read into locals before the label is built, and those same references are
        // handed to the wallet.
        SamsungPayWallet pay = wallet;
        Continuation<Result> per = this.continuation;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // CdmaCellLocation.convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the
        // key is 10477.
        int key = 10477 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] out = new Object[1];
        decode("",
                key, out);
        // Failure handling is left entirely to the wallet, which receives the continuation and
        // must settle it itself.
        pay.handleFailure(errorCode, data, per, ((String) out[0]).intern());
        flowCounter = (flowState + 61) % 128;
    }

    @Override
    public void onSuccess(int i, Bundle bundle) {
        Logger logger = Logger.INSTANCE;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int key = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16759;
        Object[] out = new Object[1];
        decode("",
                key, out);
        // Every success callback is logged as the decoded prefix followed by the raw status code.
        logger.log(((String) out[0]).intern() + i);
        String str;
        // Status 0 gets its own message; any other status starts with an empty string that only
        // status 1 can replace.
        if (i == 0) {
            int step = flowCounter + 21;
            flowState = step % 128;
            Object decoded;
            // Both branches decode the same literal, and only the key differs: Color.rgb(0, 1, 1)
            // is 0x101 larger than Color.rgb(0, 0, 0), so the odd branch's key is 257 smaller.
            if (step % 2 != 0) {
                int successKey = -16771689 - Color.rgb(0, 1, 1);
                Object[] successOut = new Object[1];
                decode("",
                        successKey, successOut);
                decoded = successOut[0];
            } else {
                int successKey = -16771689 - Color.rgb(0, 0, 0);
                Object[] successOut = new Object[1];
                decode("",
                        successKey, successOut);
                decoded = successOut[0];
            }
            str = ((String) decoded).intern();
        } else {
            str = "";
        }
        // The labelled block lets the -356 case break out after setting its own message, which
        // skips the generic logging below.
        resolve: {
            if (1 == i) {
                Integer num;
                // With a bundle, getInt yields 0 when the key is absent, and autoboxing makes num
                // non-null. Only a null bundle gives a null num.
                if (bundle != null) {
                    int extraKey = 63487 - Drawable.resolveOpacity(0, 0);
                    Object[] extraOut = new Object[1];
                    decode("", extraKey, extraOut);
                    num = bundle.getInt(((String) extraOut[0]).intern());
                } else {
                    flowCounter = (flowState + 99) % 128;
                    num = null;
                }
                // -357 goes to the else branch and -356 to the inner branch. Null and every other
                // value fall through to the generic log.
                if (num == null || num.intValue() != -357) {
                    if (num == null) {
                        flowState = (flowCounter + 81) % 128;
                    } else if (num.intValue() == -356) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int logKey = 4200 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] logOut = new Object[1];
                        decode("",
                                logKey, logOut);
                        logger.log(((String) logOut[0]).intern());
                        int messageKey = 28979 - TextUtils.getCapsMode("", 0, 0);
                        Object[] messageOut = new Object[1];
                        decode("",
                                messageKey, messageOut);
                        str = ((String) messageOut[0]).intern();
                        break resolve;
                    }
                    int logKey = 27611 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] logOut = new Object[1];
                    decode("",
                            logKey, logOut);
                    logger.log(((String) logOut[0]).intern() + num + " ");
                    // String.valueOf on a boxed Integer gives its digits, for example 0 becomes
                    // "0", and a null num becomes the text "null".
                    str = String.valueOf(num);
                } else {
                    int logKey = 40212 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] logOut = new Object[1];
                    decode("",
                            logKey, logOut);
                    logger.log(((String) logOut[0]).intern());
                    int messageKey = TextUtils.indexOf("", '0', 0, 0) + 54548;
                    Object[] messageOut = new Object[1];
                    decode("",
                            messageKey, messageOut);
                    str = ((String) messageOut[0]).intern();
                }
            }
        }
        Continuation<Result> continuation = this.continuation;
        ContinuationResult.Companion companion = ContinuationResult.Companion;
        // The status is boxed and sent with the chosen message; for statuses other than 0 and 1
        // the message is the empty string set above.
        continuation.resumeWith(new Result(Integer.valueOf(i), str, null, null, null, null, 60));
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable be thrown without a throws
     * clause. The method never returns; its return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
