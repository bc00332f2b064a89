/*
 * Reads one entry of a FlatBuffers-style metadata list, chosen by index: the entry's id and its
 * codepoint vector. getTable moves a thread-local cursor onto that entry. The codepoint readers
 * and toString all go through getTable, so each read re-seeks the cursor. Within one thread, every
 * instance shares and overwrites the same cursor object.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadataTable {
    /**
     * One cursor exists per thread, so threads do not disturb each other. Any caller holding a
     * returned item on the same thread sees it moved by the next getTable call.
     */
    public static final ThreadLocal<EmojiMetadataItem> threadLocalTable = new ThreadLocal<>();
    public final androidx.emoji2.text.h metadata;
    public volatile int lastIndex = 0;
    public final int index;

    public EmojiMetadataTable(androidx.emoji2.text.h metadata, int index) {
        this.metadata = metadata;
        this.index = index;
    }

    // Points the per-thread item at the entry for this index in the metadata list's item vector.
    public final EmojiMetadataItem getTable() {
        ThreadLocal<EmojiMetadataItem> threadLocal = threadLocalTable;
        EmojiMetadataItem item = threadLocal.get();
        if (item == null) {
            item = new EmojiMetadataItem();
            threadLocal.set(item);
        }
        FlatTable list = this.metadata.a;
        // An offset of 0 means the list field is absent. In that case the item is returned without
        // being repositioned.
        int offset = list.offset(6);
        if (offset != 0) {
            int vectorField = offset + list.position;
            // The field stores an offset relative to itself, and 4 more bytes skip the vector's
            // length prefix. If the field sits at 100 and holds 20, the length is at 120 and the
            // elements start at 124.
            int vectorStart = list.buffer.getInt(vectorField) + vectorField + 4;
            // Each element is a 4-byte offset, so index 2 is read at vectorStart + 8.
            int entry = this.index * 4 + vectorStart;
            // The element's stored offset is also relative to its own position.
            int tablePosition = list.buffer.getInt(entry) + entry;
            ByteBuffer byteBuffer = list.buffer;
            item.buffer = byteBuffer;
            if (byteBuffer != null) {
                item.position = tablePosition;
                // The vtable lies at the table position minus the signed int stored there, and its
                // first short gives the vtable size.
                int vtableStart = item.vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                item.vtableSize = item.buffer.getShort(vtableStart);
            } else {
                item.position = 0;
                item.vtableStart = 0;
                item.vtableSize = 0;
            }
        }
        return item;
    }

    public final int getCodepointAt(int i) {
        FlatTable table = getTable();
        int offset = table.offset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = table.buffer;
            int vectorField = offset + table.position;
            // Element i sits 4·i bytes past the length prefix; an absent field yields 0.
            return byteBuffer.getInt(i * 4 + (byteBuffer.getInt(vectorField) + vectorField + 4));
        }
        return 0;
    }

    public final int getCodepointCount() {
        FlatTable table = getTable();
        int offset = table.offset(16);
        if (offset != 0) {
            int vectorField = offset + table.position;
            // Unlike the element readers, this adds no 4, so it lands on the length prefix itself.
            int vectorStart = table.buffer.getInt(vectorField) + vectorField;
            return table.buffer.getInt(vectorStart);
        }
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatTable table = getTable();
        // Slot 4 holds the id, which is printed in hex, or 0 when the field is absent.
        int idOffset = table.offset(4);
        sb.append(Integer.toHexString(idOffset != 0 ? table.buffer.getInt(idOffset + table.position) : 0));
        sb.append(", codepoints:");
        int codepointCount = getCodepointCount();
        // The count is read once, but each getCodepointAt call re-seeks the thread-local cursor.
        for (int i = 0; i < codepointCount; i++) {
            sb.append(Integer.toHexString(getCodepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
