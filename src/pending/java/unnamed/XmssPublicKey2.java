/*
 * XMSS public key backed by a parameter set and a public tree, both transient so default Java
 * serialization skips them. equals, getEncoded and hashCode each turn an IOException from encoding
 * into a fallback value instead of throwing.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssPublicKey2 implements PublicKey
{
    public transient XmssParams parameters;
    public transient XmssTree publicTree;

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof XmssPublicKey2)
        {
            XmssPublicKey2 other = (XmssPublicKey2)o;

            try
            {
                // Equal only when the parameters match and both trees encode to identical bytes;
                // an encoding failure on either side counts as unequal.
                return this.parameters.matches(other.parameters) && Arrays.equals(this.publicTree.getEncoded(), other.publicTree.getEncoded());
            }
            catch (IOException e)
            {
                return false;
            }
        }

        return false;
    }

    @Override
    public final String getAlgorithm()
    {
        return "XMSS";
    }

    @Override
    public final byte[] getEncoded()
    {
        try
        {
            return KeyEncoder.toKeyInfo(this.publicTree).getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    @Override
    public final String getFormat()
    {
        return "X.509";
    }

    @Override
    public final int hashCode()
    {
        try
        {
            // Falls back to the identifier's hash alone if encoding fails.
            int paramsHash = this.parameters.identifier.hashCode();
            return EncodingHashes.hash(this.publicTree.getEncoded()) * 37 + paramsHash;
        }
        catch (IOException e)
        {
            return this.parameters.identifier.hashCode();
        }

    }
}
