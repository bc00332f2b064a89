/*
 * Sends a device enrollment request to a path built at runtime and returns the data provider's
 * result for the response type. enroll calls decode twice, once for the text before the configured
 * auth path and once for the text after it, then posts the request as JSON to the endpoint built
 * from those parts. decode turns each input char into an output char through a method it looks up
 * by reflection. It moves its loop index through a second reflective method, and both lookups are
 * cached in PayloadLoader.methodCache. Method names come from decodeName, which reads nameBytes
 * and nameSeed, so initTables must run in the static initializer before any decode call.
 */
package com.visa.mobileEnablement.displayCard.auth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.displayCard.crypto.IntTriple;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileEnablement.dms.model.DeviceEnrollRequest;
import com.visa.mobileEnablement.dms.model.DeviceEnrollResponse;
import com.visa.mobileEnablement.service.BaseService;
import com.visa.mobileEnablement.service.BaseServiceKt;
import com.visa.mobileEnablement.service.EnvironmentConfiguration;
import com.visa.mobileEnablement.service.JsonUtil;
import com.visa.mobileFoundation.dataProvider.Content;
import com.visa.mobileFoundation.dataProvider.DataProvider;
import com.visa.mobileFoundation.dataProvider.Endpoint;
import com.visa.mobileFoundation.dataProvider.Headers;
import com.visa.mobileFoundation.dataProvider.HttpConfiguration;
import com.visa.mobileFoundation.dataProvider.NetworkResult;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.Continuation;
import unnamed.Intrinsics;

public final class DeviceEnrollService extends BaseService {
    /**
     * Byte source that decodeName subtracts from, one entry per generated character after the
     * first.
     */
    public static byte[] nameBytes = null;
    /**
     * Only its low three bits are used, as the seed for the name of the index-advancing method;
     * after initTables 225 & 7 gives 1.
     */
    public static int nameSeed;
    private static int decodeTick;
    private static int decodeTock;
    private static int enrollTick;
    private static int enrollTock;
    /**
     * Passed as the second int argument to the per-character transform on every call.
     */
    private static int charKey;

    static {
        nameSeed = 0;
        // Runs after nameSeed is zeroed, so the value initTables sets is the one decode later
        // reads.
        initTables();
        decodeTick = 0;
        decodeTock = 1;
        enrollTick = 0;
        enrollTock = 1;
        charKey = -1325317147;
    }

    /**
     * Both configurations go to BaseService, and enroll reads the environment configuration back
     * through getEnvironmentConfig.
     */
    public DeviceEnrollService(EnvironmentConfiguration environmentConfig, HttpConfiguration httpConfiguration) {
        super(environmentConfig, httpConfiguration);
        Intrinsics.checkNotNullParameter(environmentConfig, "");
        Intrinsics.checkNotNullParameter(httpConfiguration, "");
    }

    // Decodes an obfuscated string: each char is shifted and passed through a reflectively
    // resolved transform, then optionally rotated and reversed.
    private static void decode(int base, int length, String encoded, int rotation, boolean reverse, Object[] out) {
        try {
            decodeTick = (decodeTock + 109) % 128;
            // A null encoded string leaves source null rather than an empty array.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // The shared state object holds the loop index, the current source char and the
            // rotation offset, and the reflective advance method reads and updates it.
            IntTriple state = new IntTriple();
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                int position = state.index;
                if (position < length) {
                    // Each output char starts as base plus the source char, e.g. base 84 and char
                    // 1 give 85, and is then overwritten by the transform result.
                    char shifted = result[position] = (char) (base + (state.current = source[position]));
                    int key = charKey;
                    Map<Integer, Object> cache;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        cache = PayloadLoader.methodCache;
                        // The transform method is resolved once and cached under a fixed key, so
                        // later characters and later calls skip the class load and name decoding.
                        Object method = cache.get(938603976);
                        if (method == null) {
                            // At runtime resolveOpacity(0, 0) is 0, giving 1125; the drawing cache
                            // size shifted right by 24 is 0 for sizes under 16 MiB; and 0 minus
                            // Color.rgb(0, 0, 0), which is -16777216, gives 47.
                            Class target = (Class) PayloadLoader.loadClass(Drawable.resolveOpacity(0, 0)
                                    + 1125, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    -16777169 - Color.rgb(0, 0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            // A count of 0 makes decodeName stop after its first byte, so the name
                            // is one character long.
                            decodeName(first, second, (byte) (second - 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(938603976, method);
                        }
                        // The method is static because the receiver is null; its boxed Character
                        // result is unboxed into decoded.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps the invoked method's exception, so the cause is
                        // rethrown to surface the real error, and the wrapper itself is rethrown
                        // only when it has no cause.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    result[position] = decoded;
                    try {
                        // Advances state.index
                        Object[] args = {state, state};
                        Object method = cache.get(1646242369);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // Converting 0 quarter-seconds gives 0.0 degrees, so the arguments are
                            // 742, char 0 and 54, the same as the lookup in the reverse loop, and
                            // both share cache key 1646242369.
                            Class target = (Class) PayloadLoader.loadClass(742
                                    - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) TextUtils.getTrimmedLength(""), 54 - TextUtils.getTrimmedLength(""));
                            // With nameSeed 225 this passes 1, 0 and -1, so again a one-character
                            // name.
                            byte first = (byte) (nameSeed & 7);
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 1), nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(1646242369, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop ends only when the advance method has moved state.index up to
                        // length.
                        continue;
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Rotates left by rotation places, e.g. "abcde" with rotation 2 becomes "cdeab";
                // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.offset = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int tail = state.offset;
                    System.arraycopy(copy, 0, result, length - tail, tail);
                    int head = state.offset;
                    System.arraycopy(copy, head, result, 0, length - head);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    // The index is reset because the forward loop left it at length.
                    state.index = 0;
                    while (true) {
                        int reversePosition = state.index;
                        if (reversePosition < length) {
                            decodeTick = (decodeTock + 67) % 128;
                            reversed[reversePosition] = result[length - reversePosition - 1];
                            try {
                                Object[] args = {state, state};
                                Map<Integer, Object> cache = PayloadLoader.methodCache;
                                Object method = cache.get(1646242369);
                                if (method == null) {
                                    // -16776474 minus -16777216 is 742, and the key-repeat delay
                                    // shifted right by 16 is 0 for delays under 65536 ms, so this
                                    // resolves the same class as the forward loop.
                                    Class target = (Class) PayloadLoader.loadClass(-16776474
                                            - Color.rgb(0, 0, 0),
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            54 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    byte first = (byte) (nameSeed & 7);
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(1646242369, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decodeTock = (decodeTick + 111) % 128;
                            continue;
                        }
                        // The reversed copy replaces result, so rotation is applied before
                        // reversal.
                        result = reversed;
                        break;
                    }
                }
                out[0] = new String(result);
                return;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The result of dataProvider.post is returned unchanged, so the caller gets whatever the data
     * provider gives back through the continuation.
     */
    public final Object enroll(DeviceEnrollRequest deviceEnrollRequest, Continuation<? super NetworkResult<DeviceEnrollResponse>> continuation) {
        // MeasureSpec.getMode(0) is 0, so the base is 84; the pressed-state duration shifted right
        // by 16 is 0, so the length is 5; indexOf on an empty string gives -1, so the rotation is
        // 4, and the text is then reversed.
        int prefixBase = View.MeasureSpec.getMode(0) + 84;
        int prefixLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
        int prefixRotation = 3 - TextUtils.indexOf("", '0', 0);
        Object[] objArr = new Object[1];
        decode(prefixBase, prefixLength, "", prefixRotation, true, objArr);
        // Interning lets equal decoded prefixes share one String instance.
        String intern = ((String) objArr[0]).intern();
        String apiAuthPath = getEnvironmentConfig().getApiAuthPath();
        // The maximum key code shifted right by 16 gives base 96, resolveSizeAndState(0, 0, 0)
        // gives length 19, and a positive elapsed time makes the rotation 3 with no reversal.
        int suffixBase = (KeyEvent.getMaxKeyCode() >> 16) + 96;
        int suffixLength = View.resolveSizeAndState(0, 0, 0) + 19;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int suffixRotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
        Object[] objArr2 = new Object[1];
        decode(suffixBase, suffixLength, "", suffixRotation, false, objArr2);
        // The path is the decoded prefix, then the configured auth path, then the decoded suffix,
        // joined without any separators added here.
        String path = intern + apiAuthPath + ((String) objArr2[0]).intern();
        Endpoint buildEndpoint = BaseServiceKt.buildEndpoint(getEnvironmentConfig().getBaseUrl(), getEnvironmentConfig().getContextPath(), path);
        DataProvider dataProvider = getDataProvider();
        Headers defaultHeaders = getDefaultHeaders();
        // The request is serialized to JSON and becomes the POST body.
        Content content = new Content(JsonUtil.INSTANCE.convertObjectToJson(deviceEnrollRequest), null, 2, null);
        // The type token keeps the generic response type at runtime so the data provider can build
        // a DeviceEnrollResponse from the reply.
        Type type = new DeviceEnrollResponseType().getType();
        Intrinsics.checkExpressionValueIsNotNull(type, "");
        Object post = dataProvider.post(buildEndpoint, defaultHeaders, content, type, continuation);
        enrollTick = (enrollTock + 91) % 128;
        return post;
    }

    // Builds a reflective method name from nameBytes.
    private static void decodeName(int seed, int count, int start, Object[] out) {
        // The output has count * 3 + 1 bytes, and reading nameBytes starts at start + 5 because
        // position is incremented before each subtraction.
        int last = count * 3;
        int position = start + 4;
        byte[] source = nameBytes;
        // The first byte is seed * 3 + 67, and each later byte subtracts the next nameBytes entry
        // from the one before it.
        int value = seed * 3 + 67;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        // When nameBytes is null, the first value is last minus the starting position instead of
        // the seed formula.
        if (source == null) {
            value = last + -position;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            // The loop returns right after writing byte index last, so nameBytes is read count * 3
            // times.
            if (index == last) {
                // With a high byte of 0, each char in the String equals its byte value taken as 0
                // to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
        }
    }

    /**
     * Resets the byte source and seed used by decodeName, which decode depends on.
     */
    public static void initTables() {
        nameBytes = new byte[]{};
        nameSeed = 225;
    }

    /**
     * The unchecked cast is erased, so the original throwable propagates as is; callers write
     * throw rethrow(x) so the compiler sees a terminating statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
