/*
 * SHA-512 digest over the shared 64-bit-word base. doFinal runs finish, then writes the eight
 * state words H1 to H8 big-endian into eight consecutive 8-byte blocks. It then resets the
 * instance so it can hash again, and returns the digest length, 64.
 */
package unnamed;

public final class Sha512Digest extends LongDigestBase {
    @Override
    public final String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public final int getDigestLength() {
        return 64;
    }

    @Override
    public final int doFinal(int offset, byte[] out) {
        this.finish();
        // out must hold at least offset + 64 bytes. For example, offset 10 writes bytes 10 through
        // 73.
        InstanceCreator.longToBigEndian(out, H1, offset);

        InstanceCreator.longToBigEndian(out, H2, offset + 8);

        InstanceCreator.longToBigEndian(out, H3, offset + 2 * 8);

        InstanceCreator.longToBigEndian(out, H4, offset + 3 * 8);

        InstanceCreator.longToBigEndian(out, H5, offset + 4 * 8);

        InstanceCreator.longToBigEndian(out, H6, offset + 5 * 8);

        InstanceCreator.longToBigEndian(out, H7, offset + 6 * 8);

        InstanceCreator.longToBigEndian(out, H8, offset + 7 * 8);

        this.reset();
        return 64;
    }

    @Override
    public final void reset() {
        super.reset();
        // Restores the eight state words to their fixed starting values after the base class state
        // is reset.
        H1 = 7640891576956012808L;
        H2 = -4942790177534073029L;
        H3 = 4354685564936845355L;
        H4 = -6534734903238641935L;
        H5 = 5840696475078001361L;
        H6 = -7276294671716946913L;
        H7 = 2270897969802886507L;
        H8 = 6620516959819538809L;


    }
}
