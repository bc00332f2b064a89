/*
 * Holds a fixed list of timestamps and a JSON extras object, which are compared, hashed and
 * printed as a value pair. The printed text comes from decode. decode first maps charTable through
 * a reflectively resolved static method, then gets a shift from a second one, and then reads one
 * of three inputs backwards into characters. Each reflective target is found through
 * PayloadLoader.invokeEngine plus a name from decodeName, then reused from
 * PayloadLoader.methodCache under a fixed integer key. The static counters stateA, stateB, indexA
 * and indexB are shared by all instances and rewritten by the accessors, equals, hashCode,
 * toString and decode.
 */
package com.visa.mobileEnablement.displayCard.config;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.IndexCursor;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.Intrinsics;

public final class EncodedPayload {

    /**
     * Source bytes for decodeName; set by initNames from the static initializer, so the array
     * exists before any name is built.
     */
    public static byte[] encodedNames;
    public static int nameSeed;
    /**
     * Counters used by decode, kept in 0..127 the same way as stateA and stateB.
     */
    private static int indexA;
    private static int indexB;
    /**
     * Rolling counters that start at 0 and 1; each update adds a positive constant and applies %
     * 128, so they stay in 0..127 and hold no instance data.
     */
    private static int stateA;
    private static int stateB;
    private static boolean decodeFlagA;
    private static boolean decodeFlagB;
    /**
     * Argument passed to the reflective method that yields the shift subtracted from every decoded
     * character.
     */
    private static int charKey;
    /**
     * Table that decode remaps through a reflective method before indexing it; every input value,
     * after offset is added or subtracted, must be a valid index into it.
     */
    private static char[] charTable;

    /**
     * Stored as passed with no copy in this class, so later changes to the caller's list show
     * through the getter and in equals and hashCode.
     */
    private final List<Long> timestamps;

    private final JSONObject extras;

    static {
        // initNames runs first so that encodedNames is set before anything calls decodeName.
        initNames();
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        decodeFlagA = true;
        decodeFlagB = true;
        charKey = -818025071;
        charTable = new char[]{};
    }

    public final List<Long> getTimestamps() {
        int counter = stateB = (stateA + 85) % 128;
        List<Long> timestamps = this.timestamps;
        int next = counter + 25;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return timestamps;
    }

    public final JSONObject getExtras() {
        int counter = stateB + 5;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }

        return this.extras;
    }

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter before they are stored.
     */
    public EncodedPayload(List<Long> timestamps, JSONObject extras) {
        Intrinsics.checkNotNullParameter(timestamps, "");
        Intrinsics.checkNotNullParameter(extras, "");
        this.timestamps = timestamps;
        this.extras = extras;
    }

    // Decodes an obfuscated string into out[0]
    private static void decode(int offset, String chars, int[] codes, String bytes, Object[] out) {
        // Every failure inside, including exceptions rethrown from reflective calls, ends in
        // sneakyThrow, so callers receive the original throwable even though none is declared.
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            IndexCursor cursor = new IndexCursor();
            // When charTable is present, a mapped copy is built element by element, each char
            // passed as an int to the method cached under 1206387600; the copy replaces table for
            // this call only and leaves charTable unchanged.
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int index = 0;
                while (index < length) {
                    int counter = indexB + 65;
                    indexA = counter % 128;
                    if (counter % 2 != 0) {
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1206387600);
                            if (method == null) {
                                int classId = (ViewConfiguration.getTapTimeout() >> 16) + 1272;
                                char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class<?> loaded = (Class<?>) PayloadLoader.invokeEngine(classId, classKey,
                                        48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                cache.put(1206387600, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        mapped[index] = charValue;
                        index %= 0;
                        continue;
                    }
                    char original = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        // The method is resolved lazily: invokeEngine returns a Class, decodeName
                        // supplies the name, getMethod finds a one-int-parameter method that is
                        // invoked statically, and the result is cached so later characters and
                        // calls skip the lookup.
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(1206387600);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> loaded = (Class<?>) PayloadLoader.invokeEngine((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 1271,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    46 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            cache.put(1206387600, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Reflective invoke wraps the target's exception, so its cause is rethrown
                        // when present and the wrapper itself only when there is no cause.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    mapped[index] = charValue;
                    index++;
                }
                table = mapped;
            }
            // The shift comes from the int-to-int method cached under 1313072508, called with
            // charKey; one shift value applies to every character of this call.
            int keySource = charKey;
            int shift;
            try {
                Object[] args = {keySource};
                Map<Integer, Object> cache = PayloadLoader.methodCache;
                Object method = cache.get(1313072508);
                if (method == null) {
                    Class<?> loaded = (Class<?>) PayloadLoader.invokeEngine(441 - TextUtils.getCapsMode("", 0, 0),
                            (char) (2027 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            -16777162 - Color.rgb(0, 0, 0));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) -second, name);
                    method = loaded.getMethod((String) name[0], int.class);
                    cache.put(1313072508, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Exactly one input is read: bytes when decodeFlagA is set, otherwise chars when
            // decodeFlagB is set, otherwise codes; the inputs not chosen may be null.
            if (decodeFlagA) {
                // cursor.end is set to the input length and the result array gets that same
                // length.
                char[] result = new char[cursor.end = byteData.length];
                cursor.position = 0;
                indexB = (indexA + 109) % 128;
                while (true) {
                    int position = cursor.position;
                    int end = cursor.end;
                    if (position < end) {
                        end--;
                        // Characters are read back to front: with three bytes, positions 0, 1 and
                        // 2 read byteData[2], [1] and [0]; a byte of 4 with offset 2 yields
                        // table[6] minus shift.
                        result[position] = (char) (table[byteData[end - position] + offset] - shift);
                        try {
                            // Advancing is delegated to the two-Object method cached under
                            // 1390514453, which receives the cursor twice; the loop rereads
                            // cursor.position and cursor.end afterwards, so it ends only when that
                            // call moves them until position reaches end.
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                Class<?> loaded = (Class<?>) PayloadLoader.invokeEngine(1548
                                        - View.combineMeasuredStates(0, 0),
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 1898),
                                        (android.os.Process.myTid() >> 22) + 46);
                                byte nameLength = (byte) encodedNames.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, nameLength, (byte) (nameLength - 5), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1390514453, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    // Once position reaches end, the filled array becomes the output string in
                    // out[0].
                    out[0] = new String(result);
                    return;
                }
            }
            if (decodeFlagB) {
                int counter = indexA + 91;
                indexB = counter % 128;
                char[] result;
                if (counter % 2 == 0) {
                    result = new char[cursor.end = charData.length];
                    cursor.position = 1;
                } else {
                    result = new char[cursor.end = charData.length];
                    cursor.position = 0;
                }
                while (true) {
                    int position = cursor.position;
                    int end = cursor.end;
                    if (position < end) {
                        end--;
                        // Same reversed walk as the byte branch, except that offset is subtracted
                        // from each char instead of added.
                        result[position] = (char) (table[charData[end - position] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                Class<?> loaded = (Class<?>) PayloadLoader.invokeEngine((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 1548, (char) (MotionEvent.axisFromString("") + 1899),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 46);
                                byte nameLength = (byte) encodedNames.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, nameLength, (byte) (nameLength - 5), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1390514453, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
            }
            // In codes mode the index advances by a local position++ instead of the reflective
            // cursor call, and offset is subtracted as in the chars branch.
            int position = 0;
            char[] result = new char[cursor.end = codes.length];
            while (true) {
                cursor.position = position;
                position = cursor.position;
                int end = cursor.end;
                if (position >= end) {
                    break;
                }
                end--;
                result[position] = (char) (table[codes[end - position] - offset] - shift);
                position++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from encodedNames into out[0]
    private static void decodeName(byte lengthFactor, byte startValue, short offset, Object[] out) {
        // Builds lengthFactor * 3 + 1 bytes: the first is startValue + 105, and each next one is
        // the previous minus the encodedNames entry at an index that starts at offset + 5 and
        // rises by one per byte.
        int value = startValue + 105;
        // For example, lengthFactor 2 gives lastIndex 6 and a seven-byte result, while
        // lengthFactor 0 gives a single byte and reads nothing from encodedNames.
        int lastIndex = lengthFactor * 3;
        byte[] source = encodedNames;
        int sourceIndex = offset + 4;
        byte[] result = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            index = 0;
            value = sourceIndex + -lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            sourceIndex++;
            result[index] = (byte) value;
            if (index == lastIndex) {
                // The String(byte[], int) constructor sets the high byte of each char to 0, so
                // each byte becomes one char equal to its unsigned value, from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -source[sourceIndex];
        }
    }

    /**
     * Resets encodedNames and nameSeed; the static initializer calls it once, and any later call
     * replaces the array that every later name lookup reads.
     */
    public static void initNames() {
        encodedNames = new byte[]{};
        nameSeed = 56;
    }

    @Override
    public String toString() {
        // The prefix and the separator are each produced by decode through a one-element out array
        // and then interned; the result reads prefix, timestamps, separator, extras.
        Object[] objectArray = new Object[1];
        decode(0x7e - TextUtils.indexOf("", '0', 0), null, null,
                "",
                objectArray);
        String prefix = ((String) objectArray[0]).intern();
        String timestampsText = String.valueOf(this.timestamps);
        Object[] separatorArray = new Object[1];
        decode((0x7e - TextUtils.lastIndexOf("", '0', 0)), null,
                null, "", separatorArray);
        String result = prefix
                + timestampsText
                + ((String) separatorArray[0]).intern()
                + this.extras
                + "";
        int counter = stateB + 65;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public int hashCode() {
        stateB = (stateA + 91) % 128;
        // Combines as 31 * timestamps.hashCode() + extras.hashCode(); for example, hashes 2 and 5
        // give 31 * 2 + 5 = 67.
        int result = this.timestamps.hashCode() * 31;
        result = this.extras.hashCode() + result;
        stateA = (stateB + 77) % 128;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            int counter = stateB + 101;
            stateA = counter % 128;
            return counter % 2 == 0;
        }
        if (!(other instanceof EncodedPayload)) {
            int counter = stateA + 43;
            int next = counter % 128;
            stateB = next;
            if (counter % 2 != 0) {
                result = false;
            }
            next += 31;
            stateA = next % 128;
            if (next % 2 != 0) {
                int trap = 50 / 0;
            }
            return result;
        }
        // Past the identity and type checks, the payloads are equal only if the timestamps match
        // and then the extras match, compared in that order.
        EncodedPayload encodedPayload = (EncodedPayload) other;
        if (!Intrinsics.areEqual(this.timestamps, encodedPayload.timestamps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, encodedPayload.extras)) {
            stateA = (stateB + 77) % 128;
            return false;
        }
        return true;
    }

    /**
     * The cast to T is unchecked under generic erasure, so any throwable, checked or not,
     * propagates unchanged; the declared RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
