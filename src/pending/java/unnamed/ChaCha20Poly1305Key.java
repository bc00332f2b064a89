/*
 * Builds a ChaCha20-Poly1305 key object from a variant, 32 secret bytes and an optional id. It
 * checks that the id matches the variant and derives the output prefix from both.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305Key extends AeadKeyBase {
    public final ChaCha20Poly1305Parameters parameters;
    public final SecretBytes keyBytes;
    public final SerializationTemplate outputPrefix;
    public final Integer idRequirement;

    private ChaCha20Poly1305Key(ChaCha20Poly1305Parameters parameters, SecretBytes keyBytes, SerializationTemplate outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /**
     * This is the only way to obtain an instance because the constructor is private. Failures are
     * reported as GeneralSecurityException, except an unrecognised variant.
     */
    public static ChaCha20Poly1305Key create(ChaCha20Poly1305Parameters.Variant variant, SecretBytes secretBytes, Integer idRequirement) throws GeneralSecurityException {
        ChaCha20Poly1305Parameters.Variant noPrefix = ChaCha20Poly1305Parameters.Variant.NO_PREFIX;
        // Prefixed variants need an id to embed in the prefix, and NO_PREFIX must not carry one.
        if (variant != noPrefix && idRequirement == null) {
            throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be non-null");
        }
        if (variant == noPrefix && idRequirement != null) {
            throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
        }
        // The key length is fixed: 32 bytes passes, and any other size reaches the exception at
        // the end.
        if (secretBytes.size() == 32) {
            SerializationTemplate outputPrefix;
            if (variant == noPrefix) {
                outputPrefix = SerializationTemplate.copyFrom(new byte[0]);
            } else if (variant == ChaCha20Poly1305Parameters.Variant.CRUNCHY) {
                // The prefix is five bytes, a zero marker followed by the id as a big-endian int,
                // so id 258 gives 00 00 00 01 02.
                outputPrefix = SerializationTemplate.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
            } else {
                if (variant != ChaCha20Poly1305Parameters.Variant.TINK) {
                    throw new IllegalStateException("Unknown Variant: " + variant);
                }
                // Same layout with marker 1, so id 258 gives 01 00 00 01 02.
                outputPrefix = SerializationTemplate.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
            }
            // The key keeps its parameters, secret bytes, computed prefix and id.
            return new ChaCha20Poly1305Key(new ChaCha20Poly1305Parameters(variant), secretBytes, outputPrefix, idRequirement);
        }
        throw new GeneralSecurityException("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + secretBytes.size());
    }
}
