/*
 * Turns a JWS header and signing input into a signature value.
 */
package unnamed;

import com.nimbusds.jose.JOSEException;

public interface JwsSigner {

	SignatureValue encrypt(final JwsHeader header, final byte[] signingInput)
		throws JOSEException;
}
