/*
 * Builds one fixed set of request headers per service at construction and returns it from
 * getHeaders. The constructor decodes five strings with decodeString, each under a key made of a
 * constant plus a small term read from the Android framework, and interleaves them with three
 * values from the EnvironmentConfiguration. decodeString runs each char through helper methods it
 * loads by reflection and keeps in ReflectionCache.methodCache, so the lookup happens only on a
 * cache miss. The static counters are shared by all instances and advance on every decode and
 * getHeaders call.
 */
package com.visa.mobileEnablement.pushProvisioning.api;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.Dimensions;
import com.visa.mobileEnablement.service.BaseService;
import com.visa.mobileEnablement.service.EnvironmentConfiguration;
import com.visa.mobileFoundation.dataProvider.Headers;
import com.visa.mobileFoundation.dataProvider.HttpConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.Intrinsics;

public class HeaderedService extends BaseService {
    private static int decodeRound;
    private static int decodeState = 1;
    private static int accessCounter = 1;
    /**
     * keyMask is only read, at the XOR in the first decode pass, where it is combined with a
     * second constant to form the mask.
     */
    private static long keyMask = 6673685985101985475L;
    private static int accessState;
    private final Headers headers;

    public HeaderedService(EnvironmentConfiguration environment, HttpConfiguration config) {
        super(environment, config);
        Intrinsics.f(environment, "");
        Intrinsics.f(config, "");
        Headers.Companion companion = Headers.Companion;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is not negative, so the sign term is 1 once the thread has run
        // for a millisecond, giving key 47149, or 0 at exactly zero, giving 47148.
        int key0 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 47148;
        // Ten slots: decoded strings at 0 to 4, 6 and 8, and the app version, external app id and
        // correlation id at 5, 7 and 9, each right after a decoded string. Headers.Companion.of
        // gets them in this order, so moving one entry changes its neighbour.
        String[] arrstring = new String[10];
        Object[] out0 = new Object[1];
        decodeString("", key0, out0);
        arrstring[0] = ((String) out0[0]).intern();
        // With ordinary system values each key term is fixed: a double-tap timeout under 65536 ms
        // shifts to 0, giving 41911; positive scroll friction adds 1, giving 30059; the packed
        // position type of 0L is 0, giving 42569; lastIndexOf on an empty string is -1, giving
        // 22643; complexToFloat(0) is 0, giving 39397; a max key code under 65536 gives 54409.
        int key1 = 41911 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out1 = new Object[1];
        decodeString("", key1, out1);
        arrstring[1] = ((String) out1[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int key2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30058;
        Object[] out2 = new Object[1];
        decodeString("", key2, out2);
        String value2 = ((String) out2[0]).intern();
        int key3 = ExpandableListView.getPackedPositionType(0L) + 42569;
        Object[] out3 = new Object[1];
        decodeString("", key3, out3);
        String value3 = ((String) out3[0]).intern();
        int key4 = 22642 - TextUtils.lastIndexOf("", '0');
        Object[] out4 = new Object[1];
        decodeString("", key4, out4);
        String value4 = ((String) out4[0]).intern();
        String appVersion = environment.getAppVersion();
        float complexToFloat = TypedValue.complexToFloat(0);
        int key5 = 39397 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out5 = new Object[1];
        decodeString("", key5, out5);
        String value6 = ((String) out5[0]).intern();
        String externalAppId = environment.getExternalAppId();
        int key6 = 54409 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out6 = new Object[1];
        decodeString("", key6, out6);
        String value8 = ((String) out6[0]).intern();
        String correlationId = environment.getCorrelationId();
        arrstring[2] = value2;
        arrstring[3] = value3;
        arrstring[4] = value4;
        arrstring[5] = appVersion;
        arrstring[6] = value6;
        arrstring[7] = externalAppId;
        arrstring[8] = value8;
        arrstring[9] = correlationId;
        this.headers = companion.of(arrstring);
    }

    // Decodes an encoded string with reflectively resolved helper methods and stores the result in out[0].
    private static void decodeString(String s, int key, Object[] out) {
        try {
            decodeState = (decodeRound + 39) % 128;
            char[] chars = s != null ? s.toCharArray() : null;
            // One Dimensions per decode holds the key and the cursor index, and it is passed as
            // both Object arguments to every reflected helper, so the helpers share that mutable
            // state.
            Dimensions state = new Dimensions();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            // First pass: each char becomes a long in decoded[]. The loop ends only because the
            // second reflected call advances state.index, since nothing else in the loop body
            // changes it.
            while (state.index < chars.length) {
                int index = state.index;
                char c = chars[index];
                Map<Integer, Object> cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    cache = ReflectionCache.methodCache;
                    // Methods are cached under fixed integer ids; on a miss the class is loaded
                    // and the method found once, then reused by every later decode in any
                    // instance.
                    Object method = cache.get(1113046829);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // With ordinary values the arguments come to 0, char 11827 and 49:
                        // getPackedPositionForChild(0, 0) sets the top bit, so its sign is -1 and
                        // plus 1 gives 0; getDeadChar(0, 0) is 0; getPackedPositionGroup(0L) is 0.
                        // The other lookups below reach the same three values by different
                        // framework calls.
                        method = ((Class) ReflectionCache.loadClass((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                + 1, (char) (KeyEvent.getDeadChar(0, 0) + 11827),
                                49 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(1113046829, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // its cause is rethrown to surface the helper's own failure; one with no cause
                    // is rethrown as is. Anything thrown leaves decodeString through sneakyThrow,
                    // so the constructor gets the original throwable without a throws clause.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[index] = value ^ (keyMask ^ 0x55001e2cade9d65cL);
                try {
                    Object[] args = {state, state};
                    Object method = cache.get(622560437);
                    if (method == null) {
                        int mode = View.MeasureSpec.getMode(0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(mode,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                + 11828), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 48))
                                .getMethod("", Object.class, Object.class);
                        cache.put(622560437, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            char[] result = new char[length];
            // Second pass: index is reset because the first pass left it at chars.length, and each
            // long is narrowed to its low 16 bits as a char while the same helper moves the cursor
            // on.
            state.index = 0;
            while (state.index < chars.length) {
                int index = state.index;
                int round = decodeRound + 13;
                decodeState = round % 128;
                if (round % 2 == 0) {
                    result[index] = (char) (int) decoded[index];
                    try {
                        Object[] args = {state, state};
                        Map<Integer, Object> cache = ReflectionCache.methodCache;
                        Object method = cache.get(622560437);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) (Color.argb(0, 0, 0, 0) + 11827),
                                    View.combineMeasuredStates(0, 0) + 49))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(622560437, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    throw null;
                }
                result[index] = (char) (int) decoded[index];
                try {
                    Object[] args = {state, state};
                    Map<Integer, Object> cache = ReflectionCache.methodCache;
                    Object method = cache.get(622560437);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 11827),
                                (android.os.Process.myTid() >> 22) + 49))
                                .getMethod("", Object.class, Object.class);
                        cache.put(622560437, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            String decodedString = new String(result);
            decodeRound = (decodeState + 7) % 128;
            out[0] = decodedString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the Headers object built once in the constructor; the shared counters move on by
     * fixed steps modulo 128 along the way.
     */
    public final Headers getHeaders() {
        int next = accessState = (accessCounter + 103) % 128;
        Headers headers = this.headers;
        int round = next + 125;
        accessCounter = round % 128;
        if (round % 2 == 0) {
            int ignored = 4 / 0;
        }
        return headers;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
