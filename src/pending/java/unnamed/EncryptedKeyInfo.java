/*
 * Holds an encrypted key record as seven ASN.1 fields and converts it both ways: fromAsn1 reads a
 * sequence by position, and toASN1Primitive writes the fields back in the same order as a DER
 * sequence.
 */
package unnamed;

public final class EncryptedKeyInfo extends ASN1Object {
    public byte[] checksum;
    public byte[] encryptedKey;
    public byte[] iv;
    public int majorVersion;
    public byte[] mac;
    public int minorVersion;
    public byte[] salt;

    public static EncryptedKeyInfo fromAsn1(Value supplied) {
        // An instance passed in is returned as is, null yields null, and anything else is parsed
        // as a sequence.
        if ((Object) supplied instanceof EncryptedKeyInfo) {
            return (EncryptedKeyInfo) (Object) supplied;
        } else if (supplied != null) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(supplied);
            EncryptedKeyInfo me = new EncryptedKeyInfo();
            // Elements are read strictly by index, with integers at 0 and 1 and octet strings at 2
            // to 6; an element of another type fails the cast.
            me.majorVersion = ((ASN1Integer) sequence.getObjectAt(0)).w();
            me.minorVersion = ((ASN1Integer) sequence.getObjectAt(1)).w();
            me.salt = ((ASN1OctetString) sequence.getObjectAt(2)).a;
            me.iv = ((ASN1OctetString) sequence.getObjectAt(3)).a;
            me.encryptedKey = ((ASN1OctetString) sequence.getObjectAt(4)).a;
            me.mac = ((ASN1OctetString) sequence.getObjectAt(5)).a;
            me.checksum = ((ASN1OctetString) sequence.getObjectAt(6)).a;
            return me;
        } else {
            return null;
        }
    }

    @Override
    public final Value toASN1Primitive() {
        ElementList list = new ElementList();
        list.add(new ASN1Integer(this.majorVersion));
        list.add(new ASN1Integer(this.minorVersion));
        list.add(new BooleanFieldWriter(this.salt));
        list.add(new BooleanFieldWriter(this.iv));
        list.add(new BooleanFieldWriter(this.encryptedKey));
        list.add(new BooleanFieldWriter(this.mac));
        list.add(new BooleanFieldWriter(this.checksum));
        return new DERSequence(list);
    }
}
