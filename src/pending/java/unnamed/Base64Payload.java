/*
 * Stores a string as Base64 text, computed once at construction, and serves the UTF-8 bytes of
 * that text as a data source. If encoding throws, encoded stays null and the payload reports no
 * data.
 */
package unnamed;

import android.util.Base64;

public final class Base64Payload implements DataSource {
    public final String encoded;

    public Base64Payload(String str) {
        String str2 = null;
        try {
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
            str2 = Base64.encodeToString(bytes, 2);
        } catch (Exception unused) {
        }
        this.encoded = str2;
    }

    @Override
    public final boolean hasData() {
        String str = this.encoded;
        return !(str == null || str.length() == 0);
    }

    @Override
    public final byte[] getData() {
        String str = this.encoded;
        if (str == null) {
            return null;
        }
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }
}
