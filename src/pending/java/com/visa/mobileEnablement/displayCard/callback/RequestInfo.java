/*
 * Holds a request's base URL, token, headers and path as an immutable value with value-based
 * equals, hashCode and a labelled toString. The constructor null-checks all four arguments through
 * Intrinsics before storing them. toString builds its text by asking decodeString for four labels
 * and appending one field after each. decodeString finds its helper methods by reflection through
 * PayloadLoader, naming them with decodeName, which reads the static keyBytes that initKeys sets
 * during class initialization. The static counters stateA to stateD are rewritten modulo 128 as a
 * side effect of most methods and are shared by every instance.
 */
package com.visa.mobileEnablement.displayCard.callback;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.TokenState;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;
import com.visa.mobileFoundation.dataProvider.Headers;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.IntMath;
import unnamed.Intrinsics;
import unnamed.TextFormatter;
import unnamed.HashHelper;

/**
 * Declared final, so the instanceof test in equals accepts only RequestInfo itself and equality
 * stays symmetric.
 */
public final class RequestInfo {
    /**
     * Passed through the same reflective mapping as each charTable entry; decodeString uses the
     * mapped value as the table width.
     */
    private static char seedChar;
    /**
     * stateA to stateD are bookkeeping counters kept in the range 0 to 127 by the % 128 updates
     * throughout the class.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Substitution table indexed as row * width + column; decodeString maps a copy of it entry by
     * entry and never changes the stored array.
     */
    private static char[] charTable;
    private static int stateC;
    private static int stateD;
    /**
     * Public and static, so callers outside this class can read or replace it; initKeys reassigns
     * it.
     */
    public static int keySeed;
    /**
     * Source bytes for decodeName; shared by every name lookup and reassigned by initKeys.
     */
    public static byte[] keyBytes;
    /**
     * All four fields take part in equals, hashCode and toString, so any field added later must be
     * added to all three.
     */
    private final String baseUrl;
    private final String token;
    private final Headers headers;
    private final String path;

    static {
        // Runs before any other static work, so keyBytes is assigned before toString or
        // decodeString can reach decodeName.
        initKeys();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Empty at class load, so the mapping loop in decodeString runs zero times and leaves
        // table as an empty array.
        charTable = new char[]{};
        seedChar = '\u8d8d';
    }

    /**
     * Every argument is checked before any field is assigned, so a null argument throws and no
     * partially built object exists.
     */
    public RequestInfo(String baseUrl, String token, Headers headers, String path) {
        Intrinsics.checkNotNullParameter(baseUrl, "");
        Intrinsics.checkNotNullParameter(token, "");
        Intrinsics.checkNotNullParameter(headers, "");
        Intrinsics.checkNotNullParameter(path, "");
        this.baseUrl = baseUrl;
        this.token = token;
        this.headers = headers;
        this.path = path;
    }

    // Decodes an obfuscated string with a pair-substitution table; the result is stored in result[0].
    // Helper methods are resolved reflectively and cached by id in PayloadLoader.methodCache.
    private static void decodeString(int length, byte offset, String encoded, Object[] result) {
        try {
            int counter = stateB + 117;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // A null encoded string leaves input null; the substitution below reads input, so
            // callers pass a non-null string.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            TokenState state = new TokenState();
            char[] table = RequestInfo.charTable;
            // The reflective method cached under 1723265026 maps each table char, and the same
            // cache key serves the seed lookup below, so one resolution covers both.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int tableIndex = 0; tableIndex < tableLength; tableIndex++) {
                    char current = table[tableIndex];
                    char mapped;
                    try {
                        Object[] args = {(int) current};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(1723265026);
                        if (method == null) {
                            // In the usual case both lookup paths pass PayloadLoader the same
                            // triple: Gravity.getAbsoluteGravity(0, 0) is 0 and
                            // AudioTrack.getMinVolume() is 0, giving 334 and 4067 here, and a
                            // positive zoom-controls timeout gives 54.
                            int classId = 334 - Gravity.getAbsoluteGravity(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holder = (Class) PayloadLoader.resolveClass(classId,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4067),
                                    55 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte nameStart = (byte) 0;
                            byte nameBase = (byte) (nameStart + 3);
                            Object[] nameResult = new Object[1];
                            // decodeName is called with size 0, which allocates a single byte and
                            // returns without reading keyBytes, so the method name has one
                            // character.
                            decodeName(nameStart, nameBase, (byte) (nameBase - 3), nameResult);
                            method = holder.getMethod((String) nameResult[0], int.class);
                            cache.put(1723265026, method);
                        }
                        // A null receiver means the target is a static method; the boxed Character
                        // result is unboxed into the mapped entry.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps the target's exceptions in
                        // InvocationTargetException; rethrowing getCause surfaces the target's own
                        // exception, and other failures such as a missing method are rethrown as
                        // they are.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decodedTable[tableIndex] = mapped;
                }
                table = decodedTable;
            }
            char seed = RequestInfo.seedChar;
            char width;
            try {
                Object[] args = {(int) seed};
                Map<Integer, Object> cache = PayloadLoader.methodCache;
                Object method = cache.get(1723265026);
                if (method == null) {
                    // myPid() >> 22 is 0 for pids below 2^22, TextUtils.indexOf on an empty string
                    // returns -1 and ImageFormat.getBitsPerPixel(0) returns -1, so this resolves
                    // the same 334, 4067, 54 triple as the table lookup above.
                    Class holder = (Class) PayloadLoader.resolveClass((android.os.Process.myPid() >> 22)
                            + 334, (char) (4066 - TextUtils.indexOf("", '0', 0, 0)),
                            53 - ImageFormat.getBitsPerPixel(0));
                    byte nameStart = (byte) 0;
                    byte nameBase = (byte) (nameStart + 3);
                    Object[] nameResult = new Object[1];
                    decodeName(nameStart, nameBase, (byte) (nameBase - 3), nameResult);
                    method = holder.getMethod((String) nameResult[0], int.class);
                    cache.put(1723265026, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // An odd length leaves one unpaired last char, which is only shifted by offset; for
            // length 5, evenLength is 4, pairs are 0-1 and 2-3, and output[4] is input[4] minus
            // offset.
            char[] output = new char[length];
            int evenLength;
            if (length % 2 != 0) {
                evenLength = length - 1;
                output[evenLength] = (char) (input[evenLength] - offset);
            } else {
                evenLength = length;
            }
            if (evenLength > 1) {
                stateB = (stateA + 119) % 128;
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position >= evenLength) {
                        break;
                    }
                    char first = input[position];
                    state.firstChar = first;
                    char second = input[position + 1];
                    state.secondChar = second;
                    // An identical pair skips the table and only shifts both chars by offset;
                    // position is a local copy, so the increment does not move state.index.
                    if (first == second) {
                        output[position] = (char) (first - offset);
                        position++;
                        output[position] = (char) (second - offset);
                    } else {
                        Map<Integer, Object> cache;
                        int computedColumn;
                        try {
                            // The argument array matches, slot for slot, the 13-entry parameter
                            // type array built when the method is first resolved; the two must
                            // stay in step or getMethod or invoke fails.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            cache = PayloadLoader.methodCache;
                            Object method = cache.get(-1071501503);
                            if (method == null) {
                                Class holder = (Class) PayloadLoader.resolveClass(441
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (View.MeasureSpec.getSize(0) + 2027),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 54);
                                byte nameStart = (byte) 0;
                                byte nameBase = (byte) (nameStart + 2);
                                Object[] nameResult = new Object[1];
                                decodeName(nameStart, nameBase, (byte) (nameBase - 2), nameResult);
                                String methodName = (String) nameResult[0];
                                Class[] types = new Class[13];
                                types[0] = Object.class;
                                types[1] = Object.class;
                                Class<Integer> intType = int.class;
                                types[2] = intType;
                                types[3] = Object.class;
                                types[4] = Object.class;
                                types[5] = intType;
                                types[6] = Object.class;
                                types[7] = Object.class;
                                types[8] = intType;
                                types[9] = Object.class;
                                types[10] = Object.class;
                                types[11] = intType;
                                types[12] = Object.class;
                                method = holder.getMethod(methodName, types);
                                cache.put(-1071501503, method);
                            }
                            computedColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // The row and column fields of state are read here but not set in this
                        // method outside the rotations below, so they come from the reflective
                        // calls that receive state.
                        int secondColumn = state.secondColumn;
                        // When the computed column equals the second column, a second reflective
                        // helper returns the first cell index, and the second cell is row * width
                        // + column; with width 5, row 2 and column 3 that gives 13.
                        if (computedColumn == secondColumn) {
                            int cellIndex;
                            try {
                                // As above, this order must match the 11-entry type array used by
                                // getMethod.
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(350750103);
                                if (method == null) {
                                    Class holder = (Class) PayloadLoader.resolveClass(983
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (ExpandableListView.getPackedPositionType(0L) + 57993),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 48);
                                    byte nameStart = (byte) 0;
                                    byte nameBase = (byte) nameStart;
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameStart, nameBase, (byte) nameBase, nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] types = new Class[11];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = intType;
                                    types[4] = Object.class;
                                    types[5] = Object.class;
                                    types[6] = intType;
                                    types[7] = intType;
                                    types[8] = Object.class;
                                    types[9] = intType;
                                    types[10] = Object.class;
                                    method = holder.getMethod(methodName, types);
                                    cache.put(350750103, method);
                                }
                                cellIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            int secondCell = state.secondRow * width + state.secondColumn;
                            int target = state.index;
                            output[target] = table[cellIndex];
                            output[target + 1] = table[secondCell];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // Same row: both columns go through IntMath.rotate with width and step
                            // 1, are written back into state, and then index the table in that
                            // row.
                            if (firstRow == secondRow) {
                                stateA = (stateB + 87) % 128;
                                int firstColumn = state.firstColumn = IntMath.rotate(state.firstColumn, width, 1, width);
                                int nextSecondColumn = state.secondColumn = IntMath.rotate(secondColumn, width, 1, width);
                                int target = state.index;
                                output[target] = table[firstRow * width + firstColumn];
                                output[target + 1] = table[secondRow * width + nextSecondColumn];
                            } else {
                                // Different rows and columns: each char takes its own row and the
                                // other char's column; with width 5, first at (1, 0) and second at
                                // (3, 4), the cells are 1*5+4 = 9 and 3*5+0 = 15.
                                int secondCell = secondRow * width + state.firstColumn;
                                int target = state.index;
                                output[target] = table[firstRow * width + secondColumn];
                                output[target + 1] = table[secondCell];
                            }
                        }
                    }
                    // Always advances a whole pair, whichever branch ran, so the loop stops once
                    // state.index reaches evenLength.
                    state.index += 2;
                }
            }
            int charIndex = 0;
            while (charIndex < length) {
                // The XOR runs after substitution and covers every output char, including the odd
                // tail written before the loop.
                output[charIndex] ^= 0x359a;
                charIndex++;
                stateB = (stateA + 125) % 128;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective calls escape a method that
            // declares none; it never returns, and the throw keyword satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal objects hash equally; the
        // token step is delegated to HashHelper.combineHash with the running value and multiplier
        // 31.
        stateD = (stateC + 89) % 128;
        int result = this.baseUrl.hashCode() * 31;
        int combined = HashHelper.combineHash(this.token, result, 31);
        int withHeaders = (this.headers.hashCode() + combined) * 31;
        // The path hash is added without a final multiply, in the usual Kotlin-style data-class
        // pattern.
        int withPath = this.path.hashCode() + withHeaders;
        stateC = (stateD + 1) % 128;
        return withPath;
    }

    /**
     * Public, so a later call reassigns the shared keySeed and keyBytes for every instance; with
     * all shown decodeName calls using size 0, keyBytes is not read.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 189;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each label's length and offset come from platform calls that return fixed values under
        // normal conditions, and each decoded label is interned, so repeated toString calls share
        // one pooled string per label.
        int firstLength = 19 - TextUtils.indexOf("", "", 0, 0);
        byte firstOffset = (byte) (View.getDefaultSize(0, 0) + 102);
        Object[] firstLabel = new Object[1];
        decodeString(firstLength, firstOffset, "", firstLabel);
        // Labels and fields alternate: first label then baseUrl, then token, then headers (through
        // its own toString), and last the path.
        StringBuilder withBaseUrl = builder.append(((String) firstLabel[0]).intern()).append(this.baseUrl);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int secondLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8;
        byte secondOffset = (byte) (49 - (android.os.Process.myPid() >> 22));
        Object[] secondLabel = new Object[1];
        decodeString(secondLength, secondOffset, "", secondLabel);
        StringBuilder withToken = withBaseUrl.append(((String) secondLabel[0]).intern()).append(this.token);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int thirdLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
        byte thirdOffset = (byte) (27 - ExpandableListView.getPackedPositionChild(0L));
        Object[] thirdLabel = new Object[1];
        decodeString(thirdLength, thirdOffset, "", thirdLabel);
        StringBuilder withHeaders = withToken.append(((String) thirdLabel[0]).intern()).append(this.headers);
        int fourthLength = 6 - ExpandableListView.getPackedPositionChild(0L);
        byte fourthOffset = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 45);
        Object[] fourthLabel = new Object[1];
        decodeString(fourthLength, fourthOffset, "", fourthLabel);
        // TextFormatter.appendTail gets the builder, the path and ')', and its String result is
        // returned.
        String text = TextFormatter.appendTail(withHeaders.append(((String) fourthLabel[0]).intern()), this.path, ')');
        stateC = (stateD + 1) % 128;
        return text;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first, so an object always equals itself without comparing
        // fields.
        if (this == other) {
            int next = (stateC + 95) % 128;
            stateD = next;
            stateC = (next + 23) % 128;
            return true;
        }
        // Covers null as well, since instanceof is false for null.
        if (!(other instanceof RequestInfo)) {
            stateD = (stateC + 103) % 128;
            return false;
        }
        RequestInfo that = (RequestInfo) other;
        // Fields are compared in the order baseUrl, token, headers, path, and the first mismatch
        // returns false, so later fields are not compared.
        if (!Intrinsics.areEqual(this.baseUrl, that.baseUrl)) {
            stateD = (stateC + 31) % 128;
            return false;
        }
        if (!Intrinsics.areEqual(this.token, that.token)) {
            int next = (stateC + 9) % 128;
            stateD = next;
            next = next + 101;
            stateC = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, that.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, that.path)) {
            stateD = (stateC + 19) % 128;
            return false;
        }
        return true;
    }

    // Builds a reflective method name from keyBytes; the result is stored in result[0].
    private static void decodeName(byte start, short base, byte size, Object[] result) {
        // For the shown call sites this is 113 with base 3, 114 with base 2, and 116 with base 0.
        int value = 116 - base;
        int position = 4 - start * 4;
        byte[] source = keyBytes;
        int scaled = size * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            index = 0;
            int next = position;
            next++;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), so every byte
                // maps to a char from 0 to 255 with no charset decoding.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each following byte is a delta added to the previous value, so a name is stored as a
            // running sum rather than as literal chars.
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T erases at runtime, so any Throwable, checked or not, passes through
     * unchanged; the declared RuntimeException return exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
