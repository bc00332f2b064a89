package unnamed;

import java.io.Serializable;

/**
 * An attribute entry. Entries form a linked list through {@link #next}.
 */
public final class AttributeEntry {
    /**
     * The info of the attribute, stored as a byte array.
     */
    public Serializable info;
    /**
     * The next AttributeEntry of the list, or null.
     */
    public Object     next;
    /**
     * The name of the attribute.
     */
    public String name;

    /**
     * Constructs a new AttributeEntry.
     *
     * @param name the name of the attribute.
     */
    public AttributeEntry(final String name) {this.name = name;}

    /**
     * Returns the size of the byte array which is the result of writing this AttributeEntry linked list.
     *
     * @param symbolTable the symbol table the attribute names are added to.
     */
    public int size(final SymbolTable symbolTable) {
        int size = 0;
        // info must hold a byte[]; any other Serializable makes the cast throw.
        for (AttributeEntry attributeEntry = this; attributeEntry != null; attributeEntry = (AttributeEntry) attributeEntry.next) {
            // Registers the name in the symbol table even when the call is only measuring size.
            symbolTable.addConstantUtf8(attributeEntry.name);
            // Each entry adds a 6-byte header: a 2-byte name index and a 4-byte length. For
            // example, 10 info bytes count as 16.
            size += ((byte[]) attributeEntry.info).length + 6;
        }
        return size;
    }

    /**
     * Writes all the AttributeEntry of this linked list in the given byte vector.
     *
     * @param symbolTable the symbol table the attribute names are added to.
     * @param output      where the attributes must be written.
     */
    public void write(final SymbolTable symbolTable, final ByteWriter output) {
        for (AttributeEntry attributeEntry = this; attributeEntry != null; attributeEntry = (AttributeEntry) attributeEntry.next) {
            final byte[] info = (byte[]) attributeEntry.info;
            int length = info.length;
            final int attributeNameIndex = symbolTable.addConstantUtf8(attributeEntry.name);
            // Written in the same layout that size counts: name index, length, then the info
            // bytes.
            output.writeShort(attributeNameIndex);
            output.writeInt(length);
            output.writeBytes(0, length, info);
        }
    }

    public AttributeEntry() {}
}
