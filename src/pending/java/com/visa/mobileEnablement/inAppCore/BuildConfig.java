package com.visa.mobileEnablement.inAppCore;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.IndexCursor;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;

import java.lang.reflect.Method;
import java.util.Map;

public final class BuildConfig {
    public static byte[] nameBytes = null;
    public static int nameSeed;
    public static final boolean DEBUG = false;
    public static final int LIBRARY_VERSION_CODE = 3;
    private static int keyOffset;
    private static boolean useBytes;
    private static boolean useChars;
    private static char[] alphabet;
    private static int decodeState;
    private static int decodeStep;
    private static int state;
    private static int step;
    public static final String LIBRARY_VERSION_NAME;
    public static final String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;

    static {
        nameSeed = 0;
        initNameBytes();
        decodeState = 0;
        decodeStep = 1;
        state = 0;
        step = 1;
        initAlphabet();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int versionOffset = 127 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] versionResult = new Object[1];
        decode(versionOffset, null, null, "", versionResult);
        LIBRARY_VERSION_NAME = ((String) versionResult[0]).intern();
        int buildTypeOffset = 126 - TextUtils.indexOf("", '0');
        Object[] buildTypeResult = new Object[1];
        decode(buildTypeOffset, null, null, "", buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        int packageOffset = 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] packageResult = new Object[1];
        decode(packageOffset, null, null,
                "",
                packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        int next = state + 75;
        step = next % 128;
        if (next % 2 == 0) {
            int trap = 70 / 0;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(int offset, String charSource, int[] codes, String byteSource, Object[] out) {
        try {
            byte[] byteData = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
            char[] charData = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            IndexCursor cursor = new IndexCursor();
            char[] table = BuildConfig.alphabet;
            if (table != null) {
                int next = decodeState + 51;
                decodeStep = next % 128;
                int length;
                char[] mapped;
                int index;
                if (next % 2 == 0) {
                    length = table.length;
                    mapped = new char[length];
                    index = 1;
                } else {
                    length = table.length;
                    mapped = new char[length];
                    index = 0;
                }
                while (index < length) {
                    char original = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(1206387600);
                        if (method == null) {
                            Class target = (Class) PayloadLoader.invokeEngine(1272 - KeyEvent.keyCodeFromString(""),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    TextUtils.getTrimmedLength("") + 47);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(1206387600, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mapped[index] = charValue;
                    index++;
                    decodeStep = (decodeState + 63) % 128;
                }
                table = mapped;
            }
            int key = BuildConfig.keyOffset;
            int keyValue;
            try {
                Object[] args = {key};
                Map<Integer, Object> cache = PayloadLoader.methodCache;
                Object method = cache.get(1313072508);
                if (method == null) {
                    int classId = 441 - (KeyEvent.getMaxKeyCode() >> 16);
                    char classKey = (char) (TextUtils.indexOf("", '0', 0) + 2028);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class target = (Class) PayloadLoader.invokeEngine(classId, classKey,
                            53 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    byte first = (byte) (nameSeed & 5);
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = target.getMethod((String) name[0], int.class);
                    cache.put(1313072508, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (BuildConfig.useBytes) {
                int next = decodeState + 41;
                decodeStep = next % 128;
                char[] decoded;
                if (next % 2 == 0) {
                    decoded = new char[cursor.length = byteData.length];
                    cursor.index = 1;
                } else {
                    decoded = new char[cursor.length = byteData.length];
                    cursor.index = 0;
                }
                while (true) {
                    int position = cursor.index;
                    int limit = cursor.length;
                    if (position < limit) {
                        limit--;
                        decoded[position] = (char) (table[byteData[limit - position] + offset] - keyValue);
                        // Advances the cursor.
                        try {
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                Class target = (Class) PayloadLoader.invokeEngine((ViewConfiguration.getLongPressTimeout() >> 16) + 1548,
                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 1898),
                                        TextUtils.getTrimmedLength("") + 46);
                                byte first = (byte) nameBytes.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1390514453, method);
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
                    out[0] = new String(decoded);
                    return;
                }
            }
            if (useChars) {
                char[] decoded = new char[cursor.length = charData.length];
                cursor.index = 0;
                while (true) {
                    int position = cursor.index;
                    int limit = cursor.length;
                    if (position < limit) {
                        decodeStep = (decodeState + 85) % 128;
                        limit--;
                        decoded[position] = (char) (table[charData[limit - position] - offset] - keyValue);
                        // Advances the cursor.
                        try {
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                Class target = (Class) PayloadLoader.invokeEngine(1548 - (android.os.Process.myTid() >> 22),
                                        (char) (1898 - KeyEvent.normalizeMetaState(0)),
                                        ExpandableListView.getPackedPositionType(0L) + 46);
                                byte first = (byte) nameBytes.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1390514453, method);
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
                    out[0] = new String(decoded);
                    return;
                }
            }
            int position = 0;
            char[] decoded = new char[cursor.length = codes.length];
            while (true) {
                cursor.index = position;
                position = cursor.index;
                int limit = cursor.length;
                if (position >= limit) {
                    break;
                }
                limit--;
                decoded[position] = (char) (table[codes[limit - position] - offset] - keyValue);
                position++;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initAlphabet() {
        useBytes = true;
        useChars = true;
        keyOffset = -818025312;
        alphabet = new char[]{};
    }

    // Decodes a reflective method name from nameBytes into out[0].
    private static void decodeName(int base, int lengthSeed, byte indexSeed, Object[] out) {
        int index = 3 - indexSeed * 4;
        int value = base + 105;
        byte[] source = nameBytes;
        int doubled = lengthSeed * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position++;
            value = delta + value;
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 11;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
