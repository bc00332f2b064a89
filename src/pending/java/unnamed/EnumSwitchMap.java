/*
 * Lookup table with one slot per EntryType constant, where only the first constant maps to 1 and
 * every other constant maps to 0.
 */
package unnamed;

public final class EnumSwitchMap {

    public static final int[] $SwitchMap$unnamed$EntryType = createEnumArray();

    private static int[] createEnumArray() {
        int[] is = new int[EntryType.values().length];
        is[0] = 1;
        return is;
    }
}
