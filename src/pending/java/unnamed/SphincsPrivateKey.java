/*
 * Private key whose algorithm name and PKCS#8 format are fixed strings. Equality and hashing both
 * depend on the parameters and on the bytes of keyData.attributes. getEncoded builds a
 * PrivateKeyInfo structure from the same state.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class SphincsPrivateKey implements PrivateKey, Key {
    /**
     * Transient fields are skipped by default Java serialization.
     */
    public transient XmssParams parameters;
    public transient SphincsKeyData keyData;
    public transient AsymmetricKeyAttributes attributes;

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }

        if (!(o instanceof SphincsPrivateKey)) {
            return false;
        }

        SphincsPrivateKey other = (SphincsPrivateKey) o;

        if (!this.parameters.isEqualTo(other.parameters)
                || !Arrays.equals(ByteArrayUtils.copyOf(this.keyData.attributes), ByteArrayUtils.copyOf(other.keyData.attributes))) {
            z = false;
        }

        return z;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        byte[] bArr = null;
        try {
            // When details are present the factory builds the structure; otherwise the algorithm
            // identifier wraps the parameters and the key bytes go into PrivateKeyData.
            Asn1Encodable encodable = keyData.details != null ? PrivateKeyInfoFactory.create(this.keyData, this.attributes) : new PrivateKeyInfo(new AlgorithmIdentifier(SphincsIds.ID, new TwoFieldSequence(new AlgorithmIdentifier(this.parameters))), new PrivateKeyData(ByteArrayUtils.copyOf(this.keyData.attributes)), this.attributes, null);

            bArr = encodable.getEncoded();
        } catch (IOException e) {
        }
        // Stays null if encoding throws IOException.
        return bArr;
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.parameters.oid.hashCode();
        // Adds the parameter OID's hash to the key bytes' hash multiplied by 37.
        return ByteArrayUtils.hashCode(ByteArrayUtils.copyOf(this.keyData.attributes)) * 37 + hashCode;
    }
}
