/*
 * A JSON Web Key of the octet family that carries one secret value. It adds that value to the JSON
 * form under "k" and to equality and hashing, alongside the base key's fields.
 */
package unnamed;

import java.net.URI;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Objects;

public final class KeyedRequest extends JsonWebKey {
    public final SignatureValue key;

    public KeyedRequest(SignatureValue key, KeyType keyType, LinkedHashSet operations, Algorithm algorithm, String keyId, URI uri, SignatureValue thumbprint, SignatureValue sha256Thumbprint, LinkedList certificateChain) {
        super(KeyFamily.OCT, keyType, operations, algorithm, keyId, uri, thumbprint, sha256Thumbprint, certificateChain);
        this.key = key;
    }

    @Override
    public final boolean isPrivate() {
        // Always reports private, because the key's value is the secret itself.
        return true;
    }

    @Override
    public final JsonObject toJsonObject() {
        JsonObject json = super.toJsonObject();
        // The key value is added to the object the base builds, so every base field stays in the
        // output.
        json.put("k", this.key.value);
        return json;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the same type before comparing base fields, then compares the key values.
        if (!(obj instanceof KeyedRequest)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return Objects.equals(this.key, ((KeyedRequest) obj).key);
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with the key, so objects that are equal under equals get equal
        // hashes.
        return Objects.hash(Integer.valueOf(super.hashCode()), this.key);
    }
}
