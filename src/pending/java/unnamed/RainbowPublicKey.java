/*
 * Holds a Rainbow public key as a dimension, two short matrices and a short vector, and exposes it
 * through the PublicKey interface. equals and hashCode both work over all four parts. getEncoded
 * writes them as a DER-encoded public key info under the Rainbow algorithm id, which matches the
 * X.509 format that getFormat reports.
 */
package unnamed;

import java.security.PublicKey;

public final class RainbowPublicKey implements PublicKey
{
    public final short[][] firstMatrix;
    public final short[][] secondMatrix;
    public final short[] vector;
    public final int dimension;
    
    /**
     * Stores the given arrays as they are, without copying, so later changes to them show in this
     * key.
     */
    public RainbowPublicKey(final int dimension, final short[][] firstMatrix, final short[][] secondMatrix, final short[] vector) {
        this.dimension = dimension;
        this.firstMatrix = firstMatrix;
        this.secondMatrix = secondMatrix;
        this.vector = vector;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean equal = false;
        if (o == null || !(o instanceof RainbowPublicKey)) {
            return false;
        }
        final RainbowPublicKey other = (RainbowPublicKey)o;
        // Dimension is compared first, so keys of different size are rejected before any matrix is
        // examined.
        if (this.dimension != other.dimension) {
            return false;
        }
        if (LayoutInflaterProvider.matricesEqual(this.firstMatrix, other.firstMatrix)) {
            // compare against copies of the other key's rows
            final short[][] otherSecond = other.secondMatrix;
            final short[][] copies = new short[otherSecond.length][];
            for (int i = 0; i != otherSecond.length; i++) {
                copies[i] = ByteArrayUtils.cloneArray(otherSecond[i]);
            }
            if (LayoutInflaterProvider.matricesEqual(this.secondMatrix, copies) && LayoutInflaterProvider.vectorsEqual(this.vector, ByteArrayUtils.cloneArray(other.vector))) {
                equal = true;
            }
        }
        return equal;
    }
    
    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }
    
    @Override
    public final byte[] getEncoded() {
        final AsnSequenceBuilder sequence = new AsnSequenceBuilder();
        // The sequence holds version 0, then the dimension, both matrices and the vector, in that
        // order.
        sequence.version = new AsnInteger(0L);
        sequence.dimension = new AsnInteger(this.dimension);
        sequence.firstMatrix = LayoutInflaterProvider.encodeMatrix(this.firstMatrix);
        sequence.secondMatrix = LayoutInflaterProvider.encodeMatrix(this.secondMatrix);
        sequence.vector = LayoutInflaterProvider.encodeVector(this.vector);
        final AlgorithmId algorithm = new AlgorithmId(KeyAlgorithmIds.rainbow, AsnNull.INSTANCE);
        byte[] encoded = null;
        try {
            encoded = new PublicKeyInfo(algorithm, sequence).encode("DER");
        }
        catch (final Exception ex) {
            // encoding failure yields null
        }
        return encoded;
    }
    
    @Override
    public final String getFormat() {
        return "X.509";
    }
    
    @Override
    public final int hashCode() {
        // Combines the four parts with multiplier 37: with dimension 2 and each part hashing to 0,
        // it gives ((2*37)*37)*37 = 101306, and larger values wrap around in int arithmetic.
        return ((this.dimension * 37 + ByteArrayUtils.hashMatrix(this.firstMatrix)) * 37 + ByteArrayUtils.hashMatrix(this.secondMatrix)) * 37 + ByteArrayUtils.hashVector(this.vector);
    }
}
