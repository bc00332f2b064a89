/*
 * Creates a primitive for a Tink key manager. It reads two fields from the key message and builds
 * a bc8 that wraps a zb8 made from the first field.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class CipherPrimitiveFactory extends hc8 {
    public CipherPrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override public final Object a(com.google.crypto.tink.shaded.protobuf.x keyProto) throws GeneralSecurityException {
        // keyProto must be a zd; any other message type throws ClassCastException before
        // construction.
        zd key = (zd) keyProto;
        return new bc8(new zb8(key.A().o()), key.B().z());
    }
}
