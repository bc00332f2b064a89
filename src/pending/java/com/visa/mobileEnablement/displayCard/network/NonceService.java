/*
 * Posts a VerifyTokenRequest as JSON through the inherited DataProvider and returns the post
 * result for the caller's SuspendCallback. verifyToken hands off to postVerifyToken, which copies
 * the default headers and sets one extra header whose name and value come from decodeString.
 * decodeString rebuilds text by calling two static methods that PayloadLoader loads; those methods
 * are cached in PayloadLoader.methodCache and found by names that decodeLiteral builds. All
 * counters are static, so every instance shares them.
 */
package com.visa.mobileEnablement.displayCard.network;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.displayCard.crypto.CharPermuter;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileEnablement.displayCard.model.VerifyTokenRequest;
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

import unnamed.RuntimeChecks;
import unnamed.SuspendCallback;

/**
 * Service layer for the security service
 *
 */
public final class NonceService extends BaseService {

    public NonceService(EnvironmentConfiguration environment, HttpConfiguration httpConfig) {
        super(environment, httpConfig);
        RuntimeChecks.checkParameter(environment, "");
        RuntimeChecks.checkParameter(httpConfig, "");
    }

    /**
     * Posts the token verification request
     * @param request VerifyTokenRequest
     */
    public final Object verifyToken(VerifyTokenRequest request, SuspendCallback<? super NetworkResult<Object>> continuation) {
        int next = cursorA + 13;
        cursorB = next % 128;
        if (next % 2 == 0) {
            postVerifyToken(request, continuation);
            throw null;
        }
        return postVerifyToken(request, continuation);
    }

    /**
     * Byte table that decodeLiteral reads, filled by initEncodedStrings when the class
     * initializes.
     */
    public static byte[] encodedStrings;


    public static int stringKey;

    static {
        initEncodedStrings();
    }

    public static void initEncodedStrings() {
        byte[] bArr = {};
        encodedStrings = bArr;
        stringKey = 126;
    }

    private final Object postVerifyToken(VerifyTokenRequest request, SuspendCallback<? super NetworkResult<Object>> continuation) {
        DataProvider dataProvider = getDataProvider();
        Endpoint endpoint = new Endpoint(getEnvironmentConfig().getBaseUrl() + "");
        Headers.Builder builder = getDefaultHeaders().newBuilder();
        // Color.alpha(0) takes the top eight bits of 0, so the key for the header name is 0.
        int alpha = Color.alpha(0);
        Object[] objArr = new Object[1];
        decodeString("", alpha, objArr);
        String headerName = ((String) objArr[0]).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread time is never negative, so the comparison gives 1 and valueKey is 1 - 1 = 0. Only
        // a value of -1 or below would change it.
        int valueKey = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] valueArr = new Object[1];
        decodeString("", valueKey, valueArr);
        Headers build = builder.set(headerName, ((String) valueArr[0]).intern()).build();
        Content content = new Content(JsonUtil.INSTANCE.convertObjectToJson(request), null, 2, null);
        // A fresh ResultTypeToken gives DataProvider.post the Type to build the result as, here
        // Object.
        Type type = new ResultTypeToken().getType();
        RuntimeChecks.checkValue(type, "");
        Object post = dataProvider.post(endpoint, build, content, type, continuation);
        int next = cursorB + 103;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return post;
    }

    /**
     * Each write to lastState is a non-negative sum taken mod 128, so it stays in 0..127.
     */
    private static int lastState;

    private static int currentState;

    /**
     * This key is XORed with a fixed constant to seed CharPermuter.permuteChars. It is also passed
     * unchanged as the third long to the first cached method.
     */
    private static long decodeKey;

    /**
     * verifyToken and postVerifyToken advance cursorA and cursorB from each other as (other +
     * constant) % 128. Both start at 0 or 1, so they stay in 0..127.
     */
    private static int cursorA;

    private static int cursorB;

    static {
        lastState = 0;
        currentState = 1;
        cursorA = 0;
        cursorB = 1;
        decodeKey = -8777996143826260589L;
    }

    /**
     * Writes its result to objArr[0]. The chars are permuted with a derived key and i, then each
     * char from index 4 on is replaced by the char a cached static method returns, and the first
     * four chars are dropped. Any failure is rethrown unchecked.
     */
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            int state = currentState;
            int next = state + 79;
            lastState = next % 128;
            Object source;
            if (next % 2 != 0) {
                int trap = 7 / 0;
                if (str == null) {
                    source = str;
                } else {
                    state += 109;
                    lastState = state % 128;
                    source = str.toCharArray();
                }
            } else if (str == null) {
                source = str;
            } else {
                state += 109;
                lastState = state % 128;
                source = str.toCharArray();
            }
            char[] charArray = (char[]) source;
            CharPermuter charPermuter = new CharPermuter();
            // The first four permuted chars serve as a rolling key and are cut from the result. If
            // the array is shorter than four, the final String constructor gets a negative count.
            char[] permuteChars = CharPermuter.permuteChars(decodeKey ^ 0x8c7c22df53ece73L, charArray, i);
            charPermuter.high = 4;
            while (true) {
                int pos = charPermuter.high;
                if (pos < permuteChars.length) {
                    int low = charPermuter.low = pos - 4;
                    // Each char is XORed with one of the first four in turn. For example, pos 6
                    // uses index 6 % 4 = 2.
                    long mixed = permuteChars[pos] ^ permuteChars[pos % 4];
                    long offset = low;
                    long seed = decodeKey;
                    Map<Integer, Object> cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // On a cache miss, the method is resolved once through
                        // PayloadLoader.loadClass and getMethod with three long parameters. It is
                        // then stored under the same key, so later chars skip the lookup.
                        cache = PayloadLoader.methodCache;
                        Object method = cache.get(-1159755874);
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) and PointF.length(0, 0) are both 0, and the
                            // edge slop shifted right by 16 is 0. The arguments are therefore 495,
                            // 0 and 53.
                            int classIndex = 495 - Color.argb(0, 0, 0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class target = (Class) PayloadLoader.loadClass(classIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    53 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameArr = new Object[1];
                            decodeLiteral(first, second, (byte) (second + 1), nameArr);
                            String name = (String) nameArr[0];
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = target.getMethod(name, types);
                            cache.put(-1159755874, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the target's exception, so the cause, when present,
                        // is rethrown to surface the real failure.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    permuteChars[pos] = charValue;
                    try {
                        // Nothing else in this loop changes charPermuter.high. This call must
                        // advance pos, or the loop never ends.
                        Object[] args = {charPermuter, charPermuter};
                        Object method = cache.get(-320835046);
                        if (method == null) {
                            // Both ViewConfiguration values shifted right by 16 are 0, and indexOf
                            // on an empty string is -1. The arguments are therefore 2016, 0 and
                            // 48.
                            Class target = (Class) PayloadLoader.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2016,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    47 - TextUtils.indexOf("", '0'));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameArr = new Object[1];
                            decodeLiteral(first, second, (byte) second, nameArr);
                            method = target.getMethod((String) nameArr[0], Object.class, Object.class);
                            cache.put(-320835046, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    lastState = (currentState + 47) % 128;
                    continue;
                }
                objArr[0] = new String(permuteChars, 4, permuteChars.length - 4);
                return;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds a string from running differences over encodedStrings, starting from increment plus a
     * fixed offset. With literalKey 0, as in both calls above, the buffer holds one byte and the
     * loop returns after its first write without reading the table.
     */
    private static void decodeLiteral(byte literalKey, short subIndex, short increment, Object[] outputRef) {
        int index = 4 - (subIndex * 2);
        int adjustStart = increment + 118;
        int scaledKey = literalKey * 3;
        byte[] localStorage = new byte[1 - scaledKey];
        int limit = 0 - scaledKey;
        int depth = -1;

        if (encodedStrings == null) {
            int temp = index;
            index = temp + 1;
            adjustStart = -temp + adjustStart;
        }

        while (true) {
            // Persist adjustStart value into localStorage array
            localStorage[++depth] = (byte) adjustStart;

            // If reached the limit, return as String
            if (depth == limit) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char is its
                // byte's low eight bits.
                outputRef[0] = new String(localStorage, 0);
                return;
            }

            // Adjust next value from encodedStrings
            byte currentByte = encodedStrings[index];
            index++;
            adjustStart = -currentByte + adjustStart;
        }
    }

    /**
     * The cast to T is erased, so th is thrown as it is, checked or not, and the method never
     * returns. The RuntimeException return type lets callers write throw rethrowUnchecked(th).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
