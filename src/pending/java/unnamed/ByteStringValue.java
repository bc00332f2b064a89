/*
 * Wraps a raw byte array as a Value that compares and hashes by content, writes itself through
 * TlvWriter as tag 19 and prints as hex. The array is kept as given, so changing it afterwards
 * changes equality, hash and encoding.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends Value
{
    public final byte[] bytes;

    public ByteStringValue(byte[] bytes)
    {
        this.bytes = bytes;
    }

    @Override
    public final int hashCode()
    {
        return ArrayHashing.hash(bytes);
    }

    @Override
    public final boolean sameAs(Value value)
    {
        return (value instanceof ByteStringValue) && Arrays.equals(bytes, ((ByteStringValue)value).bytes);
    }

    @Override
    public final void encode(TlvWriter tlvwriter, boolean flag)
        throws IOException
    {
        tlvwriter.writeBytes(19, flag, bytes);
    }

    @Override
    public final int encodedLength()
    {
        // Size is 1 plus the payload plus its varint length prefix; for 10 bytes with a 1-byte
        // prefix that gives 1 + 10 + 1 = 12.
        int i = StreamSizes.varIntSize(bytes.length);
        return 1 + (bytes.length + i);
    }

    @Override
    public final boolean isPrimitive()
    {
        return false;
    }

    @Override
    public final String toString()
    {
        return HexUtils.toHex(bytes);
    }

}
