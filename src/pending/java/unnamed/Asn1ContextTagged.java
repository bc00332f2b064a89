/*
 * ASN.1 tagged object that always encodes with indefinite length. The identifier is written from a
 * base of 96 when constructed and 64 when not, and the tag number follows.
 */
package unnamed;

import java.io.IOException;

public final class Asn1ContextTagged extends ApplicationTaggedObject {
    public Asn1ContextTagged(int tagNumber, boolean constructed, byte[] contentsElement) {
        super(tagNumber, constructed, contentsElement);
    }

    @Override
    public final void encode(Asn1StreamWriter out, boolean withTag) throws IOException {
        // The two bases differ only by 32, which is the constructed bit of a BER identifier octet.
        out.writeIdentifier(constructed ? 96 : 64, tagNumber, withTag);
        // Indefinite length, the contents, then two end-of-contents octets.
        out.writeByte(128);
        out.writeBytes(this.contents, 0, this.contents.length);
        out.writeByte(0);
        out.writeByte(0);
    }
}
