/*
 * Holds a key as five 32-byte copies taken from offsets 0, 32, 64, 96 and 128, after validate has
 * checked the length inside the constructor. The getters return the stored blocks while stepping
 * the static counters setText and setGravity, which validate and toString also advance. toString
 * joins the hex form of the first four blocks with labels built by decodeString. decodeString and
 * decodeName turn stored char and byte tables into text, resolving per-character transforms
 * reflectively through PayloadLoader and caching each Method in its methodCache under a fixed
 * integer key.
 */
package com.visa.mobileEnablement.dms.security;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.LengthRecord;
import com.visa.mobileEnablement.displayCard.jose.HexDigester;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import unnamed.g65;

/**
 * Splits raw key material into five consecutive 32-byte blocks.
 */
public final class KeyBundle {

    /**
     * Counter kept modulo 128; the getters, validate and toString each write one of setText and
     * setGravity from the other, and the parity of the intermediate sum picks a branch in several
     * of them.
     */
    private static int setText;

    private static int setGravity;

    /**
     * Counters advanced modulo 128 inside decodeString; the parity of decodeStep+21 and
     * decodeState+117 chooses branches in the reverse and delta passes.
     */
    private static int decodeState;

    private static int decodeStep;

    /**
     * Byte table read by decodeName as running deltas; set by initNameTable during class
     * initialisation.
     */
    public static byte[] nameBytes = null;

    /**
     * Set to 93 by initNameTable; decodeString masks it with 7 to seed one decodeName call.
     */
    public static int nameKey;

    /**
     * Character table that decodeString maps through a reflected transform and then slices using
     * params[0] and params[1].
     */
    private static char[] getInputType;
    /**
     * Independent 32-byte copies filled once in the constructor and never reassigned.
     */
    private final byte[] firstBlock;
    private final byte[] fifthBlock;
    private final byte[] fourthBlock;
    /**
     * The caller's array as passed, not a copy; validate reads only its length.
     */
    private final byte[] rawData;
    private final byte[] secondBlock;
    private final byte[] thirdBlock;

    static {
        // initNameTable must run after nameKey is zeroed so that nameKey ends at 93; all counters
        // and the table are set before any static method can use them.
        nameKey = 0;
        initNameTable();
        decodeState = 0;
        decodeStep = 1;
        setText = 0;
        setGravity = 1;
        getInputType = new char[]{};
    }

    public KeyBundle(byte[] key) throws Exception {
        g65.f(key, "");
        this.rawData = key;
        // Runs before any slicing, so a rejected length throws before a block is copied.
        validate();
        // End indexes are exclusive, so the five slices cover bytes 0 through 159 with no overlap.
        byte[] copyOfRange = Arrays.copyOfRange(key, 0, 32);
        g65.e(copyOfRange, "");
        this.firstBlock = copyOfRange;
        byte[] copyOfRange2 = Arrays.copyOfRange(key, 32, 64);
        g65.e(copyOfRange2, "");
        this.secondBlock = copyOfRange2;
        byte[] copyOfRange3 = Arrays.copyOfRange(key, 64, 96);
        g65.e(copyOfRange3, "");
        this.thirdBlock = copyOfRange3;
        byte[] copyOfRange4 = Arrays.copyOfRange(key, 96, 128);
        g65.e(copyOfRange4, "");
        this.fourthBlock = copyOfRange4;
        byte[] copyOfRange5 = Arrays.copyOfRange(key, 128, 160);
        g65.e(copyOfRange5, "");
        this.fifthBlock = copyOfRange5;
    }

    // Decodes an encoded string into out[0]; the per-character transforms are resolved reflectively.
    private static void decodeString(String str, boolean reverse, int[] params, Object[] out) {
        try {
            // A null str leaves flags null, which skips the per-position transform pass below.
            byte[] flags = (byte[]) (str != null ? str.getBytes("") : str);
            LengthRecord record = new LengthRecord();
            // params holds, in order, the slice start, the slice length, a value subtracted from
            // each char, and a left-rotation count.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = getInputType;
            // Each table char first goes through a reflected one-int method, looked up once and
            // cached under key 483157040.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(483157040);
                        if (method == null) {
                            method = ((Class) PayloadLoader.loadClass(Gravity.getAbsoluteGravity(0, 0)
                                    + 2158, (char) (29287 - TextUtils.indexOf("", "", 0, 0)),
                                    android.os.Process.getGidForName("") + 47)).getMethod("", int.class);
                            cache.put(483157040, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the target's exception; rethrowing the cause
                        // surfaces the real failure, and a throwable without a cause is rethrown
                        // as is.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    mapped[index] = charValue;
                }
                decodeState = (decodeStep + 107) % 128;
                table = mapped;
            }
            char[] chars = new char[length];
            // Throws if offset plus length exceeds the mapped table; from here chars holds exactly
            // length entries.
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                decodeState = (decodeStep + 119) % 128;
                char[] decoded = new char[length];
                record.length = 0;
                char previous = 0;
                // Walks each position through record.length, choosing one of two reflected two-int
                // transforms by whether the flag at that position is 1; each takes the current
                // char and the previously decoded one, so output depends on order.
                while (true) {
                    int position = record.length;
                    if (position >= length) {
                        break;
                    }
                    decodeStep = (decodeState + 13) % 128;
                    if (flags[position] == 1) {
                        char current = chars[position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(-1850527581);
                            if (method == null) {
                                int classIndex = 441 - View.resolveSizeAndState(0, 0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) PayloadLoader.loadClass(classIndex,
                                        (char) (2026
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53);
                                // The method name comes from decodeName seeded by the negated
                                // second nameBytes entry; caching the Method lets later positions
                                // skip this lookup.
                                byte first = (byte) -nameBytes[1];
                                byte second = (byte) (first - 2);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(-1850527581, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 == null) {
                                throw th2;
                            }
                            throw cause2;
                        }
                        decoded[position] = charValue;
                    } else {
                        char current = chars[position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1398093311);
                            if (method == null) {
                                Class owner = (Class) PayloadLoader.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0) + 844, (char) (TextUtils.getOffsetAfter("", 0) + 36386),
                                        46 - android.os.Process.getGidForName(""));
                                // With nameKey at 93, first is 93 & 7 = 5 and second is 0.
                                byte first = (byte) (nameKey & 7);
                                byte second = (byte) (first - 5);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(1398093311, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 == null) {
                                throw th3;
                            }
                            throw cause3;
                        }
                        decoded[position] = charValue;
                    }
                    // Feeds this position's output into the next position's transform.
                    previous = decoded[record.length];
                    try {
                        // A reflected two-object method receives the record twice; the loop relies
                        // on it to advance record.length, since nothing else here changes it.
                        Object[] args = {record, record};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(-21365627);
                        if (method == null) {
                            int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 1734;
                            char classKey = (char) (10182 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) PayloadLoader.loadClass(classIndex, classKey,
                                    47 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-21365627, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 == null) {
                            throw th4;
                        }
                        throw cause4;
                    }
                    decodeStep = (decodeState + 115) % 128;
                }
                chars = decoded;
            }
            // Left-rotates by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 0, length);
                int split = length - rotation;
                System.arraycopy(rotated, 0, chars, split, rotation);
                System.arraycopy(rotated, rotation, chars, 0, split);
            }
            // When decodeStep+21 is even, slot i takes chars[length-i-1], so with length 3 "abc"
            // becomes "cba".
            if (reverse) {
                char[] reversed = new char[length];
                int index = 0;
                while (true) {
                    record.length = index;
                    index = record.length;
                    if (index >= length) {
                        break;
                    }
                    int step = decodeStep + 21;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        reversed[index] = chars[length % index];
                        index--;
                        continue;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                }
                chars = reversed;
            }
            // When decodeState+117 is even the loop starts at 1 and leaves the first char
            // unchanged; otherwise every char has params[2] subtracted, so 'd' with 3 gives 'a'.
            if (delta > 0) {
                int step = decodeState + 117;
                decodeStep = step % 128;
                int index;
                if (step % 2 == 0) {
                    index = 1;
                } else {
                    index = 0;
                }
                while (true) {
                    record.length = index;
                    index = record.length;
                    if (index >= length) {
                        break;
                    }
                    chars[index] = (char) (chars[index] - params[2]);
                    index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows whatever failed, including reflective lookup errors, as it stands.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored array itself, so writes by a caller change this bundle; the counter step
     * uses setText+45.
     */
    public final byte[] getFifthBlock() {
        int step = setText + 45;
        setGravity = step % 128;
        byte[] block = this.fifthBlock;
        if (step % 2 == 0) {
            int unused = 10 / 0;
        }
        return block;
    }

    /**
     * Returns the stored first block without copying and only advances setText from setGravity.
     */
    public final byte[] getFirstBlock() {
        int state = setGravity;
        byte[] block = this.firstBlock;
        setText = (state + 53) % 128;
        return block;
    }

    /**
     * Returns the stored fourth block; the counter step uses setGravity+107.
     */
    public final byte[] getFourthBlock() {
        int state = setGravity;
        byte[] block = this.fourthBlock;
        int step = state + 107;
        setText = step % 128;
        if (step % 2 != 0) {
            int unused = 25 / 0;
        }
        return block;
    }

    /**
     * Returns the stored third block; the counter step uses setText+85.
     */
    public final byte[] getThirdBlock() {
        int step = setText + 85;
        setGravity = step % 128;
        byte[] block = this.thirdBlock;
        if (step % 2 == 0) {
            int unused = 41 / 0;
        }
        return block;
    }

    /**
     * Returns the stored second block; the counter step uses setGravity+27.
     */
    public final byte[] getSecondBlock() {
        int step = setGravity + 27;
        setText = step % 128;
        byte[] block = this.secondBlock;
        if (step % 2 != 0) {
            int unused = 18 / 0;
        }
        return block;
    }

    // Checks the length of the raw key material and throws if it does not match.
    public final void validate() throws Exception {
        // The parity of setGravity+35 chooses which length is accepted: with setGravity at its
        // initial 1 the sum is 36, which is even, so rawData must be exactly 160 bytes.
        int step = setGravity + 35;
        int state = step % 128;
        setText = state;
        if (step % 2 != 0 ? rawData.length == 16994 : rawData.length == 160) {
            state += 81;
            setGravity = state % 128;
            return;
        }
        // On a mismatch the message comes from decodeString and is interned before the Exception
        // is thrown.
        Object[] strArr = new Object[1];
        decodeString("", true, new int[]{}, strArr);
        throw new Exception(((String) strArr[0]).intern());
    }

    @Override
    public String toString() {
        // Interleaves four decoded labels with the hex of the first four blocks; the fifth block
        // never appears in the result.
        HexDigester hexDigester = HexDigester.INSTANCE;
        String hex = hexDigester.toHex(this.firstBlock);
        String hex2 = hexDigester.toHex(this.secondBlock);
        String hex3 = hexDigester.toHex(this.thirdBlock);
        String hex4 = hexDigester.toHex(this.fourthBlock);
        Object[] strArr = new Object[1];
        decodeString("", false, new int[]{}, strArr);
        String intern = ((String) strArr[0]).intern();
        Object[] strArr2 = new Object[1];
        decodeString("", false, new int[]{}, strArr2);
        String intern2 = ((String) strArr2[0]).intern();
        Object[] strArr3 = new Object[1];
        decodeString("", true, new int[]{}, strArr3);
        String intern3 = ((String) strArr3[0]).intern();
        Object[] strArr4 = new Object[1];
        decodeString("", false, new int[]{}, strArr4);
        String intern4 = ((String) strArr4[0]).intern();
        setText = (setGravity + 7) % 128;
        return intern + hex + intern2 + hex2 + intern3 + hex3 + intern4 + hex4;
    }

    /**
     * Called from the static initialiser; fills nameBytes and sets nameKey to 93, which
     * decodeString masks with 7.
     */
    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameKey = 93;
    }

    // Builds a reflective member name from the bytes of nameBytes into out[0].
    private static void decodeName(int base, byte count, short start, Object[] out) {
        // Output length is 1 - 3*count, so count must be zero or negative; start picks the first
        // table index (3 - 3*start), and base sets the first byte to 102 - base, so decodeName(5,
        // 0, 0) yields one byte of value 97 and reads no table entry.
        int position = 3 - start * 3;
        int scaled = count * 3;
        byte[] table = nameBytes;
        int value = 102 - base;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // With a null table the first value is shifted by last plus position; otherwise each later
        // byte adds the next table entry to the running value.
        if (table == null) {
            value = last + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            // Stops after writing index last, so exactly 1 - 3*count bytes are produced; new
            // String(bytes, 0) uses the hibyte constructor, which sets each char's high byte to
            // zero.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, letting a checked Throwable leave a method
     * that does not declare it; the RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
