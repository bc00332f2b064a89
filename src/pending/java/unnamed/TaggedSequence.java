/*
 * ASN.1 object holding a required XmssParams version and an optional second element; it converts
 * to and from a sequence of one or two elements.
 */
package unnamed;

public final class TaggedSequence extends ASN1Object {
    public XmssParams version;
    public ASN1Encodable optionalField;

    public TaggedSequence(XmssParams version, ASN1Object optionalField) {
        this.version = version;
        this.optionalField = optionalField;
    }

    public TaggedSequence(XmssParams XParams) {
        this.version = XParams;
    }

    public static TaggedSequence fromObject(Object obj) {
        // An existing instance is returned as it is, and null input yields null.
        if (obj instanceof TaggedSequence) {
            return (TaggedSequence) obj;
        }

        if (obj != null) {
            ASN1Sequence seq = ASN1Sequence.t(obj);
            TaggedSequence result = new TaggedSequence();

            // Any other size is rejected; for example, an empty or a three-element sequence throws
            // IllegalArgumentException.
            if (seq.size() < 1 || seq.size() > 2) {
                throw new IllegalArgumentException("Bad sequence size: " + seq.size());
            }

            result.version = XmssParams.getInstance(seq.u(0));
            if (seq.size() == 2) {
                // Element 1 is stored as it was read, with no further parsing.
                result.optionalField = seq.u(1);
            } else {
                result.optionalField = null;
            }

            return result;
        }

        return null;
    }

    public TaggedSequence() {
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ElementList v = new ElementList(2);
        v.add(version);
        // The optional element is written only when present, so an instance parsed from one
        // element encodes back to one element.
        if (optionalField != null) {
            v.add(optionalField);
        }
        return new DERSequence(v);
    }
}
