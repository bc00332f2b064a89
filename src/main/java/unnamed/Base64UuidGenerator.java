/*
 * Produces a 22-character URL-safe Base64 identifier from a random UUID whose first byte is
 * masked, with the unmasked byte added as a 17th byte.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class Base64UuidGenerator {
    public static final byte variantBits = Byte.parseByte("", 2);
    public static final byte versionBits = Byte.parseByte("", 2);

    public static String generate() {
        UUID uuidRandomUUID = UUID.randomUUID();
        ByteBuffer byteBufferPutLong = ByteBuffer.wrap(new byte[17]).putLong(uuidRandomUUID.getMostSignificantBits()).putLong(uuidRandomUUID.getLeastSignificantBits());
        byte[] bArrArray = byteBufferPutLong.array();
        byte b = bArrArray[0];
        byte[] bArr = bArrArray;
        // keep the original first byte in the spare last slot, then mask it
        bArr[16] = b;
        bArr[0] = (byte) ((b & versionBits) | variantBits);
        String str = new String(Base64.encode(bArr, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());
        // Seventeen bytes encode to 23 unpadded characters, and keeping 22 covers 132 bits, so
        // only the top four bits of byte 16 remain.
        return str.substring(0, 22);
    }
}
