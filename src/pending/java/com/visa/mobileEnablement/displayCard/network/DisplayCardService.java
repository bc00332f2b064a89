/*
 * Posts a nonce request as JSON to the environment's base URL and returns whatever the data
 * provider's post call yields for a GetNonceResponse. submitCard starts from the default headers
 * and sets one extra header whose name and value are both built at run time by decryptString.
 * decryptString maps each input char to a long through a static method looked up by reflection via
 * PayloadLoader and cached in its shared methodCache, then narrows each long back to a char. The
 * static counters are read and rewritten on each pass, and their parity picks between branches
 * that compute the same results. decodeBytes builds the reflected method names from seedBytes,
 * which initStatics fills.
 */
package com.visa.mobileEnablement.displayCard.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileEnablement.displayCard.model.GetNonceRequest;
import com.visa.mobileEnablement.displayCard.model.GetNonceResponse;
import com.visa.mobileEnablement.displayCard.crypto.Offset;
import com.visa.mobileEnablement.service.BaseService;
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

import unnamed.b32;
import unnamed.g65;

public final class DisplayCardService extends BaseService {
    /**
     * Both configurations go to BaseService, which supplies getDefaultHeaders, getDataProvider and
     * getEnvironmentConfig used by submitCard.
     */
    public DisplayCardService(EnvironmentConfiguration environmentConfiguration, HttpConfiguration httpConfiguration) {
        super(environmentConfiguration, httpConfiguration);
        g65.f(environmentConfiguration, "");
        g65.f(httpConfiguration, "");
    }

    /**
     * The continuation is forwarded unchanged to post, and post's return value is handed back as
     * is, which is why the declared result type is Object.
     */
    public final Object submitCard(GetNonceRequest getNonceRequest, b32<? super NetworkResult<GetNonceResponse>> continuation) {
        Headers.Builder newBuilder = getDefaultHeaders().newBuilder();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the comparison yields 1 for any positive reading,
        // giving a key of 59693; a reading of exactly zero gives 59694.
        int i = 59694 - (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1);
        Object[] objArr = new Object[1];
        // decryptString writes its output into objArr[0]; this first string becomes the header
        // name.
        decryptString("", i, objArr);
        String intern = ((String) objArr[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout makes the comparison 1, so the key is 33503; a zero timeout
        // gives 33504.
        int i2 = 33504 - (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1);
        Object[] objArr2 = new Object[1];
        decryptString("", i2, objArr2);
        // The name comes from the first decode and the value from the second.
        Headers build = newBuilder.set(intern, ((String) objArr2[0]).intern()).build();
        DataProvider dataProvider = getDataProvider();
        // Appending an empty suffix leaves the endpoint at the base URL itself.
        Endpoint endpoint = new Endpoint(getEnvironmentConfig().getBaseUrl() + "");
        Content content = new Content(JsonUtil.INSTANCE.convertObjectToJson(getNonceRequest), null, 2, null);
        // ResponseTypeToken carries GetNonceResponse as its type argument, and getType supplies
        // the Type that post receives for the response.
        Type type = new ResponseTypeToken().getType();
        g65.e(type, "");
        Object response = dataProvider.post(endpoint, build, content, type, continuation);
        // cycleStep is only assigned in the static block, so counter is 104 here; cycleIndex
        // becomes 104 and the even check lets the response return.
        int counter = cycleStep + 103;
        cycleIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return response;
    }

    public static byte[] seedBytes = null;
    public static int seedOffset = 0;
    // Counters that select between equivalent code paths
    static private int indexA;
    static private int indexB;
    static private int cycleIndex;
    static private int cycleStep;
    /**
     * Mixed with a fixed constant in decryptString: OR-then-add in one branch, XOR in the other.
     */
    static private long decodeKey;

    static {
        // Runs before the counters are set, so seedBytes exists before any decodeBytes call.
        initStatics();
        indexA = 0;
        indexB = 1;
        cycleIndex = 0;
        cycleStep = 1;
        decodeKey = 6314884221963795690L;
    }

    // Decodes an obfuscated string with the given key and stores it in result[0]
    private static void decryptString(String encoded, int key, Object[] result) {
        // A null encoded string leaves chars null, so chars.length throws NullPointerException,
        // which reaches the outer catch and is rethrown.
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            Offset offset = new Offset();
            // offsetY holds the key and offsetX the cursor; both reflected methods receive this
            // same object, and the loops never increment offsetX themselves, so each pass relies
            // on the second reflected call to move it forward.
            offset.offsetY = key;
            int length = chars.length;
            long[] decoded = new long[length];
            offset.offsetX = 0;
            while (true) {
                int index = offset.offsetX;
                if (index < chars.length) {
                    // indexA starts at 0, so the first pass computes 105, stores it in indexB, and
                    // being odd takes the branch further down.
                    int counter = indexA + 105;
                    indexB = counter % 128;
                    if (counter % 2 == 0) {
                        char current = chars[index];
                        Map<Integer, Object> cache;
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = offset;
                            args[1] = offset;
                            args[0] = (int) current;
                            cache = PayloadLoader.methodCache;
                            // The lookup is cached under a fixed key that both branches share, so
                            // the reflection work runs at most once while the cache keeps the
                            // entry.
                            Object method = cache.get(1117257377);
                            if (method == null) {
                                // complexToFraction on a zero value returns 0, so classId is 796,
                                // the same id the other branch computes.
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classId = 796 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class engineClass = (Class) PayloadLoader.invokeEngine(classId, classKey,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 48);
                                byte nameSeed = (byte) 0;
                                byte nameLength = (byte) nameSeed;
                                Object[] nameResult = new Object[1];
                                // With arguments (0, 0, -1), decodeBytes gets lastIndex 0, writes
                                // one byte and returns before reading seedBytes.
                                decodeBytes(nameSeed, nameLength, (byte) (nameLength - 1), nameResult);
                                // The method must be static with parameters (int, Object, Object),
                                // since it is invoked with a null receiver.
                                method = engineClass.getMethod((String) nameResult[0], int.class, Object.class, Object.class);
                                cache.put(1117257377, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Reflective invocation wraps errors thrown by the target, so the
                            // cause is rethrown when present and the throwable itself otherwise.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        // Here the key and constant are OR-ed and added to the reflected result.
                        decoded[index] = value + (decodeKey | 0x7e6e585d636d5fdL);
                        try {
                            Object[] advanceArgs = {offset, offset};
                            // This second reflected method takes the offset twice and advances the
                            // cursor.
                            Object method = cache.get(-760800439);
                            if (method == null) {
                                method = ((Class) PayloadLoader.invokeEngine(2483 - TextUtils.indexOf("", '0'),
                                        (char) TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", '0') + 48))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-760800439, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    char current = chars[index];
                    Map<Integer, Object> cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = offset;
                        args[1] = offset;
                        args[0] = (int) current;
                        cache = PayloadLoader.methodCache;
                        Object method = cache.get(1117257377);
                        if (method == null) {
                            // The fade duration shifted right by 16 is 0 for any value below
                            // 65536, leaving classId at 796.
                            int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 796;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class engineClass = (Class) PayloadLoader.invokeEngine(classId,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    47 - Color.green(0));
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            Object[] nameResult = new Object[1];
                            decodeBytes(nameSeed, nameLength, (byte) (nameLength - 1), nameResult);
                            method = engineClass.getMethod((String) nameResult[0], int.class, Object.class, Object.class);
                            cache.put(1117257377, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // Here the reflected result is XOR-ed with the key XOR the constant.
                    decoded[index] = value ^ (decodeKey ^ 0x7e6e585d636d5fdL);
                    try {
                        Object[] advanceArgs = {offset, offset};
                        Object method = cache.get(-760800439);
                        if (method == null) {
                            method = ((Class) PayloadLoader.invokeEngine((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2484,
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    47 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(-760800439, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                // Second pass: each long is narrowed to its low 16 bits to form a char.
                char[] decodedChars = new char[length];
                offset.offsetX = 0;
                while (true) {
                    int position = offset.offsetX;
                    if (position < chars.length) {
                        // After the first pass set indexB to 105, counter is 168, which is even,
                        // so the lower branch runs and indexA becomes 40.
                        int counter = indexB + 63;
                        indexA = counter % 128;
                        if (counter % 2 != 0) {
                            decodedChars[position] = (char) (int) decoded[position];
                            try {
                                Object[] advanceArgs = {offset, offset};
                                Map<Integer, Object> cache = PayloadLoader.methodCache;
                                Object method = cache.get(-760800439);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2484;
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) PayloadLoader.invokeEngine(classId,
                                            (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                            - 1), ImageFormat.getBitsPerPixel(0) + 48))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-760800439, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                            int trap = 94 / 0;
                            continue;
                        }
                        decodedChars[position] = (char) (int) decoded[position];
                        try {
                            Object[] advanceArgs = {offset, offset};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(-760800439);
                            if (method == null) {
                                method = ((Class) PayloadLoader.invokeEngine((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2484,
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-760800439, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                    // Output length equals input length, so an empty input gives an empty string.
                    result[0] = new String(decodedChars);
                    return;
                }
            }
        } catch (Throwable th2) {
            // rethrow lets checked throwables escape without a throws clause.
            throw rethrow(th2);
        }
    }

    // Builds a string from the seed bytes and stores it in result[0]
    private static void decodeBytes(byte b, short s, byte b2, Object[] objArr) {
        byte[] bArr = seedBytes;
        // The output holds s*2+1 bytes; for s = 0 that is one byte.
        int lastIndex = s * 2;
        int seedIndex = b2 + 4;
        int current = 103 - b * 3;
        byte[] bArr2 = new byte[lastIndex + 1];
        int i4;
        // Without seed bytes the start value becomes lastIndex minus seedIndex instead of 103 -
        // 3b.
        if (bArr == null) {
            current = lastIndex + -seedIndex;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            // Each later byte is the previous one minus the next seed byte; seedIndex is
            // pre-incremented, so the first seed read is at b2 + 5.
            bArr2[i4] = (byte) current;
            if (i4 == lastIndex) {
                // The byte-array String constructor with high byte 0 turns each byte into one
                // char.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            seedIndex++;
            byte b3 = bArr[seedIndex];
            i4++;
            current += -b3;
        }
    }

    static public void initStatics() {
        // With an empty array, decodeBytes can only finish without reading it when s is 0, as in
        // both calls above.
        seedBytes = new byte[]{};
        seedOffset = 100;
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable leaves unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
