/*
 * Specializes a digest base that uses 64-bit words into a 48-byte digest named SHA-384. It loads
 * its own eight starting state words and outputs only the first six of them.
 */
package unnamed;

public final class Sha384Digest extends LongDigestBase {
    @Override
    public final String getAlgorithmName() {
        return "SHA-384";
    }

    @Override
    public final int getDigestSize() {
        return 48;
    }

    @Override
    public final int doFinal(int i, byte[] bArr) {
        // finish runs first so that h1 to h6 hold their final values before they are packed.
        finish();
        // Each word takes 8 bytes, at offsets i, i+8, up to i+40, so bArr needs 48 bytes from i.
        // h7 and h8 are not written.
        InstanceCreator.packLong(bArr, this.h1, i);
        InstanceCreator.packLong(bArr, this.h2, i + 8);
        InstanceCreator.packLong(bArr, this.h3, i + 16);
        InstanceCreator.packLong(bArr, this.h4, i + 24);
        InstanceCreator.packLong(bArr, this.h5, i + 32);
        InstanceCreator.packLong(bArr, this.h6, i + 40);
        // Reset after output, so the same object can start a new digest straight away.
        reset();
        return 48;
    }

    @Override
    public final void reset() {
        // The base state is reset first, then the eight state words are reloaded.
        super.reset();
        this.h1 = -3766243637369397544L;
        this.h2 = 7105036623409894663L;
        this.h3 = -7973340178411365097L;
        this.h4 = 1526699215303891257L;
        this.h5 = 7436329637833083697L;
        this.h6 = -8163818279084223215L;
        this.h7 = -2662702644619276377L;
        this.h8 = 5167115440072839076L;
    }
}
