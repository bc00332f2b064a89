/*
 * Turns the three callbacks of the fd interface into Result values handed to the b32 supplied at
 * construction. onFail and onSuccess build log lines, and onFail also builds a description, by
 * joining call values with text from the private decode routine. decode rebuilds each string from
 * the static encodedBytes table and key fields, and returns it through a one-element array. onFail
 * reads one int and one string from the Bundle under decoded keys, and uses null for each when the
 * bundle is null. The static counters are shared by every instance and every call.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks3;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.pushProvisioning.ReflectionCache;
import com.visa.mobileEnablement.pushProvisioning.codec.CharState;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.b32;
import unnamed.fd;
import unnamed.n01;

/**
 * Each instance wraps one b32 and calls resumeWith on it from onFail or onSuccess.
 */
public final class ProvisioningCallback implements fd {
    /**
     * decodeSeed and decodeState are counters kept modulo 128; decode and the callbacks update
     * them by fixed steps as they run.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * keyD and keyC are mixed into the position and length arithmetic in decode; magicKey is
     * passed as the third argument of the reflective call x.
     */
    private static int keyD = 1725889515;
    private static int keyC = 648408128;
    private static int magicKey = -1336552949;
    /**
     * Read by decode in place of encodedBytes when the byte table is null.
     */
    private static short[] shortData;
    /**
     * callbackState and callbackSeed are updated by onSuccess and onProgress in the same
     * modulo-128 way as the decode counters.
     */
    private static int callbackState = 1;
    private static int callbackSeed;
    /**
     * Source table for decode: lengths and characters are read from it by index, unmasked with a
     * long constant.
     */
    private static byte[] encodedBytes = {46, -48, 113, 63, -36, -45, 18, -51, -50, -116, 46, -48, 96, -51, -61, -49, -51, 35, -49,
            -98, 43, 12, -43, -36, 36, 52, 52, -49, -53, -63, -61, 44, -44, 41, -41, 113, -53, 63, -58, -119, 100, -55,
            55, -54, -57, -113, 44, -48, 118, 56, -37, -44, 21, -54, -55, -117, 44, 11, -46, -37, 35, 51, 51, -56, -52,
            -58, -60, 118, -107, 107, -60, -119, -118, 100, -118, 101, -121, -103, -120, -118, 69, -91, 117, -117, 118,
            123, 51, -126, 122, 118, 118, 118, 118, 118, 118, 118, 118, 118, 118, 118, 118, 118, 118, 118, 118, 118,
            118, 118, 118, 118, 118, 118, 96, 57, 58, -44, 58, -43, 38, -59, 59, -58, -53, 82, -79, 79, -18, 73, -121,
            83, 92, -94, 86, 94, 65, -78, 81, -81, 82, 95, 23, -90, 94, 82, 82, 82, 82, 82, 82, 82, 82, 82, 82, 82, 82,
            82, 82, 82, 82, 82, 82, 82, 82, 82, 82, 82, 68, 77, -75, 93, -77, -67, -85, 108, 76, 79, -95, 79, -96, 83,
            -80, 78, -77, -66, -40, 66, 66, 66, 66, 66, 66, 66, 66};
    /**
     * Set once in the constructor; onFail and onSuccess each pass exactly one Result to its
     * resumeWith.
     */
    private b32<Result> continuation;

    public ProvisioningCallback(b32<? super Result> continuation2) {
        // The unchecked cast narrows the wildcard so a Result can be passed in; it holds because a
        // consumer of any supertype of Result accepts a Result.
        this.continuation = (b32<Result>) continuation2;
    }

    // Decodes an obfuscated string and stores it in keys[0]
    private static void decode(int delta, byte step, int key, int magic, short mask, Object[] keys) {
        // Any Throwable raised inside, checked or not, reaches the caller unchanged through
        // sneakyThrow, so decode needs no throws clause.
        try {
            CharState charState = new CharState();
            StringBuilder sb = new StringBuilder();
            int lengthKey = keyC;
            int length;
            int hasLength;
            try {
                // Calls the static method u(int, int) with delta and keyC; if it returns -1, the
                // length is read from the table below instead.
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = delta;
                // Reflective Method objects are looked up once per integer id in the shared
                // ReflectionCache map and reused on later calls, so resolveClass and getMethod run
                // only on a cache miss.
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object method = cache.get(-1245754359);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.resolveClass(ViewConfiguration.getTapTimeout() >> 16,
                            (char) (11827 - TextUtils.getTrimmedLength("")), KeyEvent.getDeadChar(0, 0) + 49);
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = cls.getMethod("u", types);
                    cache.put(-1245754359, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                hasLength = length == -1 ? 0 : 1;
            } catch (Throwable th) {
                // Reflection wraps failures from the invoked method in an exception whose cause is
                // the real one; rethrowing the cause makes the caller see the original exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // lengthMissing is 1 exactly when u returned -1.
            int lengthMissing = hasLength ^ 1;
            if (lengthMissing != 0) {
                int next = decodeSeed + 101;
                decodeState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // Runs each table byte through the cached method v(int) into a new array of the
                // same size; the length of the table is kept.
                byte[] data = encodedBytes;
                if (data != null) {
                    int size = data.length;
                    byte[] decoded = new byte[size];
                    for (int index = 0; index < size; index++) {
                        decodeState = (decodeSeed + 97) % 128;
                        byte value = data[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Map<Integer, Object> cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1904497157);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                        (char) (11875 - AndroidCharacter.getMirror('0')),
                                        TextUtils.indexOf("", "", 0) + 49)).getMethod("v", int.class);
                                cache.put(-1904497157, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = byteValue;
                    }
                    data = decoded;
                }
                if (data != null) {
                    decodeState = (decodeSeed + 123) % 128;
                    // The length byte is read from encodedBytes at the index that u returns for
                    // key and keyD.
                    byte[] source = encodedBytes;
                    int indexKey = keyD;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKey;
                        args[0] = key;
                        Map<Integer, Object> cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1245754359);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 1,
                                    (char) (11827 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    49 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = cls.getMethod("u", types);
                            cache.put(-1245754359, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Unmasks that byte with the long constant and offsets it by a value derived
                    // from keyC; the byte cast keeps the result in -128..127, so a negative or
                    // zero length skips decoding.
                    length = (byte) ((byte) (int) (source[position] ^ 0xbaf967ff26a5ec42L)
                            + (int) (keyC ^ 0xbaf967ff26a5ec42L));
                } else {
                    length = (short) ((short) (int) (shortData[key + (int) (keyD ^ 0xbaf967ff26a5ec42L)] ^ 0xbaf967ff26a5ec42L)
                            + (int) (keyC ^ 0xbaf967ff26a5ec42L));
                }
            }
            // With a length of zero or less nothing is appended, and keys[0] receives an empty
            // string.
            if (length > 0) {
                // The read position starts at an index derived from key, the length and keyD. It
                // moves one further when the length came from the table, which puts it past the
                // slot that held the length.
                int start = key + length - 2 + (int) (keyD ^ 0xbaf967ff26a5ec42L);
                int adjust;
                if (lengthMissing != 0) {
                    adjust = 1;
                } else {
                    decodeState = (decodeSeed + 43) % 128;
                    adjust = 0;
                }
                charState.pos = start + adjust;
                int mixValue = magicKey;
                Object appended;
                // The first character comes from the static method x(Object, int, int, Object),
                // which receives charState, magic, magicKey and sb. Its return value is cast to
                // StringBuilder before charState.current is appended.
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = mixValue;
                    args[1] = magic;
                    args[0] = charState;
                    Map<Integer, Object> cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1204932948);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) ReflectionCache.resolveClass(convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 11828), TextUtils.lastIndexOf("", '0') + 50);
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = cls.getMethod("x", types);
                        cache.put(-1204932948, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) appended).append(charState.current);
                // prev carries the running value that the next character is built on.
                charState.prev = charState.current;
                byte[] data = encodedBytes;
                if (data != null) {
                    int next = decodeState + 75;
                    decodeSeed = next % 128;
                    int size;
                    byte[] decoded;
                    int index;
                    if (next % 2 != 0) {
                        size = data.length;
                        decoded = new byte[size];
                        index = 1;
                    } else {
                        size = data.length;
                        decoded = new byte[size];
                        index = 0;
                    }
                    while (index < size) {
                        int counter = decodeSeed + 49;
                        decodeState = counter % 128;
                        if (counter % 2 == 0) {
                            decoded[index] = (byte) (int) (data[index] * -4973829967891272638L);
                            index <<= 1;
                            continue;
                        }
                        decoded[index] = (byte) (int) (data[index] ^ 0xbaf967ff26a5ec42L);
                        index++;
                    }
                    data = decoded;
                }
                // useBytes chooses whether the loop below reads encodedBytes or shortData.
                int useBytes = data != null ? 1 : 0;
                // count starts at 1 because one character is already appended, so the loop adds
                // length - 1 more. pos is decremented on each step, which reads the table
                // backwards.
                charState.count = 1;
                while (charState.count < length) {
                    int next = decodeState + 9;
                    decodeSeed = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    if (useBytes != 0) {
                        byte value = (byte) (int) (encodedBytes[charState.pos--] ^ 0xbaf967ff26a5ec42L);
                        // Each character is the previous one plus the masked entry, offset by mask
                        // and XORed with step. Every character therefore depends on all those
                        // before it: a prev of 97 and a term of 3 give 100.
                        charState.current = (char) (charState.prev + ((byte) (value + mask) ^ step));
                    } else {
                        short value = (short) (int) (shortData[charState.pos--] ^ 0xbaf967ff26a5ec42L);
                        charState.current = (char) (charState.prev + ((short) (value + mask) ^ step));
                    }
                    sb.append(charState.current);
                    charState.prev = charState.current;
                    charState.count++;
                    decodeSeed = (decodeState + 23) % 128;
                }
            }
            // The method returns void, so the string goes out through the array; each caller
            // passes a fresh one-element array and casts keys[0] back to String.
            keys[0] = sb.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // unnamed.fd
    public void onFail(int errorCode, Bundle bundle) {
        // Builds one log line, then one Result; neither part depends on the other, apart from both
        // reading the same bundle.
        Logger logger = Logger.INSTANCE;
        StringBuilder builder = new StringBuilder();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        long uptimeMillis = SystemClock.uptimeMillis();
        long uptimeMillisAgain = SystemClock.uptimeMillis();
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] prefix = new Object[1];
        // Every decode argument is a constant combined with the result of a platform call. The
        // decoded text is interned and placed between the values.
        decode((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 32,
                (byte) (-119 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                (ViewConfiguration.getTouchSlop() >> 8) - 1081808776,
                1762640395 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1),
                (short) (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), prefix);
        // The log line alternates decoded text with errorCode and the two bundle values.
        builder.append(((String) prefix[0]).intern()).append(errorCode);
        Object[] codeSuffix = new Object[1];
        decode(44 - android.os.Process.getGidForName(""), (byte) (TextUtils.indexOf("", "") + 52),
                Color.rgb(0, 0, 0) - 1065031526, Drawable.resolveOpacity(0, 0) + 1762640321,
                (short) (android.os.Process.myTid() >> 22), codeSuffix);
        builder.append(((String) codeSuffix[0]).intern());
        Integer intValue;
        // The int key is decoded only when a bundle exists; with a null bundle, intValue stays
        // null and StringBuilder appends the text null.
        if (bundle != null) {
            int intKeyDelta = KeyEvent.keyCodeFromString("") + 9;
            byte intKeyStep = (byte) (ImageFormat.getBitsPerPixel(0) - 123);
            int intKeyIndex = ExpandableListView.getPackedPositionChild(0L) - 1081808695;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] intKey = new Object[1];
            decode(intKeyDelta, intKeyStep, intKeyIndex,
                    1762640412 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), intKey);
            // Bundle.getInt returns 0 for a missing key, so intValue is null only when the bundle
            // itself is null.
            intValue = bundle.getInt(((String) intKey[0]).intern());
        } else {
            intValue = null;
        }
        builder.append(intValue);
        Object[] intSuffix = new Object[1];
        decode(43 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) (16 - View.MeasureSpec.getMode(0)),
                -1081808686 - View.getDefaultSize(0, 0), 1762640321 - ExpandableListView.getPackedPositionType(0L),
                (short) (ViewConfiguration.getJumpTapTimeout() >> 16), intSuffix);
        builder.append(((String) intSuffix[0]).intern());
        String stringValue;
        // The string key is decoded and read the same way; getString yields null for a missing key
        // or a null bundle.
        if (bundle != null) {
            Object[] stringKey = new Object[1];
            decode(15 - TextUtils.lastIndexOf("", '0', 0),
                    (byte) (-15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    (ViewConfiguration.getEdgeSlop() >> 16) - 1081808642,
                    1762640412 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), stringKey);
            stringValue = bundle.getString(((String) stringKey[0]).intern());
        } else {
            stringValue = null;
        }
        // The log output ends with the string value, or the text null.
        logger.log(builder.append(stringValue).toString());
        b32<Result> continuation2 = this.continuation;
        Integer code = errorCode;
        // The description starts with what StatusCodes.getInstance().nameOf returns for errorCode,
        // followed by decoded separators and values read again from the bundle.
        StringBuilder message = new StringBuilder().append(StatusCodes.getInstance().nameOf(errorCode));
        Object[] nameSuffix = new Object[1];
        decode(ViewConfiguration.getFadingEdgeLength() >> 16, (byte) (110 - (ViewConfiguration.getTapTimeout() >> 16)),
                -1081808625 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                1762640355 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) View.getDefaultSize(0, 0),
                nameSuffix);
        message.append(((String) nameSuffix[0]).intern());
        String resultString;
        // The bundle is read a second time under freshly decoded keys rather than reusing
        // stringValue and intValue.
        if (bundle != null) {
            Object[] resultStringKey = new Object[1];
            decode(16 - (ViewConfiguration.getTapTimeout() >> 16), (byte) (-15 - TextUtils.getTrimmedLength("")),
                    ExpandableListView.getPackedPositionType(0L) - 1081808642, MotionEvent.axisFromString("") + 1762640413,
                    (short) KeyEvent.normalizeMetaState(0), resultStringKey);
            resultString = bundle.getString(((String) resultStringKey[0]).intern());
        } else {
            resultString = null;
        }
        message.append(resultString);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] stringSuffix = new Object[1];
        decode(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (byte) (110 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                -1081808625 - (ViewConfiguration.getTapTimeout() >> 16), 1762640355 - View.MeasureSpec.getMode(0),
                (short) (TextUtils.lastIndexOf("", '0', 0) + 1), stringSuffix);
        message.append(((String) stringSuffix[0]).intern());
        Integer resultInt;
        if (bundle != null) {
            Object[] resultIntKey = new Object[1];
            decode(Color.alpha(0) + 9, (byte) (-124 - TextUtils.getOffsetAfter("", 0)),
                    -1081808696 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    1762640412 - TextUtils.getOffsetAfter("", 0), (short) KeyEvent.getDeadChar(0, 0), resultIntKey);
            resultInt = bundle.getInt(((String) resultIntKey[0]).intern());
        } else {
            resultInt = null;
        }
        // description ends with resultInt; a null bundle gives the text null in both value slots.
        String description = message.append(resultInt).toString();
        // Delivers the failure as a Result carrying the boxed errorCode and the built description;
        // every other object slot is null.
        continuation2.resumeWith(new Result(code, description, null, null, null, null, 60, null));
    }

    @Override // unnamed.fd
    public void onSuccess(int statusCode, n01 payload) {
        // Logs the status code and payload, then resumes with both; the payload is not inspected.
        Logger logger = Logger.INSTANCE;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] prefix = new Object[1];
        decode((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29,
                (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 113), -1081808809 - TextUtils.indexOf("", ""),
                KeyEvent.normalizeMetaState(0) + 1762640394, (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                prefix);
        // The prefix and suffix are decoded one after the other, so each call of decode advances
        // the shared counters.
        String prefixText = ((String) prefix[0]).intern();
        int suffixDelta = 1 - Color.argb(0, 0, 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        byte suffixStep = (byte) (-101 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int suffixIndex = -1081808778 - View.MeasureSpec.getMode(0);
        int suffixMagic = 1762640343 + (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] codeSuffix = new Object[1];
        decode(suffixDelta, suffixStep, suffixIndex, suffixMagic,
                (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), codeSuffix);
        // String concatenation renders payload through its toString, or as null if it is null.
        logger.log(prefixText + statusCode + ((String) codeSuffix[0]).intern() + payload);
        b32<Result> continuation2 = this.continuation;
        // The Result carries the status code and the payload; it has no description, unlike the
        // one built in onFail.
        continuation2.resumeWith(new Result(Integer.valueOf(statusCode), null, null, null, payload, null, 46, null));
        // Updated only after resumeWith returns, so an exception thrown from resumeWith leaves
        // callbackState unchanged.
        callbackState = (callbackSeed + 47) % 128;
    }

    @Override // unnamed.fd
    public void onProgress(int current, int total, Bundle bundle) {
        int next = callbackSeed + 75;
        callbackState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * The cast to T is erased at run time, so the Throwable is thrown as is. The RuntimeException
     * return type lets callers write throw sneakyThrow(...), which satisfies the compiler's flow
     * checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
