/*
 * Multiplies a 16-byte block in place, using a 256-entry table of 128-bit values read from
 * multiplyTable and processing the bytes from last to first.
 */
package unnamed;

public final class GaloisMultiplier {
    public Object multiplyTable;
    public Object context;

    public GaloisMultiplier(ChainOwner owner, ChainTask chainTask) {
        Intrinsics.checkNotNullParameter(chainTask, "chainTask");
        this.context = owner;
        this.multiplyTable = chainTask;
    }

    public final void multiplyByH(byte[] bArr) {
        long[][] table = (long[][]) this.multiplyTable;
        long[] jArr = table[bArr[15] & 255];
        long j = jArr[0];
        long j2 = jArr[1];
        // Each step shifts the 128-bit accumulator (j high, j2 low) right by one byte. It folds
        // the byte shifted out of j2 back into j through j3 and its shifted copies, then adds the
        // next byte's table entry.
        for (int i = 14; -1 < i; i--) {
            long[] jArr2 = ((long[][]) this.multiplyTable)[bArr[i] & 255];
            long j3 = j2 << 56;
            j2 = ((j2 >>> 8) | (j << 56)) ^ jArr2[1];
            j = (j >>> 8) ^ jArr2[0] ^ j3 ^ (j3 >>> 1) ^ (j3 >>> 2) ^ (j3 >>> 7);
        }
        // The result overwrites the input, with the high half in bytes 0-7 and the low half in
        // bytes 8-15.
        InstanceCreator.writeLong(bArr, j, 0);
        InstanceCreator.writeLong(bArr, j2, 8);
    }

    public GaloisMultiplier() {
    }
}
