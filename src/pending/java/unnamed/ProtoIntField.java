/*
 * Encodes an inner value under a tag number, either explicitly, with its own identifier and length
 * wrapped around the inner encoding, or implicitly, where the inner value is encoded without its
 * own tag. encode, encodedLength and isConstructed all work on the inner object's DER form. The
 * object returns itself for both its DER and DL forms.
 */
package unnamed;

import java.io.IOException;

public final class ProtoIntField extends TaggedObjectBase {
    @Override
    public final void encode(EncodingStream out, boolean withTag) throws IOException {
        PrimitiveValue primitive = obj.toPrimitive().toDerForm();
        boolean explicit = this.explicit;
        // The identifier is 160 when explicit or when the inner value is constructed, and 128
        // otherwise.
        out.writeIdentifier(!explicit && !primitive.isConstructed() ? 128 : 160, tagNo, withTag);
        if (explicit) {
            out.writeLength(primitive.encodedLength());
        }
        primitive.encode(out.subStream(), explicit);
    }

    @Override
    public final int encodedLength() throws IOException {
        int length = obj.toPrimitive().toDerForm().encodedLength();
        boolean explicit = this.explicit;
        int tagNo = this.tagNo;
        if (explicit) {
            int tagLength = LengthUtil.tagLength(tagNo);
            return LengthUtil.bodyLength(length) + tagLength + length;
        }
        // Implicit tagging drops one from the inner length before adding this tag's length, so an
        // inner length of 5 with a tag length of 1 gives 5. Explicit tagging with a body length of
        // 1 gives 7.
        length--;
        return LengthUtil.tagLength(tagNo) + length;
    }

    @Override
    public final boolean isConstructed() {
        return explicit || obj.toPrimitive().toDerForm().isConstructed();
    }

    @Override
    public final PrimitiveValue toDerForm() {
        return this;
    }

    @Override
    public final PrimitiveValue toDlForm() {
        return this;
    }

    public ProtoIntField(boolean explicit, int tagNo, EncodableValue obj) {
        super(explicit, tagNo, obj);
    }
}
