/*
 * Cache key that pairs another di5 key with an int. Equality, hashing and digest output all depend
 * on both parts.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SignedKey implements di5 {
    public final int signature;
    public final di5 key;

    @Override
    public void b(MessageDigest messageDigest) {
        key.b(messageDigest);
        // The digest takes the wrapped key first, then the int as four big-endian bytes; for
        // example, 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(signature).array());
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof SignedKey)) {
            return false;
        }
        SignedKey signedKey = (SignedKey) obj;
        return signature == signedKey.signature && key.equals(signedKey.key);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return gfb.f(signature, key);
    }

    public SignedKey(int i, di5 digestKey) {
        signature = i;
        key = digestKey;
    }
}
