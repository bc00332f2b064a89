/*
 * Prints byte, short, int and long values as unsigned decimal text, masking the narrower types to
 * their width before formatting.
 */
package unnamed;

public final class UnsignedStringWriter extends OutputComposer {

    public UnsignedStringWriter(ComposerOptions options, ComposerWriter writer) {
        super(options, writer);
    }

    @Override
    public final void printByte(byte value) {
        UnsignedByte.Companion companion = UnsignedByte.Companion;
        // Masking widens without sign extension; e.g. byte -1 becomes 255.
        print(String.valueOf(value & 0xff));
    }

    @Override
    public final void printInt(int value) {
        UnsignedInt.Companion companion = UnsignedInt.Companion;
        // The long mask 0xffffffffL widens to long first; e.g. int -1 prints 4294967295, whereas
        // an int mask would keep it negative.
        print(String.valueOf(value & 0xffffffffL));
    }

    @Override
    public final void printLong(long value) {
        print(UnsignedLong.toString(value));
    }

    @Override
    public final void printShort(short value) {
        UnsignedShort.Companion companion = UnsignedShort.Companion;
        // E.g. short -1 becomes 65535.
        print(String.valueOf(value & 0xffff));
    }

}
