/*
 * Builds one NameRegistry when the class loads. decode picks between two StringDecryptor entry
 * points depending on whether the second key is -1. enumValueOf resolves enum constants by name
 * and falls back to a per-enum name table when the direct lookup fails. The static counters are
 * rewritten by arithmetic checks in several methods, but no returned value reads them.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.HashMap;

import unnamed.ModuloChecks;

public class EnumResolver {

    // Counters touched only by the opaque predicate checks; they never change any result.
    public static int seed;
    public static int flag = 2;
    public static int threshold;
    public static int offset = 1;

    // Initialization block
    static {
        seed = 0x19;
        final NameRegistry nameRegistry = new NameRegistry();
        int currentSeed = seed;
        int currentOffset = offset;
        int currentFlag = flag;

        // At class load seed is 0x19, offset 1, flag 2 and threshold 0, so (26 * 25) % 2 = 0
        // equals threshold and the branch is skipped.
        if ((currentSeed + currentOffset) * currentSeed % currentFlag != threshold) {
            if (ModuloChecks.check(currentSeed, currentOffset, currentSeed, currentFlag) != 0) {
                seed = getBase();
                threshold = 0x3f;
            }
            seed = 0x2c;
            threshold = 0x3b;
        }

        // The final field is set once, after the checks, on every path through this block.
        registry = nameRegistry;
    }

    public static int one() {
        return 1;
    }

    /**
     * Narrowing an int to char keeps its low 16 bits. A second key of -1 is intercepted before any
     * cast, so it never becomes 0xFFFF.
     */
    public static String decode(String input, int firstCharOffset, int secondCharOffset, int optionalCharOffset) {
        String decoded;

        // -1 as second key selects the two-key decoder
        if (secondCharOffset == -1) {
            int currentSeed = seed;

            if ((one() + currentSeed) * seed % flag != threshold) {
                seed = 0x2b;
                threshold = getBase();
            }

            // On this path the second key is dropped, and the first and optional keys become the
            // two chars.
            decoded = StringDecryptor.decodeInterned(
                    input,
                    (char) firstCharOffset,
                    (char) optionalCharOffset);
        } else {
            char digit1 = (char) firstCharOffset;
            char digit2 = (char) secondCharOffset;
            char digit3 = (char) optionalCharOffset;

            int currentSeed = seed;

            if ((offset + currentSeed) * currentSeed % flag != threshold) {
                seed = 0x0e;
                threshold = 0x1b;
            }

            decoded = StringDecryptor.decodeTriple(input, digit1, digit2, digit3);
        }

        return decoded;
    }

    public static int getBase() {
        return 47;
    }

    private static final NameRegistry registry;

    /**
     * Adds the name pair to the registry's table for enumClass, creating that table on first use.
     * The checks before the call only rewrite the static counters.
     */
    private static void addMapping(String enumClass, String generatedName, String originalName) {
        int sum = getBase() + offset;
        int value = getBase() * sum % flag;

        int prime = getBase();
        if ((offset + prime) * prime % flag != 0) {
            threshold = getBase();
        }

        if (value != threshold) {
            threshold = getBase();
        }

        registry.addEntry(enumClass, generatedName, originalName);
    }

    /**
     * Tries the standard Enum.valueOf first. A null name raises NullPointerException there, and
     * that exception is not caught.
     */
    public static <T extends Enum<T>> T enumValueOf(Class<T> type, String name) {
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            // With no table for the enum's binary name, the original IllegalArgumentException is
            // rethrown, so callers see the usual failure.
            if (registry.getNameTable(type.getName()) == null) {
                throw e;
            }
            HashMap<String, String> entries = registry.getNameTable(type.getName()).getEntries();

            int value = (seed + offset) * seed;
            int currentFlag = flag;

            if ((seed + offset) * seed % flag != threshold) {
                seed = 0x2a;
                threshold = 0x23;
            }

            if (value % currentFlag != threshold) {
                seed = 0x45;
                threshold = getBase();
            }

            String mappedName = entries.get(name);

            // An unknown name also rethrows the original exception rather than a new one.
            if (mappedName == null) {
                throw e;
            }

            // The retry with the mapped name can still throw IllegalArgumentException, and that
            // exception is not caught.
            return Enum.valueOf(type, mappedName);
        }
    }
}
