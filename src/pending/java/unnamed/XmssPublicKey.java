/*
 * A PublicKey over transient keyData and params. It reports the "XMSSMT" algorithm and the "X.509"
 * format, and getEncoded builds the encoding through ky0.g. equals and hashCode both use params
 * and the byte array from keyData.i().
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssPublicKey implements PublicKey
{
    public transient g1c keyData;

    public transient n0 params;

    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if ((other instanceof XmssPublicKey))
        {
            XmssPublicKey otherKey = (XmssPublicKey)other;

            // Keys are equal when params.o accepts the other's params and both keyData byte arrays
            // match element by element.
            return (this.params.o(otherKey.params)) && (Arrays.equals(this.keyData.i(), otherKey.keyData.i()));
        }

        return false;
    }

    public String getAlgorithm()
    {
        return "XMSSMT";
    }

    public byte[] getEncoded()
    {
        try
        {
            return ky0.g(this.keyData).getEncoded();
        }
        catch (IOException e)
        {
            // An IOException becomes a null return, so callers must handle null instead of an
            // exception.
            return null;
        }
    }

    public String getFormat()
    {
        return "X.509";
    }

    public int hashCode()
    {
        // Combines the hash of params.a with 37 times zz.d of the key bytes. Keys with equal
        // params.a and equal bytes therefore hash the same.
        return this.params.a.hashCode() + 37 * zz.d(keyData.i());
    }

}
