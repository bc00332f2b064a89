/*
 * Signs JWS input with HMAC-SHA256, -384 or -512, chosen from the header's algorithm, after
 * checking that the secret is long enough for that algorithm.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.KeyLengthException;

import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner extends MacBase implements JwsSigner {
    public HmacSigner(byte[] secret, Set set) throws KeyLengthException {
        super(secret, set);
    }

    @Override
    public final Base64UrlValue sign(JwsHeader jwsHeader, byte[] signingInput) throws JOSEException {
        int i;
        JwsAlgorithm algorithm = (JwsAlgorithm) jwsHeader.algorithm;
        // The required secret size in bits equals the algorithm's hash size, and an unsupported
        // algorithm fails here before any key work.
        if (JwsAlgorithm.HS256.equals(algorithm)) {
            i = 256;
        } else if (JwsAlgorithm.HS384.equals(algorithm)) {
            i = 384;
        } else if (JwsAlgorithm.HS512.equals(algorithm)) {
            i = 512;
        } else {
            throw new JOSEException(AlgorithmMessages.unsupportedAlgorithm(algorithm, SUPPORTED_ALGORITHMS));
        }
        byte[] secret = this.secret;
        // Compared in bytes, HS256 needs 32, HS384 needs 48 and HS512 needs 64, so a 40-byte
        // secret can sign HS256 but fails HS384.
        if (secret.length < i / 8) {
            throw new KeyLengthException("The secret length for " + algorithm + " must be at least " + i + " bits");
        }
        String jcaName = "HMACSHA512";
        if (algorithm.equals(JwsAlgorithm.HS256)) {
            jcaName = "HMACSHA256";
        } else if (algorithm.equals(JwsAlgorithm.HS384)) {
            jcaName = "HMACSHA384";
        } else if (!algorithm.equals(JwsAlgorithm.HS512)) {
            throw new JOSEException(AlgorithmMessages.unsupportedAlgorithm(algorithm, SUPPORTED_ALGORITHMS));
        }
        // The MAC is computed with the configured JCA provider and returned base64url-encoded.
        return Base64UrlValue.encode(HmacComputer.compute(new SecretKeySpec(secret, jcaName), signingInput, jcaContext.provider));
    }
}
