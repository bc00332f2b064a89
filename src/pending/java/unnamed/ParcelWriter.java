/*
 * Thin writer that puts bytes, floats and unit-tagged packed values into the Parcel held in the
 * public parcel field; that field must be assigned before any write.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public Parcel parcel;

    public final void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    // Writes the unit type as 0, 1 or 2, followed by the value when the type is set
    public final void writeSpecifiedValue(long packedValue) {
        int type;
        // Types are matched against 0, 4294967296 (1L << 32) and 8589934592 (2L << 32), which give
        // bytes 0, 1 and 2; any other type also writes byte 0.
        long packedValue2 = PackedUnits.typeOf(packedValue);
        if (UnitTypes.isSame(packedValue2, 0L)) {
            type = 0;
        } else if (UnitTypes.isSame(packedValue2, 4294967296L)) {
            type = 1;
        } else if (UnitTypes.isSame(packedValue2, 8589934592L)) {
            type = 2;
        } else {
            type = 0;
        }
        writeByte((byte) type);
        // A reader has to read the type byte first, because the float follows only when the packed
        // type is not 0.
        if (UnitTypes.isSame(PackedUnits.typeOf(packedValue), 0L) ^ true) {
            writeFloat(PackedUnits.valueOf(packedValue));
        }
    }
}
