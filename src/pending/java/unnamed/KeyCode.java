/*
 * Wraps a long key code in a small value type with value-based equals, hashCode and toString. A
 * static block requests codes from LayoutInflaterProvider.fromNativeCode and
 * KeyCodeHelper.computeCodes, keeping ten of them in KEY_ constants. The static areEqual compares
 * raw long codes without creating KeyCode objects.
 */
package unnamed;

public final class KeyCode {
    /**
     * UNKNOWN is an int 0, while the KEY_ constants are longs produced by fromNativeCode.
     */
    public static final int UNKNOWN = 0;
    public static final long KEY_4;
    public static final long KEY_19;
    public static final long KEY_20;
    public static final long KEY_21;
    public static final long KEY_22;
    public static final long KEY_23;
    public static final long KEY_61;
    public static final long KEY_66;
    public static final long KEY_111;
    public static final long KEY_160;

    /**
     * The only state; equals, hashCode and toString depend on it alone.
     */
    public final long value;

    // Computes the key codes; only some of the results are kept in fields.
    static {
        // Every call here runs once, during class initialization, before any KEY_ constant can be
        // read. If any call throws, class initialization fails and KeyCode becomes unusable.
        LayoutInflaterProvider.fromNativeCode(0);
        LayoutInflaterProvider.fromNativeCode(1);
        LayoutInflaterProvider.fromNativeCode(2);
        LayoutInflaterProvider.fromNativeCode(3);
        KEY_4 = LayoutInflaterProvider.fromNativeCode(4);
        // computeCodes takes five codes per call, and whatever it returns is not stored.
        KeyCodeHelper.computeCodes(259, 260, 261, 262, 263);
        KeyCodeHelper.computeCodes(280, 281, 282, 283, 5);
        LayoutInflaterProvider.fromNativeCode(6);
        KEY_19 = LayoutInflaterProvider.fromNativeCode(19);
        KEY_20 = LayoutInflaterProvider.fromNativeCode(20);
        KEY_21 = LayoutInflaterProvider.fromNativeCode(21);
        KEY_22 = LayoutInflaterProvider.fromNativeCode(22);
        KEY_23 = LayoutInflaterProvider.fromNativeCode(23);
        KeyCodeHelper.computeCodes(268, 269, 270, 271, 24);
        KeyCodeHelper.computeCodes(25, 26, 27, 28, 7);
        KeyCodeHelper.computeCodes(8, 9, 10, 11, 12);
        KeyCodeHelper.computeCodes(13, 14, 15, 16, 81);
        KeyCodeHelper.computeCodes(69, 17, 70, 18, 29);
        KeyCodeHelper.computeCodes(30, 31, 32, 33, 34);
        KeyCodeHelper.computeCodes(35, 36, 37, 38, 39);
        KeyCodeHelper.computeCodes(40, 41, 42, 43, 44);
        KeyCodeHelper.computeCodes(45, 46, 47, 48, 49);
        KeyCodeHelper.computeCodes(50, 51, 52, 53, 54);
        KeyCodeHelper.computeCodes(55, 56, 57, 58, 59);
        LayoutInflaterProvider.fromNativeCode(60);
        KEY_61 = LayoutInflaterProvider.fromNativeCode(61);
        LayoutInflaterProvider.fromNativeCode(62);
        LayoutInflaterProvider.fromNativeCode(63);
        LayoutInflaterProvider.fromNativeCode(64);
        LayoutInflaterProvider.fromNativeCode(65);
        KEY_66 = LayoutInflaterProvider.fromNativeCode(66);
        LayoutInflaterProvider.fromNativeCode(67);
        // Calls run in the written order, not numeric order: 112 is requested before 111 here.
        LayoutInflaterProvider.fromNativeCode(112);
        KEY_111 = LayoutInflaterProvider.fromNativeCode(111);
        KeyCodeHelper.computeCodes(113, 114, 115, 116, 117);
        KeyCodeHelper.computeCodes(118, 119, 120, 121, 122);
        KeyCodeHelper.computeCodes(123, 124, 277, 278, 279);
        KeyCodeHelper.computeCodes(68, 71, 72, 76, 73);
        KeyCodeHelper.computeCodes(74, 75, 77, 78, 79);
        KeyCodeHelper.computeCodes(80, 82, 83, 84, 92);
        KeyCodeHelper.computeCodes(93, 94, 95, 96, 97);
        KeyCodeHelper.computeCodes(98, 99, 100, 101, 102);
        KeyCodeHelper.computeCodes(103, 104, 105, 106, 107);
        KeyCodeHelper.computeCodes(108, 109, 110, 188, 189);
        KeyCodeHelper.computeCodes(190, 191, 192, 193, 194);
        KeyCodeHelper.computeCodes(195, 196, 197, 198, 199);
        KeyCodeHelper.computeCodes(200, 201, 202, 203, 125);
        KeyCodeHelper.computeCodes(131, 132, 133, 134, 135);
        KeyCodeHelper.computeCodes(136, 137, 138, 139, 140);
        KeyCodeHelper.computeCodes(141, 142, 143, 144, 145);
        KeyCodeHelper.computeCodes(146, 147, 148, 149, 150);
        KeyCodeHelper.computeCodes(151, 152, 153, 154, 155);
        LayoutInflaterProvider.fromNativeCode(156);
        LayoutInflaterProvider.fromNativeCode(157);
        LayoutInflaterProvider.fromNativeCode(158);
        LayoutInflaterProvider.fromNativeCode(159);
        KEY_160 = LayoutInflaterProvider.fromNativeCode(160);
        KeyCodeHelper.computeCodes(161, 162, 163, 126, 127);
        KeyCodeHelper.computeCodes(85, 86, 130, 87, 88);
        KeyCodeHelper.computeCodes(89, 90, 128, 222, 129);
        KeyCodeHelper.computeCodes(226, 272, 273, 274, 275);
        KeyCodeHelper.computeCodes(91, 164, 165, 166, 167);
        KeyCodeHelper.computeCodes(168, 169, 170, 171, 172);
        KeyCodeHelper.computeCodes(173, 174, 175, 176, 177);
        KeyCodeHelper.computeCodes(178, 179, 180, 181, 182);
        KeyCodeHelper.computeCodes(183, 184, 185, 186, 187);
        KeyCodeHelper.computeCodes(204, 205, 206, 207, 208);
        KeyCodeHelper.computeCodes(209, 210, 211, 212, 213);
        KeyCodeHelper.computeCodes(214, 215, 216, 217, 218);
        KeyCodeHelper.computeCodes(219, 220, 221, 223, 224);
        KeyCodeHelper.computeCodes(276, 225, 229, 230, 231);
        KeyCodeHelper.computeCodes(232, 233, 234, 235, 236);
        KeyCodeHelper.computeCodes(237, 238, 239, 240, 241);
        KeyCodeHelper.computeCodes(242, 243, 244, 245, 246);
        KeyCodeHelper.computeCodes(247, 248, 249, 250, 251);
        KeyCodeHelper.computeCodes(252, 253, 254, 255, 256);
        KeyCodeHelper.computeCodes(257, 258, 264, 265, 266);
        KeyCodeHelper.computeCodes(267, 284, 285, 286, 287);
        LayoutInflaterProvider.fromNativeCode(288);
    }

    /**
     * Stores the given long as is; no range check is made, so any long, including negatives, is
     * accepted.
     */
    public KeyCode(long value) {
        this.value = value;
    }

    /**
     * Plain long comparison, so two codes match only when their numbers are identical, e.g.
     * areEqual(KEY_19, KEY_19) is true and areEqual(KEY_19, KEY_20) is true only if both calls
     * returned the same number.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof KeyCode) {
            if (value == ((KeyCode) other).value) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so equal values give equal hashes as equals
        // requires. E.g. value 4 hashes to 4, and value 1L << 32 hashes to 1.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // Produces text such as "Key code: 4" for value 4.
        return "Key code: " + value;
    }
}
