/*
 * Maps class names to StringTable instances in a per-instance HashMap. addEntry creates a table
 * the first time a class name appears and adds pairs to an existing table after that. getNameTable
 * returns the table, or null when there is none. The static counters change only through
 * arithmetic checks and never reach a returned value.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.HashMap;

public class NameRegistry {

    private final HashMap<String, StringTable> entries;

    // Counters touched only by the opaque predicate checks; they never change any result.
    public static int seed = 0x13;
    public static int offset = 1;
    public static int flag = 2;
    public static int threshold;

    public static int two() {
        return 2;
    }

    public static int zero() {
        return 0;
    }

    public static int thirtyOne() {
        return 0x1f;
    }

    public NameRegistry() {
        this.entries = new HashMap<String, StringTable>();
    }

    /**
     * A null result for an unknown class name is what EnumResolver tests before rethrowing.
     */
    public StringTable getNameTable(String className) {
        HashMap<String, StringTable> table = this.entries;

        int check = seed;

        // On the first call seed 0x13 and offset 1 give (20 * 19) % 2 = 0, which equals the
        // initial threshold of 0, so the counters stay unchanged.
        if ((offset + check) * check % two() != threshold) {
            seed = 5;
            threshold = 0x45;
        }

        StringTable result = table.get(className);

        int currentSeed = seed;

        if ((offset + currentSeed) * currentSeed % flag != threshold) {
            seed = thirtyOne();
            threshold = 8;
        }

        return result;
    }

    public void addEntry(String className, String originalName, String obfuscatedName) {
        // For a known class the pair goes into the existing table and the method returns early. A
        // repeated originalName is handed to put again, and its handling depends on StringTable.
        if (this.entries.containsKey(className)) {
            this.entries.get(className).put(originalName, obfuscatedName);
            return;
        }

        StringTable stringTable = new StringTable();
        int currentSeed = seed;

        if ((offset + currentSeed) * currentSeed % flag != threshold) {
            seed = 0x56;
            threshold = 0x53;
        }

        stringTable.put(originalName, obfuscatedName);

        HashMap<String, StringTable> table = this.entries;
        int nextSeed = seed;

        if ((offset + nextSeed) * nextSeed % flag != 0) {
            seed = thirtyOne();
            threshold = thirtyOne();
        }

        // A new table is stored only after it holds its first pair, so no table enters the map
        // empty.
        table.put(className, stringTable);
    }

    public HashMap<String, StringTable> getEntries() {
        // The live map is returned, not a copy, so changes made by a caller alter this registry.
        HashMap<String, StringTable> result = this.entries;

        int currentSeed = seed;
        int currentOffset = offset;
        int currentFlag = flag;

        if ((currentSeed + currentOffset) * currentSeed % currentFlag != 0) {
            seed = 0x1d;
            threshold = 0x4b;
        }

        int nextSeed = seed;

        if ((currentOffset + nextSeed) * nextSeed % currentFlag != zero()) {
            seed = 0x35;
            threshold = thirtyOne();
        }

        return result;
    }
}
