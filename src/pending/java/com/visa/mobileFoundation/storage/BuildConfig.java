package com.visa.mobileFoundation.storage;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileEnablement.displayCard.crypto.IntTriple;

import java.lang.reflect.Method;

public final class BuildConfig {
    public static byte[] keyBytes = null;
    public static int keyOffset = 0;
    public static final boolean DEBUG = false;
    private static int seedValue;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int baseIndex = 0;
    private static int rotateIndex = 1;
    public static final String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;

    static {
        initKeys();
        initSeedValue();
        Object[] out = new Object[1];
        decodeString(257 - KeyEvent.normalizeMetaState(0), 7 - (ViewConfiguration.getScrollBarSize() >> 8), "", 1 - Color.argb(0, 0, 0, 0), true, out);
        BUILD_TYPE = ((String) out[0]).intern();
        float maxVol = AudioTrack.getMaxVolume();
        int volumeSign = maxVol > 0f ? 1 : (maxVol == 0f ? 0 : -1);
        decodeString(253 - volumeSign, (ViewConfiguration.getPressedStateDuration() >> 16) + 33, "", 23 - View.resolveSize(0, 0), true, out);
        LIBRARY_PACKAGE_NAME = ((String) out[0]).intern();
        int i = baseIndex + 115;
        rotateIndex = i % 128;
        if ((i % 2 == 0)) {
            throw null;
        }
    }

    // Decodes an obfuscated string into outputArray[0]
    private static void decodeString(int baseMask, int length, String input, int rotateKey, boolean reverseFlag, Object[] outputArray) {
        try {
            char[] chars;
            if (input != null) {
                int ix = stateA + 13;
                stateB = ix % 128;
                if (!(ix % 2 == 0)) {
                    chars = input.toCharArray();
                } else {
                    input.toCharArray();
                    throw null;
                }
            } else {
                chars = null;
            }

            IntTriple params = new IntTriple();
            char[] output = new char[length];
            params.third = 0;
            while (params.third < length) {
                int index = params.third;
                char raw = chars[index];
                params.first = raw;
                char mixed = (char) (raw + baseMask);
                output[index] = mixed;
                int seed = seedValue;
                char charValue;
                try {
                    Object method = PayloadLoader.methodCache.get(938603976);
                    if (method == null) {
                        int classId = 1125 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float complex = TypedValue.complexToFloat(0);
                        Class<?> cls = (Class<?>) PayloadLoader.invokeEngine(classId,
                                (char) (complex > 0.0F ? 1 : (complex == 0.0F ? 0 : -1)),
                                Gravity.getAbsoluteGravity(0, 0) + 47);

                        byte idx = (byte) (keyOffset & 7);
                        byte pad = (byte) (idx - 1);
                        Object[] result = new Object[1];
                        decodeBytes(idx, pad, pad, result);

                        String methodName = (String) result[0];
                        Class<?> methodClass = Integer.TYPE;
                        method = cls.getMethod(methodName, methodClass, methodClass);
                        PayloadLoader.methodCache.put(938603976, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, (int) mixed, seed);
                } catch (Throwable localThr) {
                    Throwable localCause = localThr.getCause();
                    if (localCause != null) {
                        throw localCause;
                    }
                    throw localThr;
                }
                output[index] = charValue;
                try {
                    Object method = PayloadLoader.methodCache.get(1646242369);
                    if (method == null) {
                        int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 742;
                        char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> inner = (Class<?>) PayloadLoader.invokeEngine(classId, classKey,
                                54 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)));
                        byte idx2 = (byte) 0;
                        byte pad2 = (byte) (idx2 & 0xFF);
                        Object[] resultsFinal = new Object[1];
                        decodeBytes(idx2, pad2, pad2, resultsFinal);
                        String mName = (String) resultsFinal[0];
                        Class<?> objClass = Object.class;
                        method = inner.getMethod(mName, objClass, objClass);
                        PayloadLoader.methodCache.put(1646242369, method);
                    }
                    ((Method) method).invoke(null, params, params);
                } catch (Throwable th) {
                    Throwable wrap = th.getCause();
                    if (wrap != null) {
                        throw wrap;
                    }
                    throw th;
                }
            }
            if (rotateKey > 0) {
                params.second = rotateKey;
                char[] rotated = new char[length];
                System.arraycopy(output, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, output, length - params.second, params.second);
                System.arraycopy(rotated, params.second, output, 0, length - params.second);
            }
            if (reverseFlag) {
                char[] reversedBuf = new char[length];
                params.third = 0;
                while (true) {
                    if (!(params.third < length)) {
                        break;
                    }
                    stateA = (stateB + 115) % 128;
                    reversedBuf[params.third] = output[length - params.third - 1];
                    try {
                        Object cached = PayloadLoader.methodCache.get(1646242369);
                        if (cached == null) {
                            Class<?> engineClass = (Class<?>) PayloadLoader.invokeEngine(742 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) KeyEvent.normalizeMetaState(0),
                                    54 - View.getDefaultSize(0, 0));
                            byte key = (byte) 0;
                            byte size = (byte) key;

                            Object[] resultsNow = new Object[1];
                            decodeBytes(key, size, size, resultsNow);

                            String target = (String) resultsNow[0];
                            Class<?> bridge = Object.class;
                            cached = engineClass.getMethod(target, bridge, bridge);
                            PayloadLoader.methodCache.put(1646242369, cached);
                        }
                        ((Method) cached).invoke(null, params, params);
                    } catch (Throwable thr) {
                        Throwable cause = thr.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thr;
                    }
                }
                output = reversedBuf;
            }
            outputArray[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initSeedValue() {
        seedValue = -1325317249;
    }

    // Decodes a string from keyBytes into resultArray[0]
    private static void decodeBytes(short firstByte, short secondByte, byte thirdByte, Object[] resultArray) {
        int idx = 3 - thirdByte * 4;
        int accumulator = 70 - firstByte * 3;
        int outputLength = 1 - secondByte * 4;
        byte[] source = keyBytes;
        byte[] dest = new byte[outputLength];
        int i;
        if (source == null) {
            accumulator += -outputLength;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            idx++;
            int nextI = i + 1;
            dest[i] = (byte) accumulator;
            if (nextI == outputLength) {
                resultArray[0] = new String(dest, 0);
                return;
            }
            accumulator += -source[idx];
            i = nextI;
        }
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 113;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
