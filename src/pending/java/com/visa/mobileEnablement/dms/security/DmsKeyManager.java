/*
 * Implements the DmsCrypto operations for a device-side key exchange. It creates and rebuilds key
 * pairs, derives a shared secret with KeyAgreement, wraps a secret through JoseService, signs
 * payloads, and checks a MAC tag against one recomputed from nonces, key coordinates and fixed
 * labels. Algorithm names, labels and log texts are produced at run time by decryptString or
 * decryptInto from static tables; the constructor resolves five labels once into final fields that
 * later calls read. Helper methods elsewhere are found by reflection and kept in
 * PayloadLoader.methodCache under fixed integer keys. Static cycle counters are stepped modulo 128
 * on most calls.
 */
package com.visa.mobileEnablement.dms.security;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.CharRange;
import com.visa.mobileEnablement.displayCard.crypto.IndexCursor;
import com.visa.mobileEnablement.displayCard.jose.JoseService;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileEnablement.dms.model.DmsAuthData;
import com.visa.mobileEnablement.service.utils.Base64Codec;
import com.visa.mobileFoundation.dataProvider.Logger;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import unnamed.NullChecks;

/**
 * Each instance keeps only the five final label strings. The tables, masks and cycle counters
 * below are static, so every instance and every thread reads and rewrites the same values.
 */
public final class DmsKeyManager implements DmsCrypto {
    /**
     * Source bytes for decryptLiteral, set by initPadding from the static initializer. decryptInto
     * also passes its length as the base argument when naming one of its reflected helpers.
     * Because the field is public and mutable, replacing it changes the names those lookups
     * resolve.
     */
    public static byte[] padBytes = null;
    public static int padValue = 0;
    /**
     * Table of encoded shorts. decryptString reads from it instead of byteTable, for both the
     * length and the characters, when its byte copy comes out null.
     */
    private static short[] shortTable;
    /**
     * cycleState and cycleCounter are stepped against each other modulo 128 inside decryptString
     * and decryptInto. In decryptString the parity of a stepped value picks which of two mask
     * formulas sets the string length.
     */
    private static int cycleState;
    private static int cycleCounter;
    /**
     * cycleIndex and cycleBase are the matching pair stepped by the public operations, also kept
     * in 0 to 127 by the modulo.
     */
    private static int cycleIndex;
    private static int cycleBase;
    /**
     * Both masks go to the reflected two-int helper as its second argument and are also XORed with
     * a fixed long to shift table positions. keyMaskLong serves the length lookup and keyMaskInt
     * serves the start position.
     */
    private static int keyMaskLong;
    private static int keyMaskInt;
    /**
     * Third argument of the reflected helper that places the first character of each string into
     * the CharRange and builder.
     */
    private static int keyHash;
    /**
     * Encoded byte source for decryptString. When present it is indexed backwards from a start
     * position computed for each string.
     */
    private static byte[] byteTable;
    /**
     * These flags choose among decryptInto's three loops. With both true, the byte-driven loop
     * runs and returns before the others are reached.
     */
    private static boolean useShortTable;
    private static boolean useCharTable;
    /**
     * Passed through a reflected int helper to produce keyValue, the amount decryptInto subtracts
     * from every table entry.
     */
    private static int charKey;
    /**
     * Encoded char table for decryptInto. A decoded copy is made on each call and indexed by the
     * input byte or char, shifted by the offset.
     */
    private static char[] charTable;
    /**
     * Algorithm name used both to get the Mac instance and to tag the SecretKeySpec in verifyAuth.
     */
    private final String macAlgorithm;
    /**
     * keyAlgorithm and contextLabel are the first two fields of the MAC input in verifyAuth.
     * Changing either makes every recomputed tag differ from the one received.
     */
    private final String keyAlgorithm;
    private final String contextLabel;
    /**
     * clientLabel and serverLabel feed the derivation input in encryptData, with the server label
     * first and the client label third.
     */
    private final String clientLabel;
    private final String serverLabel;

    static {
        // Must run first, because decryptLiteral is reached from decryptString during construction
        // and reads padBytes.
        initPadding();
        // The counters start at 0 and 1. Only their parity after each step matters to the branches
        // that read them.
        cycleState = 0;
        cycleCounter = 1;
        cycleIndex = 0;
        cycleBase = 1;
        keyMaskLong = -1298840604;
        keyMaskInt = -1194129139;
        keyHash = 344459675;
        // Starts empty. decryptString reads whatever array is stored here at call time, so its
        // contents decide every string the constructor and methods resolve.
        byteTable = new byte[]{};
        useShortTable = true;
        useCharTable = true;
        charKey = -818025442;
        charTable = new char[]{};
    }

    /**
     * Resolves the five labels once so later calls read plain fields. Each block feeds
     * decryptString a fixed constant adjusted by a platform call on zero, empty text or a clock
     * reading; these calls contribute only a small offset such as 0, -1 or a sign.
     */
    public DmsKeyManager() {
        {
            // For any scroll-bar size below 256 the shift yields 0, so lengthSeed is -14.
            int lengthSeed = (ViewConfiguration.getScrollBarSize() >> 8) - 14;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The nested comparison is the sign of the clock reading. Once the device has run for
            // any time it is 1, and the addend is -25.
            short addend = (short) (-24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int startIndex = -172378865 - View.resolveSize(0, 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // For a thread time of zero or more the comparison gives 1, making xorMask -54.
            byte xorMask = (byte) (-53 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int keySeed = 1508029921 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            // decryptString reports through result[0] rather than a return value, so each call
            // site allocates a one-slot array.
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            // The cast expects decryptString to have stored a String. Interning lets equal labels
            // share a single instance.
            this.macAlgorithm = ((String) result[0]).intern();
        }
        {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // With elapsed time above zero the sign term is 1, so this lengthSeed is -18.
            int lengthSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 19;
            long uptimeMillis = SystemClock.uptimeMillis();
            short addend = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 53);
            int startIndex = -172378856 - TextUtils.indexOf("", "", 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of a zero value returns 0.0, so the comparison yields 0 and
            // xorMask stays 12.
            byte xorMask = (byte) (12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Converting 0 quarter-seconds gives 0.0 degrees, so keySeed is 1508029924.
            int keySeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1508029924;
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            this.keyAlgorithm = ((String) result[0]).intern();
        }
        {
            int lengthSeed = -4 - TextUtils.getOffsetBefore("", 0);
            short addend = (short) (-53 - MotionEvent.axisFromString(""));
            // For any process id below 2^22 the shift gives 0, so startIndex is -172378851.
            int startIndex = (android.os.Process.myPid() >> 22) - 172378851;
            // normalizeMetaState of 0 is 0, so xorMask is -59.
            byte xorMask = (byte) (-59 - KeyEvent.normalizeMetaState(0));
            int keySeed = 1508029953 - View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            this.contextLabel = ((String) result[0]).intern();
        }
        {
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive timeout gives a sign of 1, so lengthSeed is -4.
            int lengthSeed = -3 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
            short addend = (short) (-52 - ExpandableListView.getPackedPositionGroup(0L));
            int startIndex = -172378851 - (ViewConfiguration.getTouchSlop() >> 8);
            byte xorMask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 59);
            int keySeed = TextUtils.indexOf("", '0', 0) + 1508029954;
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            this.clientLabel = ((String) result[0]).intern();
        }
        {
            // Searching empty text for '0' finds nothing and returns -1, so lengthSeed is -9.
            int lengthSeed = TextUtils.indexOf("", '0') - 8;
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat of 0 is 0.0, so the sign term is 0 and the addend is 82.
            short addend = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 82);
            int startIndex = -172378832 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            byte xorMask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 107);
            long uptimeMillis = SystemClock.uptimeMillis();
            int keySeed = 1508029917 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            this.serverLabel = ((String) result[0]).intern();
        }
    }

    // Rebuilds an obfuscated string from the byte or short lookup table.
    private static void decryptString(int lengthSeed, short addend, int startIndex, byte xorMask, int keySeed, Object[] result) {
        // Resolves one string in up to three stages. First, a reflected helper maps lengthSeed to
        // a length, and -1 sends the code to read the real length from byteTable or shortTable.
        // Second, another helper places the first character. Third, each further character is read
        // backwards from a table as the previous char plus a masked entry. A length of zero or
        // less leaves result[0] as an empty string. Any Throwable is rethrown unchanged through
        // sneakyThrow.
        try {
            CharRange range = new CharRange();
            StringBuilder builder = new StringBuilder();
            int maskLong = keyMaskLong;
            int length;
            try {
                // The helper is called as (lengthSeed, keyMaskLong). The argument count and types
                // must match the two int parameter types passed to getMethod.
                Object[] args = new Object[2];
                args[1] = maskLong;
                args[0] = lengthSeed;
                // Reflected methods are cached by a fixed integer key in a shared map, so the
                // class load and name lookup run only on the first call. This key is filled from
                // three call sites in this method and must name the same helper at each.
                Map<Integer, Object> cache = PayloadLoader.methodCache;
                Object method = cache.get(-436525179);
                if (method == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // With a thread time of zero or more, the first argument is 549 - 1 = 548.
                    Class loaded = (Class) PayloadLoader.loadClass(549
                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            54 - TextUtils.indexOf("", "", 0, 0));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    // decryptLiteral yields the helper's method name from the selector 0x29.
                    // Lookups under other cache keys pass different selectors.
                    decryptLiteral(zero, (byte) (zero | 0x29), (byte) -1, name);
                    String methodName = (String) name[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    // getMethod finds only public methods, and invoke with a null receiver needs a
                    // static one, so the helper must be public and static.
                    method = loaded.getMethod(methodName, types);
                    cache.put(-436525179, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int fromTable;
            // A result of -1 signals that the length must be read from a table rather than taken
            // from the helper.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // (fromTable ^ 1) is 0 only when fromTable is 1, so this branch is the table-length
            // path.
            if ((fromTable ^ 1) == 0) {
                cycleState = (cycleCounter + 101) % 128;
                byte[] bytes = byteTable;
                // Each byte is passed through a reflected int helper to build a decoded copy.
                // Below, that copy is only checked for null; the lookups still read byteTable
                // directly.
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int index = 0; index < count; index++) {
                        cycleState = (cycleCounter + 119) % 128;
                        byte value = bytes[index];
                        byte decodedValue;
                        try {
                            // The byte is widened to int because the helper was looked up with an
                            // int parameter.
                            Object[] args = {(int) value};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(-447902096);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class loaded = (Class) PayloadLoader.loadClass((cpuTime < 0L ? -1
                                        : cpuTime == 0L ? 0 : 1) + 1593,
                                        (char) (MotionEvent.axisFromString("") + 7040), View.resolveSize(0, 0) + 47);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decryptLiteral(zero, (byte) (zero | 0x2c), (byte) -1, name);
                                method = loaded.getMethod((String) name[0], int.class);
                                cache.put(-447902096, method);
                            }
                            // The result is unboxed as Byte, so the helper must return a byte.
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[index] = decodedValue;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    // The stepped counter's parity picks between two length formulas. They differ
                    // only in combining keyMaskLong with the fixed long by AND or by XOR.
                    int counter = cycleState + 107;
                    cycleCounter = counter % 128;
                    byte tableByte;
                    long mask;
                    if (counter % 2 == 0) {
                        byte[] table = byteTable;
                        int maskInt = keyMaskInt;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = maskInt;
                            // startIndex goes in with keyMaskInt, and the helper's result is the
                            // byteTable position read for this string's length.
                            args[0] = startIndex;
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(-436525179);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(TextUtils.getCapsMode("",
                                        0, 0) + 548, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        54 - (android.os.Process.myPid() >> 22));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decryptLiteral(zero, (byte) (zero | 0x29), (byte) -1, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = loaded.getMethod(methodName, types);
                                cache.put(-436525179, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // XOR with the long constant followed by the byte cast keeps only the
                        // constant's low eight bits, so each entry is flipped by a fixed byte
                        // mask.
                        tableByte = (byte) (int) (table[tableIndex] ^ 0xb0ad3b55b29543fcL);
                        mask = keyMaskLong & 0xb0ad3b55b29543fcL;
                    } else {
                        byte[] table = byteTable;
                        int maskInt = keyMaskInt;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = maskInt;
                            args[0] = startIndex;
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(-436525179);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(548
                                        - TextUtils.indexOf("", "", 0, 0),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        android.os.Process.getGidForName("") + 55);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decryptLiteral(zero, (byte) (zero | 0x29), (byte) -1, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = loaded.getMethod(methodName, types);
                                cache.put(-436525179, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        tableByte = (byte) (int) (table[tableIndex] ^ 0xb0ad3b55b29543fcL);
                        mask = keyMaskLong ^ 0xb0ad3b55b29543fcL;
                    }
                    // The length is the sum truncated to a byte, so a table-read length is at most
                    // 127. A sum of 200, for example, wraps to -56 and yields an empty string.
                    length = (byte) (tableByte + (int) mask);
                } else {
                    // Without a byte table, the length comes from shortTable at startIndex shifted
                    // by the masked keyMaskInt, truncated to a short.
                    length = (short) ((short) (int) (shortTable[startIndex + (int) (keyMaskInt ^ 0xb0ad3b55b29543fcL)] ^ 0xb0ad3b55b29543fcL)
                            + (int) (keyMaskLong ^ 0xb0ad3b55b29543fcL));
                }
            }
            // Non-positive lengths skip all reading, leaving the builder empty.
            if (length > 0) {
                // Sets the slot where backward reading starts; the table path starts one slot
                // further on. Example: startIndex 10, length 4 and a mask shift of 0 give 12, or
                // 13 when the length came from a table.
                int position = startIndex + length - 2 + (int) (keyMaskInt ^ 0xb0ad3b55b29543fcL);
                int extra;
                if (fromTable != 0) {
                    cycleCounter = (cycleState + 21) % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                range.index = position + extra;
                int hash = keyHash;
                Object appended;
                try {
                    // The helper is called as (range, keySeed, keyHash, builder) and returns the
                    // builder. range.current, as left after this call, becomes the first character
                    // appended.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = hash;
                    args[1] = keySeed;
                    args[0] = range;
                    Map<Integer, Object> cache = PayloadLoader.methodCache;
                    Object method = cache.get(-1999458868);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(2111
                                - (ViewConfiguration.getTouchSlop() >> 8), (char) KeyEvent.keyCodeFromString(""),
                                47 - Drawable.resolveOpacity(0, 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decryptLiteral(zero, (byte) (zero | 0x2b), (byte) -1, name);
                        String methodName = (String) name[0];
                        // Parameter types Object, int, int, Object must line up with the argument
                        // order above.
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = loaded.getMethod(methodName, types);
                        cache.put(-1999458868, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((StringBuilder) appended).append(range.current);
                // Each character is built from the one before it, so previous must be updated
                // after every append.
                range.previous = range.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int index = 0; index < count; index++) {
                        // This XOR-decoded copy only decides which table the loop reads. Entries
                        // are still read from byteTable or shortTable themselves.
                        decoded[index] = (byte) (int) (bytes[index] ^ 0xb0ad3b55b29543fcL);
                    }
                    bytes = decoded;
                }
                int step;
                int useBytes;
                if (bytes != null) {
                    step = 1;
                    useBytes = 1;
                } else {
                    step = 1;
                    useBytes = 0;
                }
                // The loop runs length - 1 times, since the first character came from the helper.
                // range.count starts at 1 and stops when it reaches length.
                while (true) {
                    range.count = step;
                    if (range.count >= length) {
                        break;
                    }
                    int counter = cycleCounter + 19;
                    cycleState = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    if (useBytes != 0) {
                        // range.index-- reads the current slot and then steps back, so each
                        // string's entries run downward in the table.
                        byte tableByte = (byte) (int) (byteTable[range.index--] ^ 0xb0ad3b55b29543fcL);
                        // Each character is previous + ((entry + addend) ^ xorMask), wrapped to a
                        // char. Example: previous 65, decoded entry 30 and addend -25 give 5; with
                        // xorMask 3 that becomes 6, so the next char is 71.
                        range.current = (char) (range.previous + ((byte) (tableByte + addend) ^ xorMask));
                    } else {
                        short tableShort = (short) (int) (shortTable[range.index--] ^ 0xb0ad3b55b29543fcL);
                        range.current = (char) (range.previous + ((short) (tableShort + addend) ^ xorMask));
                    }
                    builder.append(range.current);
                    range.previous = range.current;
                    step = range.count + 1;
                }
            }
            // The builder holds every appended character. With a non-positive length it is still
            // empty here.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method that declares none. Writing throw
            // before it tells the compiler no value follows.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds an obfuscated string from the char lookup table.
    private static void decryptInto(int offset, String chars, int[] codes, String encoded, Object[] result) {
        // Produces a string from one of three index sources: encoded's bytes, chars or codes. Each
        // source is read from its end to its start. Every output char is a decoded charTable
        // entry, at the index shifted by offset, less keyValue. useShortTable and useCharTable
        // decide which source is used, and the method returns after the first loop it runs.
        try {
            Object source = encoded;
            int counter = cycleCounter;
            cycleState = (counter + 97) % 128;
            // The byte loop below reads bytes.length, so it needs a non-null encoded.
            if (encoded != null) {
                cycleState = (counter + 1) % 128;
                source = encoded.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            Object charSource;
            // chars is turned into an array only when given. A null leaves charArray null, and
            // only the char loop would read it.
            if (chars != null) {
                int next = cycleState + 9;
                cycleCounter = next % 128;
                if (next % 2 == 0) {
                    charSource = chars.toCharArray();
                    int unused = 92 / 0;
                } else {
                    charSource = chars.toCharArray();
                }
            } else {
                charSource = chars;
            }
            char[] charArray = (char[]) charSource;
            IndexCursor cursor = new IndexCursor();
            char[] table = charTable;
            // Each charTable entry goes through a reflected int-to-char helper into a local copy.
            // The static table is left unchanged, so every call decodes it again.
            if (table != null) {
                int count = table.length;
                char[] decoded = new char[count];
                for (int index = 0; index < count; index++) {
                    char value = table[index];
                    char decodedValue;
                    try {
                        Object[] args = {(int) value};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(1206387600);
                        if (method == null) {
                            int classSeed = TextUtils.indexOf("", '0', 0, 0) + 1273;
                            char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class loaded = (Class) PayloadLoader.loadClass(classSeed, classKey,
                                    46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            // The length of padBytes becomes decryptLiteral's base, so changing
                            // padBytes changes the name looked up here.
                            byte padLength = (byte) padBytes.length;
                            Object[] name = new Object[1];
                            decryptLiteral((byte) 0, padLength, (byte) (padLength - 5), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            cache.put(1206387600, method);
                        }
                        decodedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[index] = decodedValue;
                }
                table = decoded;
            }
            // keyValue comes from charKey through another reflected helper and is subtracted from
            // every output char.
            int key = charKey;
            int keyValue;
            try {
                Object[] args = {key};
                Map<Integer, Object> cache = PayloadLoader.methodCache;
                Object method = cache.get(1313072508);
                if (method == null) {
                    Class loaded = (Class) PayloadLoader.loadClass(441
                            - (android.os.Process.myTid() >> 22),
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2027),
                            MotionEvent.axisFromString("") + 55);
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decryptLiteral(zero, three, (byte) (three - 4), name);
                    method = loaded.getMethod((String) name[0], int.class);
                    cache.put(1313072508, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            if (useShortTable) {
                // The output is as long as the input. cursor holds position and length so that the
                // reflected helper can advance it.
                char[] decoded = new char[cursor.length = bytes.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int end = cursor.length;
                    if (position < end) {
                        end--;
                        // Output position p reads input index length-1-p, which reverses the
                        // order. The byte, which may be negative, is shifted by offset before
                        // indexing: with offset 128, a byte of -128 reads entry 0 and 127 reads
                        // entry 255.
                        decoded[position] = (char) (table[bytes[end - position] + offset] - keyValue);
                        try {
                            // The loop's only advance is this helper, called with the cursor
                            // twice. It must raise cursor.position, or the loop never ends.
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                Class loaded = (Class) PayloadLoader.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 1548, (char) (1897 - TextUtils.lastIndexOf("", '0')),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 46);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decryptLiteral(zero, same, (byte) (same - 1), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1390514453, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue re-reads position from the cursor after the helper has
                            // moved it.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Reached once position equals the length. An empty input gives an empty
                    // string.
                    result[0] = new String(decoded);
                    return;
                }
            }
            if (useCharTable) {
                char[] decoded = new char[cursor.length = charArray.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int end = cursor.length;
                    if (position < end) {
                        cycleState = (cycleCounter + 31) % 128;
                        end--;
                        // The char path subtracts offset instead of adding it, so a char of 200
                        // with offset 128 reads entry 72.
                        decoded[position] = (char) (table[charArray[end - position] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class loaded = (Class) PayloadLoader.loadClass(1548
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (TextUtils.lastIndexOf("", '0') + 1899), Color.alpha(0) + 46);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decryptLiteral(zero, same, (byte) (same - 1), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1390514453, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
            }
            // Fallback for int codes uses the same reversed mapping. Here the position is advanced
            // locally and copied into the cursor, with no helper call.
            int position = 0;
            char[] decoded = new char[cursor.length = codes.length];
            while (true) {
                cursor.position = position;
                position = cursor.position;
                int end = cursor.length;
                if (position >= end) {
                    break;
                }
                end--;
                decoded[position] = (char) (table[codes[end - position] - offset] - keyValue);
                position++;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the three arguments with NullChecks, then delegates signing to
     * JoseService.signWithKeyPair and returns its string unchanged.
     */
    @Override
    public String signPayload(KeyPair keyPair, String payload, String keyId) {
        cycleIndex = (cycleBase + 119) % 128;
        NullChecks.checkParameter(keyPair, "");
        NullChecks.checkParameter(payload, "");
        NullChecks.checkParameter(keyId, "");
        String signed = JoseService.INSTANCE.signWithKeyPair(keyPair, payload, keyId);
        int counter = cycleBase + 117;
        cycleIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 60 / 0;
        }
        return signed;
    }

    /**
     * Logs a resolved message and returns a newly generated pair from generateKeyPair2. Nothing is
     * cached, so each call yields a different key pair.
     */
    @Override
    public KeyPair getKeyPair() {
        cycleIndex = (cycleBase + 123) % 128;
        Logger logger = Logger.INSTANCE;
        // The five arguments for the log text follow the same pattern as the constructor's labels.
        int lengthSeed = ExpandableListView.getPackedPositionChild(0L) + 54;
        short addend = (short) (-99 - View.resolveSize(0, 0));
        int startIndex = -172378792 + View.combineMeasuredStates(0, 0);
        byte xorMask = (byte) (android.os.Process.getGidForName("") + 88);
        long uptimeMillis = SystemClock.uptimeMillis();
        int keySeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1508029951;
        Object[] result = new Object[1];
        decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
        logger.log(((String) result[0]).intern());
        KeyPair keyPair = generateKeyPair2();
        int counter = cycleBase + 27;
        cycleIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return keyPair;
    }

    /**
     * Creates a key pair with a generator whose algorithm name decryptString resolves, sized to
     * 256 bits. Only NoSuchAlgorithmException is converted, into a DmsSecurityException that keeps
     * the original as its cause. Unchecked errors from initialize or generation pass through.
     */
    public final KeyPair generateKeyPair2() {
        cycleIndex = (cycleBase + 73) % 128;
        KeyPair keyPair;
        try {
            int lengthSeed = -22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            short addend = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 86);
            int startIndex = -172378818 - (KeyEvent.getMaxKeyCode() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte xorMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 112);
            int keySeed = 1508029918 + View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            KeyPairGenerator generator = KeyPairGenerator.getInstance(((String) result[0]).intern());
            // initialize must precede generateKeyPair. 256 is the key size in bits; a size the
            // algorithm rejects throws InvalidParameterException.
            generator.initialize(256);
            keyPair = generator.generateKeyPair();
            NullChecks.checkValue(keyPair, "");
        } catch (NoSuchAlgorithmException exception) {
            Logger logger = Logger.INSTANCE;
            float complexToFloat = TypedValue.complexToFloat(0);
            int lengthSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2;
            float pointLength = PointF.length(0.0F, 0.0F);
            short addend = (short) (14 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
            int startIndex = -172378818 - MotionEvent.axisFromString("");
            byte xorMask = (byte) (30 - View.resolveSizeAndState(0, 0, 0));
            int keySeed = 1508029927 - (android.os.Process.myTid() >> 22);
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            // The exception's text is appended after the resolved prefix.
            logger.log(((String) result[0]).intern() + exception);
            // The search for '0' in empty text returns -1, so the offset is 127.
            int offset = TextUtils.indexOf("", '0', 0) + 128;
            Object[] message = new Object[1];
            decryptInto(offset, null, null,
                    "",
                    message);
            String text = ((String) message[0]).intern();
            // The resolved text becomes the message, and the original exception becomes the cause.
            throw new DmsSecurityException(text, exception);
        }
        int counter = cycleIndex + 99;
        cycleBase = counter % 128;
        if (counter % 2 == 0) {
            int unused = 7 / 0;
        }
        return keyPair;
    }

    /**
     * Recomputes a MAC over a fixed sequence of fields and compares its encoded form with the tag
     * in authData, returning true only when they match. Any Exception on the way, from decoding,
     * the key cast, the Mac or the charset work, is logged and turned into false instead of being
     * thrown.
     */
    @Override
    public boolean verifyAuth(DmsAuthData authData, String info, byte[] macKey, KeyPair keyPair) {
        NullChecks.checkParameter(authData, "");
        NullChecks.checkParameter(info, "");
        NullChecks.checkParameter(macKey, "");
        NullChecks.checkParameter(keyPair, "");
        boolean verified;
        try {
            // Both nonces are decoded by Base64Codec with flag 8, so the incoming text must use
            // the matching encoding.
            byte[] nonce = Base64Codec.decode(authData.getNonce(), 8);
            byte[] serverNonce = Base64Codec.decode(authData.getServerNonce(), 8);
            // ByteBuffer is big-endian by default, so 1280 is written as the bytes 0, 0, 5, 0.
            byte[] version = ByteBuffer.allocate(4).putInt(1280).array();
            byte[][] nonceParts = new byte[3][];
            NullChecks.checkValue(nonce, "");
            nonceParts[0] = nonce;
            NullChecks.checkValue(serverNonce, "");
            nonceParts[1] = serverNonce;
            NullChecks.checkValue(version, "");
            nonceParts[2] = version;
            // Nonce, server nonce and version are combined in that order through
            // LengthPrefixedBuffer with 4 as its first argument. This block later closes the MAC
            // input.
            byte[] nonceBlock = new LengthPrefixedBuffer(4, nonceParts).toByteArray();
            JoseService jose = JoseService.INSTANCE;
            PublicKey publicKey = keyPair.getPublic();
            NullChecks.checkNotNull(publicKey);
            // The cast needs an EC public key. Any other kind throws ClassCastException, which the
            // catch below turns into false.
            JoseService.EcCoordinates coordinates = jose.toEcCoordinates((ECPublicKey) publicKey);
            // The key is represented by its x and y coordinate strings joined with no separator.
            String encodedKey = coordinates.getX() + coordinates.getY();
            String keyAlgorithm = this.keyAlgorithm;
            Charset charset = StandardCharsets.UTF_8;
            NullChecks.checkValue(charset, "");
            byte[] keyAlgorithmBytes = keyAlgorithm.getBytes(charset);
            NullChecks.checkValue(keyAlgorithmBytes, "");
            String contextLabel = this.contextLabel;
            NullChecks.checkValue(charset, "");
            byte[] contextBytes = contextLabel.getBytes(charset);
            NullChecks.checkValue(contextBytes, "");
            NullChecks.checkValue(charset, "");
            byte[] infoBytes = info.getBytes(charset);
            NullChecks.checkValue(infoBytes, "");
            NullChecks.checkValue(charset, "");
            byte[] keyBytes = encodedKey.getBytes(charset);
            NullChecks.checkValue(keyBytes, "");
            // The order of the six parts is part of the MAC: key algorithm label, context label,
            // info, raw server nonce, key coordinates, then the nonce block. Reordering or adding
            // a part makes every tag differ.
            byte[][] macParts = {keyAlgorithmBytes, contextBytes, infoBytes, serverNonce, keyBytes, nonceBlock};
            LengthPrefixedBuffer macInput = new LengthPrefixedBuffer(4, macParts);
            // The same name selects the Mac and tags the key spec; macKey supplies the raw key
            // bytes.
            Mac mac = Mac.getInstance(this.macAlgorithm);
            String macAlgorithm = this.macAlgorithm;
            mac.init(new SecretKeySpec(macKey, macAlgorithm));
            byte[] computed = mac.doFinal(macInput.toByteArray());
            NullChecks.checkValue(computed, "");
            // The computed tag is encoded by toEncodedString so it can be compared as text with
            // authData's tag.
            String computedTag = toEncodedString(computed);
            String macTag = authData.getMacTag();
            Logger logger = Logger.INSTANCE;
            int offset = 127 - KeyEvent.normalizeMetaState(0);
            Object[] message = new Object[1];
            decryptInto(offset, null, null,
                    "",
                    message);
            logger.log(((String) message[0]).intern() + computedTag);
            int lengthSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 8;
            short addend = (short) (54 - Color.green(0));
            int startIndex = -172378466 + (ViewConfiguration.getEdgeSlop() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            byte xorMask = (byte) (-110 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            int keySeed = TextUtils.getTrimmedLength("") + 1508029926;
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            logger.log(((String) result[0]).intern() + macTag);
            // The result is whatever NullChecks.areEqual reports for the two tag strings.
            verified = NullChecks.areEqual(computedTag, macTag);
        } catch (Exception exception) {
            Logger logger = Logger.INSTANCE;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 126;
            Object[] message = new Object[1];
            decryptInto(offset, null, null,
                    "",
                    message);
            logger.log(((String) message[0]).intern());
            // Returns at once, skipping the counter step at the end.
            return false;
        }
        int counter = cycleBase + 33;
        cycleIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return verified;
    }

    /**
     * Same outcome as getKeyPair with a different log message: it logs, then returns a fresh pair
     * from generateKeyPair2.
     */
    @Override
    public KeyPair generateKeyPair() {
        cycleIndex = (cycleBase + 35) % 128;
        Logger logger = Logger.INSTANCE;
        // For any fling velocity below 65536 the shift gives 0, so the offset is 127.
        int offset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] message = new Object[1];
        decryptInto(offset, null, null,
                "",
                message);
        logger.log(((String) message[0]).intern());
        KeyPair keyPair = generateKeyPair2();
        cycleIndex = (cycleBase + 45) % 128;
        return keyPair;
    }

    /**
     * Builds a derivation input from the server label, info, client label and version bytes, hands
     * it with the secret to JoseService.wrapKey, and wraps the result in a KeyBundle. Any
     * Exception inside the try is logged and rethrown as DmsSecurityException with the original as
     * cause.
     */
    @Override
    public KeyBundle encryptData(byte[] secret, String info) {
        NullChecks.checkParameter(secret, "");
        NullChecks.checkParameter(info, "");
        Logger logger = Logger.INSTANCE;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int prefixLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
        short prefixAddend = (short) Color.red(0);
        int prefixStart = Drawable.resolveOpacity(0, 0) - 172378602;
        byte prefixMask = (byte) (TextUtils.lastIndexOf("", '0') + 1);
        int prefixKey = View.MeasureSpec.getSize(0) + 1508029952;
        Object[] prefixResult = new Object[1];
        decryptString(prefixLength, prefixAddend, prefixStart, prefixMask, prefixKey, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        // String.valueOf with a byte array resolves to the Object overload, so the text holds the
        // array's type and identity hash rather than its bytes.
        String secretText = String.valueOf(secret);
        int separatorLength = -8 - TextUtils.indexOf("", "");
        short separatorAddend = (short) (-7 - (ViewConfiguration.getTapTimeout() >> 16));
        int separatorStart = KeyEvent.normalizeMetaState(0) - 172378570;
        byte separatorMask = (byte) (Color.green(0) - 30);
        int separatorKey = 1508029934 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] separatorResult = new Object[1];
        decryptString(separatorLength, separatorAddend, separatorStart, separatorMask, separatorKey, separatorResult);
        logger.log(prefix + secretText + ((String) separatorResult[0]).intern() + info);
        KeyBundle bundle;
        try {
            String clientLabel = this.clientLabel;
            Charset charset = StandardCharsets.UTF_8;
            NullChecks.checkValue(charset, "");
            byte[] clientBytes = clientLabel.getBytes(charset);
            NullChecks.checkValue(clientBytes, "");
            String serverLabel = this.serverLabel;
            NullChecks.checkValue(charset, "");
            byte[] serverBytes = serverLabel.getBytes(charset);
            NullChecks.checkValue(serverBytes, "");
            NullChecks.checkValue(charset, "");
            byte[] infoBytes = info.getBytes(charset);
            NullChecks.checkValue(infoBytes, "");
            // The same 4-byte version as in verifyAuth: 1280 big-endian, bytes 0, 0, 5, 0.
            byte[] version = ByteBuffer.allocate(4).putInt(1280).array();
            // The order is server label, info, client label, version; changing it changes the
            // input passed to wrapKey.
            byte[][] parts = new byte[4][];
            parts[0] = serverBytes;
            parts[1] = infoBytes;
            parts[2] = clientBytes;
            NullChecks.checkValue(version, "");
            parts[3] = version;
            byte[] derivationInput = new LengthPrefixedBuffer(4, parts).toByteArray();
            byte[] wrapped = JoseService.INSTANCE.wrapKey(secret, derivationInput);
            int sizeLength = 8 - Gravity.getAbsoluteGravity(0, 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            short sizeAddend = (short) (-10 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int sizeStart = View.resolveSize(0, 0) - 172378555;
            byte sizeMask = (byte) (-53 - View.getDefaultSize(0, 0));
            int sizeKey = TextUtils.getOffsetBefore("", 0) + 1508029928;
            Object[] sizeResult = new Object[1];
            decryptString(sizeLength, sizeAddend, sizeStart, sizeMask, sizeKey, sizeResult);
            // Only the wrapped length is logged, not the bytes.
            logger.log(((String) sizeResult[0]).intern() + wrapped.length);
            bundle = new KeyBundle(wrapped);
        } catch (Exception exception) {
            Logger errorLogger = Logger.INSTANCE;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int errorLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35;
            short errorAddend = (short) (-47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int errorStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 172378524;
            byte errorMask = (byte) (TextUtils.indexOf("", '0', 0) + 23);
            int errorKey = 1508029919 - TextUtils.getTrimmedLength("");
            Object[] errorResult = new Object[1];
            decryptString(errorLength, errorAddend, errorStart, errorMask, errorKey, errorResult);
            errorLogger.log(((String) errorResult[0]).intern() + exception);
            int offset = 126 - ExpandableListView.getPackedPositionChild(0L);
            Object[] message = new Object[1];
            decryptInto(offset, null, null,
                    "",
                    message);
            String text = ((String) message[0]).intern();
            throw new DmsSecurityException(text, exception);
        }
        cycleIndex = (cycleBase + 15) % 128;
        return bundle;
    }

    /**
     * Decodes a public key from X.509 bytes and a private key from PKCS#8 bytes with one
     * KeyFactory, whose algorithm name is resolved at run time, and pairs them as given. Each of
     * the two checked failures becomes a DmsSecurityException with its own message and the
     * original as cause.
     */
    @Override
    public KeyPair rebuildKeyPair(byte[] publicKeyBytes, byte[] privateKeyBytes) {
        NullChecks.checkParameter(publicKeyBytes, "");
        NullChecks.checkParameter(privateKeyBytes, "");
        KeyPair keyPair;
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            int lengthSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 23;
            short addend = (short) (-86 - (byte) KeyEvent.getModifierMetaStateMask());
            int startIndex = -172378818 - TextUtils.getOffsetBefore("", 0);
            byte xorMask = (byte) (113 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int keySeed = 1508029917 - ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            // Both specs go through this one factory, so both encodings must be for the same
            // algorithm.
            KeyFactory factory = KeyFactory.getInstance(((String) result[0]).intern());
            PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));
            Logger logger = Logger.INSTANCE;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int publicOffset = 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] publicMessage = new Object[1];
            decryptInto(publicOffset, null, null,
                    "",
                    publicMessage);
            // The public key's toString is appended to the log. The private key is marked only by
            // a fixed message.
            logger.log(((String) publicMessage[0]).intern() + publicKey);
            int privateOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
            Object[] privateMessage = new Object[1];
            decryptInto(privateOffset, null, null,
                    "",
                    privateMessage);
            logger.log(((String) privateMessage[0]).intern());
            keyPair = new KeyPair(publicKey, privateKey);
        } catch (NoSuchAlgorithmException exception) {
            int offset = 126 - android.os.Process.getGidForName("");
            Object[] message = new Object[1];
            decryptInto(offset, null, null,
                    "",
                    message);
            String text = ((String) message[0]).intern();
            throw new DmsSecurityException(text, exception);
        } catch (InvalidKeySpecException exception) {
            int lengthSeed = 1 - android.os.Process.getGidForName("");
            short addend = (short) (-77 - TextUtils.indexOf("", '0', 0));
            float pointLength = PointF.length(0.0F, 0.0F);
            int startIndex = -172378716 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            byte xorMask = (byte) (-101 - TextUtils.indexOf("", "", 0, 0));
            int keySeed = 1508029921 - TextUtils.lastIndexOf("", '0', 0);
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            String text = ((String) result[0]).intern();
            throw new DmsSecurityException(text, exception);
        }
        cycleIndex = (cycleBase + 89) % 128;
        return keyPair;
    }

    /**
     * Runs a single-phase key agreement: init with the private key, doPhase with the peer public
     * key, then generateSecret. KeyAgreement requires this order and throws IllegalStateException
     * otherwise. Algorithm-not-found and invalid-key failures are logged and become
     * DmsSecurityException; other exceptions pass through.
     */
    @Override
    public byte[] deriveSharedSecret(PrivateKey privateKey, PublicKey publicKey) {
        cycleBase = (cycleIndex + 119) % 128;
        NullChecks.checkParameter(privateKey, "");
        NullChecks.checkParameter(publicKey, "");
        byte[] secret;
        try {
            int lengthSeed = -21 - ExpandableListView.getPackedPositionChild(0L);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            short addend = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13);
            int startIndex = -172378691 + View.combineMeasuredStates(0, 0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte xorMask = (byte) (-53
                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            int keySeed = 1508029918 - (android.os.Process.myTid() >> 22);
            Object[] result = new Object[1];
            decryptString(lengthSeed, addend, startIndex, xorMask, keySeed, result);
            KeyAgreement agreement = KeyAgreement.getInstance(((String) result[0]).intern());
            agreement.init(privateKey);
            // true marks this as the last phase, which allows generateSecret next.
            agreement.doPhase(publicKey, true);
            secret = agreement.generateSecret();
            NullChecks.checkValue(secret, "");
        } catch (NoSuchAlgorithmException exception) {
            Logger logger = Logger.INSTANCE;
            int logLength = TextUtils.getOffsetAfter("", 0) + 8;
            short logAddend = (short) (-15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int logStart = -172378688 - TextUtils.indexOf("", "");
            byte logMask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 55);
            int logKey = 1508029919 - View.MeasureSpec.getMode(0);
            Object[] logResult = new Object[1];
            decryptString(logLength, logAddend, logStart, logMask, logKey, logResult);
            logger.log(((String) logResult[0]).intern());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int messageLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 31;
            float complexToFloat = TypedValue.complexToFloat(0);
            short messageAddend = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 89);
            int messageStart = -172378658 - android.os.Process.getGidForName("");
            byte messageMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 79);
            int messageKey = TextUtils.lastIndexOf("", '0', 0) + 1508029953;
            Object[] messageResult = new Object[1];
            decryptString(messageLength, messageAddend, messageStart, messageMask, messageKey, messageResult);
            String text = ((String) messageResult[0]).intern();
            throw new DmsSecurityException(text, exception);
        } catch (InvalidKeyException exception) {
            Logger logger = Logger.INSTANCE;
            int logLength = TextUtils.indexOf("", "") + 8;
            short logAddend = (short) (-15 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int logStart = ExpandableListView.getPackedPositionType(0L) - 172378688;
            byte logMask = (byte) (-55 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int logKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 1508029919;
            Object[] logResult = new Object[1];
            decryptString(logLength, logAddend, logStart, logMask, logKey, logResult);
            logger.log(((String) logResult[0]).intern());
            int messageLength = 32 - Color.green(0);
            short messageAddend = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 89);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int messageStart = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 172378657;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte messageMask = (byte) (79 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int messageKey = View.MeasureSpec.getSize(0) + 1508029952;
            Object[] messageResult = new Object[1];
            decryptString(messageLength, messageAddend, messageStart, messageMask, messageKey, messageResult);
            String text = ((String) messageResult[0]).intern();
            throw new DmsSecurityException(text, exception);
        }
        cycleIndex = (cycleBase + 19) % 128;
        return secret;
    }

    /**
     * Encodes bytes with Base64Codec flag 11. verifyAuth compares tags as text, so changing the
     * flag makes every computed tag differ from received ones.
     */
    public final String toEncodedString(byte[] bytes) {
        cycleIndex = (cycleBase + 57) % 128;
        NullChecks.checkParameter(bytes, "");
        String encoded = Base64Codec.encode(bytes, 11);
        NullChecks.checkValue(encoded, "");
        int counter = cycleIndex + 79;
        cycleBase = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return encoded;
    }

    /**
     * Runs from the static initializer before the other static fields are set. Each call replaces
     * padBytes and padValue.
     */
    public static void initPadding() {
        padBytes = new byte[]{};
        padValue = 181;
    }

    // Builds a short string (such as a reflected method name) from the padding bytes.
    private static void decryptLiteral(short seed, int base, byte offset, Object[] result) {
        // Builds a string of 1 - 3 * seed bytes. The first byte is 109 - base, and each later byte
        // adds the next padBytes entry, starting at offset + 5, to a running value. With seed 0,
        // as at every call here, the output is one byte and padBytes is never read. A positive
        // seed gives a negative array size and throws NegativeArraySizeException. Example: seed -1
        // gives 4 bytes, reading offset + 5 to offset + 7.
        int scaled = seed * 3;
        int value = 109 - base;
        int position = offset + 4;
        byte[] source = padBytes;
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            index = 0;
            // With padBytes null the start value is shifted by last, which is 0 when the seed is
            // 0.
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to a char from 0 to
                // 255, so negative bytes become 128 to 255.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index++;
            value += delta;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts a checked
     * Throwable without a throws clause. The cast is unchecked and erased, so the same object is
     * thrown unchanged. The return type is never produced; it only lets callers write throw before
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
