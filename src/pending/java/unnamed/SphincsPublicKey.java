/*
 * Represents a SPHINCS-256 public key as parameters plus key material, with value equality and an
 * X.509 encoding. Both fields are transient, so default Java serialization leaves them out.
 * equals, hashCode and getEncoded all read these fields, so both must be set before any of those
 * methods is called.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey implements PublicKey, Key {
    public transient XmssParams parameters;
    public transient PublicKeyData keyMaterial;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SphincsPublicKey) {
            SphincsPublicKey other = (SphincsPublicKey) o;
            // Keys match only when their parameters match and their key bytes are equal element by
            // element; an object of any other type is unequal.
            return this.parameters.matches(other.parameters) && Arrays.equals(ByteArrays.copy(keyMaterial.keyBytes), ByteArrays.copy(other.keyMaterial.keyBytes));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the parameters' value hash to 37 times the key-byte hash, using the same key bytes
        // that equals compares.
        return this.parameters.value.hashCode() + 37 * ByteArrays.hash(ByteArrays.copy(keyMaterial.keyBytes));
    }

    /**
     * @inheritDoc
     */
    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    /**
     * @inheritDoc
     */
    @Override
    public final byte[] getEncoded() {
        try {
            KeyData keyOct = keyMaterial;
            Encodable keyOctetString;
            // Key material that has attributes is encoded by KeyInfoFactory; otherwise an
            // algorithm identifier carrying the parameters is paired with the raw key bytes.
            if (keyOct.attributes != null) {
                keyOctetString = KeyInfoFactory.create(keyOct);
            } else {
                AlgorithmSpec algId = new AlgorithmSpec(ObjectIds.keyAlgorithm, new TwoFieldSequence(new AlgorithmSpec(parameters)));
                keyOctetString = new SubjectKeyInfo(algId, ByteArrays.copy(keyMaterial.keyBytes));
            }

            return keyOctetString.getEncoded();
        } catch (IOException io) {
            // An encoding failure yields null rather than an exception, so callers must check for
            // null.
            return null;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public final String getFormat() {
        return "X.509";
    }
}
