/*
 * Holds a required prefix and suffix, compares and hashes instances by both, and renders them in
 * toString between two pieces of text produced by the private decode routine. decode turns pairs
 * of ints into characters through sixteen mixing rounds, using a key schedule built from
 * cipherKeys and helper methods found by reflection. Each reflective lookup is cached in
 * PayloadLoader.methodCache under a fixed int key, so it runs only on the first cache miss.
 * decodeName builds those method names from nameBytes, which the static initializer fills before
 * anything else. The static counters state, step, decodeState and decodeStep are shared by all
 * instances and are updated modulo 128 as methods run.
 */
package com.visa.mobileEnablement.mepAnalytics.environment;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.visa.mobileEnablement.displayCard.crypto.SboxMixer;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;

import java.lang.reflect.Method;
import java.util.Map;

import unnamed.ArgumentChecks;
import unnamed.TextFormatter;

public final class EnvironmentInfo extends Environment2 {
    /**
     * Byte source that decodeName walks, subtracting one entry per output byte after the first;
     * assigned by initNameBytes.
     */
    public static byte[] nameBytes = null;
    public static int nameSeed = 0;
    /**
     * Written modulo 128 by the key-mapping loops in decode and read by its round loop to pick a
     * branch.
     */
    private static int decodeState;
    /**
     * Written modulo 128 inside decode's round loop and read when the key-mapping loops set
     * decodeState.
     */
    private static int decodeStep;
    /**
     * state and step are shared counters kept in 0..127 by their % 128 updates; the parity of step
     * selects the branch taken in getSuffix and hashCode.
     */
    private static int state;
    private static int step;
    /**
     * Key words for decode; each is passed through a reflectively found int-to-int method before
     * it fills the round schedule.
     */
    private static int[] cipherKeys;
    private final String prefix;
    private final String suffix;

    static {
        // initNameBytes runs first, so nameBytes is set before decode can reach decodeName.
        initNameBytes();
        decodeState = 0;
        decodeStep = 1;
        state = 0;
        step = 1;
        cipherKeys = new int[]{};
    }

    /**
     * Passes null to the superclass constructor and rejects a null prefix or suffix through
     * ArgumentChecks.requireNonNull before storing them.
     */
    public EnvironmentInfo(String prefix, String suffix) {
        super(null);
        ArgumentChecks.requireNonNull(prefix, "");
        ArgumentChecks.requireNonNull(suffix, "");
        this.suffix = suffix;
        this.prefix = prefix;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decode(int[] blocks, int length, Object[] out) {
        try {
            SboxMixer mixer = new SboxMixer();
            char[] block = new char[4];
            char[] decoded = new char[blocks.length * 2];
            // Maps every key through the int-to-int method held under its fixed cache key. On a
            // cache miss, the class comes from PayloadLoader.invokeEngine and the method name from
            // decodeName, and the Method is stored so later keys skip the lookup.
            int[] keys = EnvironmentInfo.cipherKeys;
            if (keys != null) {
                int count = keys.length;
                int[] mapped = new int[count];
                for (int index = 0; index < count; index++) {
                    decodeState = (decodeStep + 103) % 128;
                    int original = keys[index];
                    int intValue;
                    try {
                        Object[] args = {original};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(838880005);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class target = (Class) PayloadLoader.invokeEngine(1780
                                    - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    47 - TextUtils.lastIndexOf("", '0', 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(838880005, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mapped[index] = intValue;
                }
                keys = mapped;
            }
            // The schedule takes its size from the first mapping and its contents from a second
            // mapping of the same cipherKeys array, so both have the same length. The rounds read
            // schedule[0] through schedule[17], so a non-empty blocks array needs at least 18
            // keys.
            int count = keys.length;
            int[] schedule = new int[count];
            int[] freshKeys = EnvironmentInfo.cipherKeys;
            if (freshKeys != null) {
                int freshCount = freshKeys.length;
                int[] mappedFresh = new int[freshCount];
                for (int index = 0; index < freshCount; index++) {
                    decodeState = (decodeStep + 23) % 128;
                    int original = freshKeys[index];
                    int intValue;
                    try {
                        Object[] args = {original};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(838880005);
                        if (method == null) {
                            Class target = (Class) PayloadLoader.invokeEngine(Color.rgb(0, 0, 0) + 16778996,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    48 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(838880005, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mappedFresh[index] = intValue;
                }
                freshKeys = mappedFresh;
            }
            System.arraycopy(freshKeys, 0, schedule, 0, count);
            mixer.colIndex = 0;
            while (true) {
                int column = mixer.colIndex;
                // Each pass reads blocks[column] and blocks[column + 1], so blocks is consumed in
                // pairs and decoded holds two chars per int.
                if (column < blocks.length) {
                    int word = blocks[column];
                    char high = block[0] = (char) (word >> 16);
                    char low = block[1] = (char) word;
                    char nextHigh = block[2] = (char) (blocks[column + 1] >> 16);
                    column++;
                    char nextLow = block[3] = (char) blocks[column];
                    // Each half is rebuilt from its two chars; for example, word 0x00010002 gives
                    // high 1 and low 2, so rowIndex becomes 65538.
                    mixer.rowIndex = (high << 16) + low;
                    mixer.byteIndex = (nextHigh << 16) + nextLow;
                    // mixKeys reworks the schedule in place before the rounds, and again after
                    // them, for every block.
                    SboxMixer.mixKeys(schedule);
                    int round = 0;
                    // This loop does not assign decodeState, so next has the same parity in every
                    // round. An even value takes the OR branch and steps round by 2, visiting
                    // rounds 0, 2 and on to 14, while an odd value takes the XOR branch through
                    // all sixteen rounds.
                    while (round < 16) {
                        int next = decodeState + 91;
                        decodeStep = next % 128;
                        if (next % 2 == 0) {
                            // The left half is combined with the round key, passed through
                            // sboxMix, and handed with the mixer to the cached four-argument
                            // method, whose int result becomes the new right half.
                            int mixed = SboxMixer.sboxMix(mixer.rowIndex |= schedule[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = mixer;
                                args[2] = mixer;
                                args[1] = mixed;
                                args[0] = mixer;
                                Map<Integer, Object> cache = PayloadLoader.methodCache;
                                Object method = cache.get(35675064);
                                if (method == null) {
                                    int classId = KeyEvent.getDeadChar(0, 0) + 1548;
                                    char classKey = (char) (1898 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    float friction = ViewConfiguration.getScrollFriction();
                                    Class target = (Class) PayloadLoader.invokeEngine(classId, classKey,
                                            (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 45);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), name);
                                    method = target.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(35675064, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            // The halves swap: the old right becomes the left and the round result
                            // becomes the right, so each round changes one half.
                            mixer.rowIndex = mixer.byteIndex;
                            mixer.byteIndex = intValue;
                            round += 2;
                            continue;
                        }
                        int mixed = SboxMixer.sboxMix(mixer.rowIndex ^= schedule[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = mixer;
                            args[2] = mixer;
                            args[1] = mixed;
                            args[0] = mixer;
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(35675064);
                            if (method == null) {
                                Class target = (Class) PayloadLoader.invokeEngine(1548
                                        - (android.os.Process.myTid() >> 22), (char) (Color.argb(0, 0, 0, 0) + 1898),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 46);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                method = target.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(35675064, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        mixer.rowIndex = mixer.byteIndex;
                        mixer.byteIndex = intValue;
                        round++;
                    }
                    // After the rounds, the halves cross over once more, each XORed with one of
                    // the last two schedule entries, and are split back into high and low chars.
                    int left = mixer.rowIndex;
                    int right = mixer.byteIndex;
                    int newRight = left ^ schedule[16];
                    mixer.byteIndex = newRight;
                    int newLeft = right ^ schedule[17];
                    mixer.rowIndex = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    SboxMixer.mixKeys(schedule);
                    int offset = mixer.colIndex;
                    // colIndex still points at the first int of the pair here, so the four chars
                    // land in decoded[2*colIndex] through decoded[2*colIndex + 3]; for colIndex 2
                    // that means slots 4 to 7.
                    decoded[offset * 2] = block[0];
                    decoded[offset * 2 + 1] = block[1];
                    decoded[offset * 2 + 2] = block[2];
                    decoded[offset * 2 + 3] = block[3];
                    // Moves on to the next block.
                    try {
                        // Nothing else in this loop changes colIndex, so the loop ends only once
                        // this call has moved colIndex to blocks.length or beyond.
                        Object[] args = {mixer, mixer};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(1973532041);
                        if (method == null) {
                            method = ((Class) PayloadLoader.invokeEngine(View.MeasureSpec.getMode(0) + 2251,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    46 - (android.os.Process.myTid() >> 22))).getMethod("", Object.class, Object.class);
                            cache.put(1973532041, method);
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
                // Only the first length chars are kept, so chars beyond length in the last block
                // are dropped.
                out[0] = new String(decoded, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the suffix field and, as a side effect, sets state from step.
     */
    public final String getSuffix() {
        int next = step + 65;
        state = next % 128;
        String value;
        if (next % 2 != 0) {
            value = suffix;
            int trap = 64 / 0;
        } else {
            value = suffix;
        }
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int[] firstBlocks = {};
        int firstLength = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] firstResult = new Object[1];
        decode(firstBlocks, firstLength, firstResult);
        StringBuilder withPrefix = builder.append(((String) firstResult[0]).intern()).append(prefix);
        int[] secondBlocks = {};
        long nanos = SystemClock.elapsedRealtimeNanos();
        int secondLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 9;
        Object[] secondResult = new Object[1];
        decode(secondBlocks, secondLength, secondResult);
        String text = TextFormatter.appendAndBuild(withPrefix.append(((String) secondResult[0]).intern()), suffix, ')');
        state = (step + 31) % 128;
        return text;
    }

    // Decodes a reflective method name from nameBytes into out[0].
    private static void decodeName(int lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
        byte[] source = nameBytes;
        int value = 120 - valueSeed * 3;
        int index = 3 - indexSeed * 3;
        int tripled = lengthSeed * 3;
        byte[] result = new byte[1 - tripled];
        int last = 0 - tripled;
        int position;
        // When nameBytes is null, the first byte is index - last instead of the valueSeed-based
        // value.
        if (source == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so each char is that byte read as unsigned.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -source[index];
        }
    }

    /**
     * Called first by the static initializer; calling it again replaces nameBytes with a new empty
     * array and sets nameSeed back to 163.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 163;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnvironmentInfo)) {
            return false;
        }
        EnvironmentInfo other = (EnvironmentInfo) o;
        if (!ArgumentChecks.areEqual(prefix, other.prefix)) {
            state = (step + 121) % 128;
            return false;
        }
        if (!ArgumentChecks.areEqual(suffix, other.suffix)) {
            step = (state + 35) % 128;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int next = step + 27;
        state = next % 128;
        return next % 2 != 0 ? prefix.hashCode() % 103 >>> suffix.hashCode() : prefix.hashCode() * 31 + suffix.hashCode();
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(x) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
