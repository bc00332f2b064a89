/*
 * Holds four byte arrays as one value, with equality, hashing and text built from all four in a
 * fixed order, first to fourth. The constructor rejects a null array through Checks.checkNotNull.
 * toString builds its text from four labels made by decodeString, each followed by Arrays.toString
 * of one array. decodeString and decodeName find helper methods by reflection and keep them in
 * ClassResolver.methodCache, so each helper is looked up on first use and then reused. Static
 * counters are rewritten modulo 128 by equals, hashCode, toString and decodeString, and they are
 * shared by every instance.
 */
package com.visa.mobileEnablement.displayCard.provider;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.IndexCursor;
import com.visa.mobileEnablement.displayCard.runtime.ClassResolver;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import unnamed.Checks;

/**
 * Value holder for four byte arrays.
 */
public final class KeyBundle {
    /**
     * Read by decodeName as a running list of increments. It is set by initNameTable from the
     * static block, and it is public and non-final, so other code may reassign it.
     */
    public static byte[] nameTable;
    public static int nameSeed;
    /**
     * decodeString writes loopState as (loopStep + k) % 128, so it stays in 0..127.
     */
    private static int loopState;
    private static int loopStep;
    /**
     * equals, hashCode and toString write these; hashCode also reads flowStep to choose how it
     * combines the four hashes.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * These flags choose which input decodeString reads: the byte string first, then the char
     * string, and the int array only when both are false.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    /**
     * Passed to a reflective helper that yields the shift subtracted from every decoded char.
     */
    private static int charKey;
    /**
     * Lookup table indexed by an input value plus or minus an offset; each entry is first mapped
     * through a reflective int-to-char helper.
     */
    private static char[] charTable;
    /**
     * Final references to the arrays as passed in; the contents are not copied.
     */
    private final byte[] firstKey;
    private final byte[] secondKey;
    private final byte[] thirdKey;
    private final byte[] fourthKey;

    static {
        initNameTable();
        loopState = 0;
        loopStep = 1;
        flowState = 0;
        flowStep = 1;
        useByteInput = true;
        useCharInput = true;
        charKey = -818025409;
        charTable = new char[]{};
    }

    /**
     * Every argument is checked before any field is set, so a null in any position fails before
     * the object exists. The arrays are stored by reference, so later writes by the caller change
     * what equals, hashCode and toString see.
     */
    public KeyBundle(byte[] firstKey, byte[] secondKey, byte[] thirdKey, byte[] fourthKey) {
        Checks.checkNotNull(firstKey, "");
        Checks.checkNotNull(secondKey, "");
        Checks.checkNotNull(thirdKey, "");
        Checks.checkNotNull(fourthKey, "");
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.fourthKey = fourthKey;
    }

    // Decodes an obfuscated string into out[0], using reflectively resolved helpers.
    private static void decodeString(int offset, String charInput, int[] intInput, String byteInput, Object[] out) {
        // Result goes into out[0]. The char table is remapped entry by entry, a shift is derived
        // from charKey, and the output is filled in reverse: position i reads input element
        // length-1-i, adds the offset (bytes) or subtracts it (chars, ints), looks that index up
        // in the table and subtracts the shift. For a 3-element input, decoded[0] comes from
        // element 2 and decoded[2] from element 0. Any Throwable leaves unchecked through
        // sneakyThrow.
        try {
            // A null input stays null here, so the branch the flags select must be the one whose
            // input was given; reading the length of a null array throws NullPointerException.
            byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
            char[] chars = (char[]) (charInput != null ? charInput.toCharArray() : charInput);
            // The cursor carries position and length for the reflective advance helper; the loops
            // re-read cursor.position on each pass, so only that helper moving it ends the loop.
            IndexCursor cursor = new IndexCursor();
            char[] table = charTable;
            // The mapped values go into a new array rather than into charTable, so the static
            // table keeps its entries across calls.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char current = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Map<Integer, Object> cache = ClassResolver.methodCache;
                        // The method is cached under a fixed key; on a miss its owner class comes
                        // from ClassResolver.resolveClass and its name from decodeName, and the
                        // result is stored for later calls.
                        Object method = cache.get(1206387600);
                        if (method == null) {
                            Class resolved = (Class) ClassResolver.resolveClass(Color.green(0) + 1272,
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte count = (byte) 0;
                            byte shift = (byte) count;
                            Object[] name = new Object[1];
                            decodeName(count, shift, (byte) shift, name);
                            method = resolved.getMethod((String) name[0], int.class);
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
                }
                table = mapped;
            }
            int seed = charKey;
            int shift;
            try {
                Object[] args = {seed};
                Map<Integer, Object> cache = ClassResolver.methodCache;
                Object method = cache.get(1313072508);
                if (method == null) {
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    Class resolved = (Class) ClassResolver.resolveClass((zeroLength > 0.0F ? 1
                            : zeroLength == 0.0F ? 0 : -1) + 441, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 2027),
                            54 - Color.green(0));
                    byte count = (byte) 0;
                    byte start = (byte) count;
                    Object[] name = new Object[1];
                    decodeName(count, start, (byte) (start + 1), name);
                    method = resolved.getMethod((String) name[0], int.class);
                    cache.put(1313072508, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            if (useByteInput) {
                // Assigning cursor.length inside the array size keeps the two equal.
                char[] decoded = new char[cursor.length = bytes.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int length = cursor.length;
                    if (position < length) {
                        loopState = (loopStep + 55) % 128;
                        length--;
                        // Java bytes are signed, -128..127, so the offset moves them into table
                        // range: with offset 128, byte -128 reads index 0 and byte 127 reads index
                        // 255. For a 4-byte input, position 0 reads bytes[3] and position 3 reads
                        // bytes[0].
                        decoded[position] = (char) (table[bytes[length - position] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = ClassResolver.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.resolveClass(View.MeasureSpec.getSize(0)
                                        + 1548, (char) (1897 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        View.getDefaultSize(0, 0) + 46);
                                byte count = (byte) 0;
                                byte start = (byte) nameTable.length;
                                Object[] name = new Object[1];
                                decodeName(count, (byte) count, start, name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1390514453, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Going back to the loop top re-reads cursor.position, so progress
                            // depends entirely on the helper having advanced the cursor.
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    // Reached only when position reaches length; returning here means the char and
                    // int branches do not run once this branch is taken.
                    out[0] = new String(decoded);
                    return;
                }
            }
            if (useCharInput) {
                char[] decoded = new char[cursor.length = chars.length];
                cursor.position = 0;
                // This branch subtracts the offset from each char value, where the byte branch
                // adds it.
                loopState = (loopStep + 95) % 128;
                while (true) {
                    int position = cursor.position;
                    int length = cursor.length;
                    if (position < length) {
                        length--;
                        decoded[position] = (char) (table[chars[length - position] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Map<Integer, Object> cache = ClassResolver.methodCache;
                            Object method = cache.get(1390514453);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.resolveClass(1547
                                        - ImageFormat.getBitsPerPixel(0),
                                        (char) (1898 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        46 - Color.blue(0));
                                byte count = (byte) 0;
                                byte start = (byte) nameTable.length;
                                Object[] name = new Object[1];
                                decodeName(count, (byte) count, start, name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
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
            // The int fallback advances its own index instead of calling the helper;
            // cursor.position is set from it on each pass.
            int index = 0;
            char[] decoded = new char[cursor.length = intInput.length];
            while (true) {
                cursor.position = index;
                index = cursor.position;
                int length = cursor.length;
                if (index >= length) {
                    break;
                }
                length--;
                decoded[index] = (char) (table[intInput[length - index] - offset] - shift);
                index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // sneakyThrow lets a checked exception leave this method without a throws clause, with
            // its original type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static block before the counters are set; calling it again replaces
     * nameTable with a new array.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 230;
    }

    // Builds a member name from the name table into out[0].
    private static void decodeName(byte count, short shift, short start, Object[] out) {
        // Produces count*3+1 bytes: the first is start+105 (plus tableIndex when nameTable is
        // null), and each next one adds the following table entry, starting at index 4 - shift*3.
        // With count 0 the loop writes one byte and returns before reading the table. new
        // String(bytes, 0) is the high-byte constructor, so each char is the byte masked to
        // 0..255.
        int tableIndex = 4 - shift * 3;
        byte[] table = nameTable;
        int last = count * 3;
        int value = start + 105;
        byte[] result = new byte[last + 1];
        int position;
        // With no table, the start value absorbs tableIndex, and only count 0 avoids reading the
        // table.
        if (table == null) {
            position = 0;
            value = tableIndex + value;
            tableIndex++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * Checks identity, then type, then compares the arrays first to fourth with Checks.areEqual,
     * returning false at the first mismatch; the flowState writes on some false paths do not
     * change the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyBundle)) {
            flowState = ((flowStep = (flowState + 99) % 128) + 19) % 128;
            return false;
        }
        KeyBundle other = (KeyBundle) o;
        if (!Checks.areEqual(firstKey, other.firstKey)) {
            flowState = (flowStep + 113) % 128;
            return false;
        }
        if (Checks.areEqual(secondKey, other.secondKey)) {
            if (!Checks.areEqual(thirdKey, other.thirdKey)) {
                return false;
            }
            if (!Checks.areEqual(fourthKey, other.fourthKey)) {
                flowState = (flowStep + 45) % 128;
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The branch depends on the parity of flowStep+51. From the initial flowStep 1, state is 52,
     * which is even, so the second branch computes ((h1*31 + h2)*31 + h3)*31 + h4, where each h is
     * Arrays.hashCode of one key array. flowStep then becomes (52+15)%128 = 67.
     */
    @Override
    public int hashCode() {
        int state = flowStep + 51;
        flowState = state % 128;
        int hash;
        if (state % 2 != 0) {
            hash = Arrays.hashCode(firstKey) * 52 / Arrays.hashCode(secondKey) - 115 << Arrays.hashCode(thirdKey) >>> 55
                    >>> Arrays.hashCode(fourthKey);
        } else {
            int firstHash = Arrays.hashCode(firstKey) * 31;
            int secondHash = (Arrays.hashCode(secondKey) + firstHash) * 31;
            hash = (Arrays.hashCode(thirdKey) + secondHash) * 31 + Arrays.hashCode(fourthKey);
        }
        flowStep = (flowState + 15) % 128;
        return hash;
    }

    /**
     * Text is label, then array, for each of the four keys in order. Each label comes from
     * decodeString with byte input and an offset built from a framework call plus a constant. The
     * labels are interned, so repeated calls share the same String instances.
     */
    @Override
    public String toString() {
        int firstOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        Object[] firstOut = new Object[1];
        decodeString(firstOffset, null, null,
                "",
                firstOut);
        String firstLabel = ((String) firstOut[0]).intern();
        String firstKeyStr = Arrays.toString(firstKey);
        int secondOffset = ImageFormat.getBitsPerPixel(0) + 128;
        Object[] secondOut = new Object[1];
        decodeString(secondOffset, null, null,
                "",
                secondOut);
        String secondLabel = ((String) secondOut[0]).intern();
        String secondKeyStr = Arrays.toString(secondKey);
        int thirdOffset = 127 - ExpandableListView.getPackedPositionType(0L);
        Object[] thirdOut = new Object[1];
        decodeString(thirdOffset, null, null,
                "",
                thirdOut);
        String thirdLabel = ((String) thirdOut[0]).intern();
        String thirdKeyStr = Arrays.toString(thirdKey);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Maps the packed position to its sign, -1, 0 or 1, before adding 128.
        int fourthOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
        Object[] fourthOut = new Object[1];
        decodeString(fourthOffset, null, null,
                "",
                fourthOut);
        String result = firstLabel + firstKeyStr + secondLabel + secondKeyStr + thirdLabel + thirdKeyStr
                + ((String) fourthOut[0]).intern() + Arrays.toString(fourthKey) + "";
        flowState = (flowStep + 47) % 128;
        return result;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no checked
     * handling; the cast is erased, so the original Throwable is thrown unchanged. The return type
     * lets callers write throw sneakyThrow(...) so flow analysis ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
