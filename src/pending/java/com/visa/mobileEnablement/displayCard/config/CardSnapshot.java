/*
 * Holds an immutable snapshot of three values (a list of timestamps, a list of card records and a
 * header key) with equality and hashing over those three fields. toString builds its text from
 * three labels made by decodeString. decodeString maps a static character table through reflected
 * methods, which are looked up once and cached in PayloadLoader.methodCache. The names of those
 * methods come from decodeChunk, which reads lookupBytes, so the static initializer runs
 * initLookup before any of this can be used. The tick counters are shared static state that almost
 * every method updates.
 */
package com.visa.mobileEnablement.displayCard.config;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.visa.mobileEnablement.displayCard.crypto.LengthRecord;
import com.visa.mobileEnablement.displayCard.lookup.PayloadLoader;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import unnamed.Intrinsics;
import unnamed.MessagingHelpers;

/**
 * Instances never change after construction, but all instances share the static counters and
 * tables below.
 */
public final class CardSnapshot {
    private final List<Long> timestamps;
    private final List<com.visa.mobileEnablement.displayCard.model2.CardRecord> items;
    private final com.visa.mobileEnablement.displayCard.model2.ItemKey header;
    /**
     * Source bytes for decodeChunk; decodeString also derives its keys from element 0.
     */
    public static byte[] lookupBytes;
    public static int lookupSeed;
    /**
     * The four tick counters are always stored modulo 128, so they stay in 0..127; some branches
     * test the parity of a counter sum.
     */
    private static int tickA;
    private static int tickB;
    private static int tickC;
    private static int tickD;
    /**
     * Source characters for decodeString; each call copies count characters of it starting at
     * ints[0].
     */
    private static char[] charTable;

    static {
        // Runs first so lookupBytes and lookupSeed are assigned before the counters and before any
        // method can read them.
        initLookup();
        tickA = 0;
        tickB = 1;
        tickC = 0;
        tickD = 1;
        charTable = new char[]{};
    }

    public CardSnapshot(List<Long> timestamps, List<com.visa.mobileEnablement.displayCard.model2.CardRecord> items, com.visa.mobileEnablement.displayCard.model2.ItemKey header) {
        Intrinsics.f(timestamps, "");
        Intrinsics.f(items, "");
        Intrinsics.f(header, "");
        this.timestamps = timestamps;
        this.items = items;
        this.header = header;
    }

    // Builds a string from the character table and stores it in objs[0]; ints holds offset, count, shift and rotation.
    private static void decodeString(String str, boolean reverse, int[] ints, Object[] objs) {
        try {
            tickA = (tickB + 87) % 128;
            // flags is null when str is null, and then the per-position conversion pass below is
            // skipped; otherwise flags must hold at least count bytes, because it is indexed by
            // every position below count.
            byte[] flags = (byte[]) (str != null ? str.getBytes("") : str);
            LengthRecord counter = new LengthRecord();
            int offset = ints[0];
            int count = ints[1];
            int shift = ints[2];
            int rotation = ints[3];
            char[] table = charTable;
            // Each table character is passed through a reflected one-argument method, fetched on
            // first use and cached under a fixed key, so later calls skip the lookup.
            if (table != null) {
                tickB = (tickA + 51) % 128;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];

                for (int index = 0; index < tableLength; ++index) {
                    tickA = (tickB + 117) % 128;
                    char source = table[index];
                    char converted;
                    try {
                        Object[] args = {(int) source};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(483157040);
                        if (method == null) {
                            method = ((Class) PayloadLoader.invokeEngine(TextUtils.indexOf("", "", 0, 0) + 2158,
                                    (char) (29286 - ImageFormat.getBitsPerPixel(0)),
                                    45 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                            cache.put(483157040, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[index] = converted;
                }

                table = mapped;
            }

            char[] chars = new char[count];
            // Requires offset + count to be at most the table length, or arraycopy throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, count);
            if (flags != null) {
                char[] decoded = new char[count];
                counter.length = 0;
                // Each conversion receives the previous decoded character, starting from '\0', so
                // every output character depends on the one before it.
                char previous = '\0';

                // The reflected step method advances counter.length.
                while (counter.length < count) {
                    int position = counter.length;
                    int step = tickA + 115;
                    tickB = step % 128;
                    // When the step is even, a flag of 0 selects the first two-argument method;
                    // when it is odd, a flag of 1 selects it. Any other case uses the second
                    // method.
                    if (step % 2 == 0 ? flags[position] == 0 : flags[position] == 1) {
                        char current = chars[position];
                        char converted;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(-1850527581);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class loaded = (Class) PayloadLoader.invokeEngine((uptimeMillis < 0L
                                        ? -1 : uptimeMillis == 0L ? 0 : 1) + 440,
                                        (char) (2027 - (android.os.Process.myPid() >> 22)),
                                        54 - KeyEvent.getDeadChar(0, 0));
                                // The method name is decoded from keys derived from
                                // lookupBytes[0], and the result is cached so the decoding happens
                                // at most once per key.
                                byte first = (byte) (lookupBytes[0] - 1);
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                decodeChunk(first, second, second, name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                cache.put(-1850527581, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[position] = converted;
                    } else {
                        char current = chars[position];
                        char converted;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Map<Integer, Object> cache = PayloadLoader.methodCache;
                            Object method = cache.get(1398093311);
                            if (method == null) {
                                int first = 843 - Gravity.getAbsoluteGravity(0, 0);
                                char second = (char) (TextUtils.getOffsetAfter("", 0) + 36386);
                                float minVolume = AudioTrack.getMinVolume();
                                Class loaded = (Class) PayloadLoader.invokeEngine(first, second,
                                        47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte chunkKey = (byte) 0;
                                byte chunkLength = chunkKey;
                                Object[] name = new Object[1];
                                decodeChunk(chunkKey, chunkLength, chunkLength, name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                cache.put(1398093311, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decoded[position] = converted;
                    }

                    // Read before the step call, so previous is the character just written at the
                    // current position.
                    previous = decoded[counter.length];
                    try {
                        Object[] args = {counter, counter};
                        Map<Integer, Object> cache = PayloadLoader.methodCache;
                        Object method = cache.get(-21365627);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.invokeEngine(1734
                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (10182 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46);
                            byte first = (byte) (lookupBytes[0] + 1);
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeChunk(first, second, second, name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-21365627, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }

                chars = decoded;
            }

            // Rotates left by rotation places, which requires rotation to be at most count. For
            // example, "abcde" with rotation 2: "ab" is copied to positions 3..4 and "cde" to
            // 0..2, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                System.arraycopy(copy, 0, chars, count - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, count - rotation);
            }

            // Reversal happens after rotation, so swapping these two steps would change the result
            // for any nonzero rotation.
            if (reverse) {
                char[] reversed = new char[count];

                for (counter.length = 0; counter.length < count; ++counter.length) {
                    tickB = (tickA + 23) % 128;
                    reversed[counter.length] = chars[count - counter.length - 1];
                }

                chars = reversed;
            }

            // Subtracts ints[2] from every character, e.g. 'd' with a shift of 3 becomes 'a';
            // nothing changes when the shift is zero or negative.
            if (shift > 0) {
                for (counter.length = 0; counter.length < count; ++counter.length) {
                    chars[counter.length] -= ints[2];
                }
            }

            objs[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Lets checked exceptions, such as the one declared by getBytes or a rethrown
            // Throwable, escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public final com.visa.mobileEnablement.displayCard.model2.ItemKey getHeader() {
        int counter = tickC;
        int next = counter + 7;
        tickD = next % 128;
        if (next % 2 == 0) {
            throw null;
        } else {
            counter += 65;
            tickD = counter % 128;
            return this.header;
        }
    }

    public final List<Long> getTimestamps() {
        tickC = (tickD + 101) % 128;
        return this.timestamps;
    }

    public final List<com.visa.mobileEnablement.displayCard.model2.CardRecord> getItems() {
        tickD = (tickC + 39) % 128;
        return this.items;
    }

    @Override
    public int hashCode() {
        tickD = (tickC + 37) % 128;
        // Combines the same three fields that equals compares, starting from the timestamps hash
        // times 31.
        int result = this.timestamps.hashCode() * 31;
        result = MessagingHelpers.combineHash(this.items, result, 31) + this.header.hashCode();
        tickD = (tickC + 9) % 128;
        return result;
    }

    // Writes into out[0] a string built by subtracting successive lookupBytes entries.
    private static void decodeChunk(short key, int length, byte seed, Object[] out) {
        // Reading starts at source[length*4 + 4]. The output has seed*4 + 1 bytes: the first is
        // key + 97 and each later byte is the previous one minus the next source byte. With key 0
        // and seed 1, that gives 5 bytes, starting at 97, followed by four subtractions.
        int index = length * 4 + 4;
        byte[] source = lookupBytes;
        int value = key + 97;
        int last = seed * 4;
        byte[] result = new byte[last + 1];
        int cursor = -1;
        if (source == null) {
            value += -last;
            index++;
        }

        while (true) {
            cursor++;
            result[cursor] = (byte) value;
            if (cursor == last) {
                // This String constructor puts 0 in the high byte of each char, so each byte
                // becomes one char in the range 0..255 and the text never depends on the default
                // charset.
                out[0] = new String(result, 0);
                return;
            }

            value += -source[index];
            index++;
        }
    }

    /**
     * Public, so calling it again resets both statics to these values.
     */
    public static void initLookup() {
        lookupBytes = new byte[]{};
        lookupSeed = 156;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity and then type; the fields are then compared in the order timestamps,
        // items, header, and the first mismatch decides the result.
        if (this == other) {
            return true;
        } else if (!(other instanceof CardSnapshot)) {
            return false;
        } else {
            CardSnapshot snapshot = (CardSnapshot) other;
            if (!Intrinsics.areEqual(this.timestamps, snapshot.timestamps)) {
                tickC = (tickD + 1) % 128;
                return ((tickD + 1) % 2 != 0);
            } else if (!Intrinsics.areEqual(this.items, snapshot.items)) {
                tickD = (tickC + 53) % 128;
                if ((tickC + 53) % 2 != 0) {
                    return false;
                } else {
                    throw null;
                }
            } else if (!Intrinsics.areEqual(this.header, snapshot.header)) {
                tickD = (tickC + 83) % 128;
                return ((tickC + 83) % 2 == 0);
            } else {
                return true;
            }
        }
    }

    @Override
    public String toString() {
        // The output is label one, the timestamps, label two (decoded with reverse set), the
        // items, label three and the header; each label is interned, so repeated calls share the
        // same string instances.
        Object[] out = new Object[1];
        decodeString("", false, new int[]{}, out);
        String prefix = ((String) out[0]).intern();
        String timestampsText = String.valueOf(this.timestamps);
        out = new Object[1];
        decodeString("", true, new int[]{}, out);
        String itemsLabel = ((String) out[0]).intern();
        String itemsText = String.valueOf(this.items);
        out = new Object[1];
        decodeString("", false, new int[]{}, out);
        String result = prefix + timestampsText + itemsLabel + itemsText + ((String) out[0]).intern() + this.header + "";
        int next = tickC + 1;
        tickD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the Throwable is thrown unchanged. The
     * RuntimeException return type exists only so callers can write "throw rethrow(x)" and satisfy
     * the compiler's flow checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
