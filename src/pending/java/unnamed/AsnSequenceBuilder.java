/*
 * Builds an ASN.1-style sequence of five parts: an identifier, secondaryId, then three inner
 * sequences holding the public keys, the certificates and the signature, with each byte array
 * wrapped in a BooleanFieldWriter.
 */
package unnamed;

public final class AsnSequenceBuilder extends AsnObject {
    public AsnInteger primaryId;
    public XmssParams extraInfo;
    public AsnInteger secondaryId;
    public byte[][] publicKeys = null;
    public byte[][] certificates = null;
    public byte[] signature = null;

    @Override
    public final AsnPrimitive toAsn1Primitive() {
        final ElementList aSN1EncodableVector = new ElementList();
        // primaryId fills the first slot when set, otherwise extraInfo does.
        AsnPrimitive asn1Object1 = this.primaryId;
        if (asn1Object1 == null) {
            asn1Object1 = this.extraInfo;
        }
        aSN1EncodableVector.add(asn1Object1);
        aSN1EncodableVector.add(this.secondaryId);

        final ElementList aSN1EncodableVector2 = new ElementList();
        // publicKeys and certificates default to null, so both must be assigned before encoding or
        // reading their length throws; entries keep their array order.
        for (int i = 0; i < this.publicKeys.length; ++i) {
            aSN1EncodableVector2.add(new BooleanFieldWriter(this.publicKeys[i]));
        }
        aSN1EncodableVector.add(new SequenceElement(aSN1EncodableVector2));

        final ElementList aSN1EncodableVector3 = new ElementList();
        for (int i = 0; i < this.certificates.length; ++i) {
            aSN1EncodableVector3.add(new BooleanFieldWriter(this.certificates[i]));
        }
        aSN1EncodableVector.add(new SequenceElement(aSN1EncodableVector3));

        final ElementList aSN1EncodableVector4 = new ElementList();
        // The signature alone forms a one-element inner sequence.
        aSN1EncodableVector4.add(new BooleanFieldWriter(this.signature));
        aSN1EncodableVector.add(new SequenceElement(aSN1EncodableVector4));
        return new SequenceElement(aSN1EncodableVector);
    }
}
