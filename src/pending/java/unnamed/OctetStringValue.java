/*
 * Wraps a byte array as an ASN.1 primitive value. Hashing and equality use the bytes' content,
 * encoding writes them under tag 20 through the output stream, and toString renders them through
 * ByteStrings.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends Asn1Object {
    public byte[] value;

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hashCode(this.value);
    }

    @Override // unnamed.Asn1Object
    public final void encode(Asn1OutputStream result, boolean skipConstruct) throws IOException {
        result.writeEncoded(20, skipConstruct, this.value);
    }

    @Override // unnamed.Asn1Object
    public final boolean isConstructed() {
        return false;
    }

    @Override // unnamed.Asn1Object
    public final int encodedLength() {
        byte[] bArr = this.value;
        // The size is the length field's size plus one plus the content length; for example, 5
        // bytes give lengthOf(5) + 1 + 5.
        return Asn1Lengths.lengthOf(bArr.length) + 1 + bArr.length;
    }

    @Override
    public final String toString() {
        return ByteStrings.fromByteArray(this.value);
    }

    @Override // unnamed.Asn1Object
    public final boolean asn1Equals(Asn1Object obj) {
        if (obj instanceof OctetStringValue) {
            return Arrays.equals(this.value, ((OctetStringValue) obj).value);
        }
        return false;
    }
}
