package unnamed;

import java.io.IOException;

/**
 * A tag-length-value element whose tag is written in the private class, with an indefinite length.
 */
public final class TaggedTlv extends TlvElement {
    public TaggedTlv(int tagNumber, boolean constructed, byte[] value) {
        super(tagNumber, constructed, value);
    }

    // Writes the tag, an indefinite length, the contents and two end-of-contents octets.
    @Override
    public final void writeTo(TlvWriter out, boolean writePayload) throws IOException {
        // 224 and 192 are the private-class tag octets with and without the constructed bit
        // (0x20).
        out.writeTag((this.constructed) ? 224 : 192, this.tagNumber, writePayload);
        // 128 marks an indefinite length, so the two zero octets below must end the contents.
        out.writeByte(128);
        out.writeBytes(this.value, 0, this.value.length);
        out.writeByte(0);
        out.writeByte(0);
    }
}
