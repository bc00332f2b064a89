/*
 * Holds three sizes and several nested short arrays, and gives them value equality and hashing
 * over both the sizes and the array contents.
 */
package unnamed;

public final class PackedShortTable {
    public int sizeX;
    public int sizeY;
    public int sizeZ;
    public short[][][] xTable;
    public short[][][] yTable;
    public short[][] zTable;
    public short[] flags;

    @Override
    public final boolean equals(Object object) {
        if (object != null && (object instanceof PackedShortTable)) {
            PackedShortTable packedShortTable = (PackedShortTable) object;
            if (this.sizeX == packedShortTable.sizeX &&
                    this.sizeY == packedShortTable.sizeY && this.sizeZ == packedShortTable.sizeZ &&
                    this.xTable.length == packedShortTable.xTable.length) {
                boolean bl = true;
                // Slices are combined with &= instead of returning early, so every xTable slice is
                // compared; the check above has already matched the outer lengths.
                for (int i = this.xTable.length - 1; i >= 0; --i) {
                    bl &= LayoutInflaterUtil.deepEquals(this.xTable[i], packedShortTable.xTable[i]);
                }
                if (!bl) {
                    return false;
                }
                if (this.yTable.length != packedShortTable.yTable.length) {
                    return false;
                }
                bl = true;
                for (int i = this.yTable.length - 1; i >= 0; --i) {
                    bl &= LayoutInflaterUtil.deepEquals(this.yTable[i], packedShortTable.yTable[i]);
                }
                if (!bl) {
                    return false;
                }
                return LayoutInflaterUtil.deepEquals(this.zTable, packedShortTable.zTable) && LayoutInflaterUtil.shortsEqual(this.flags, packedShortTable.flags);
            }
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Sizes are folded in base 37: sizeX 1, sizeY 2 and sizeZ 3 give (1*37+2)*37+3 = 1446, and
        // n2 becomes 37*1446 = 53502.
        int n = (this.sizeX * 37 + this.sizeY) * 37 + this.sizeZ;
        int n2 = 37 * n;
        n = 0;
        // Each xTable slice's deep hash is folded in base 257, so slice order changes the result;
        // yTable is hashed the same way below.
        for (int i = 0; i != this.xTable.length; ++i) {
            n = n * 257 + ArrayHashing.deepHash(this.xTable[i]);
        }
        int n6 = (n + n2) * 37;
        n = 0;
        for (int n7 = 0; n7 != this.yTable.length; ++n7) {
            n = n * 257 + ArrayHashing.deepHash(this.yTable[n7]);
        }
        n = (n6 + n) * 37;
        n6 = ArrayHashing.deepHash(this.zTable);
        // xTable and yTable must be non-null in both equals and hashCode, since their lengths are
        // read directly.
        return (n6 + n) * 37 + ArrayHashing.hash(this.flags);
    }
}
