/*
 * Builds an r0 from source.c() through new ra2. d() turns an IllegalArgumentException into
 * ASN1Exception, a checked IOException. h() calls d() and rethrows either failure as an unchecked
 * ASN1ParsingException, for callers that cannot throw checked exceptions.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1ParsingException;

public final class DerObjectWrapper implements e0, cz4 {
   public final x0 source;

   public DerObjectWrapper(x0 source) {
      this.source = source;
   }

   @Override
   public final r0 d() throws IOException {
      try {
         r0 loaded = new ra2(this.source.c());
         return loaded;
      } catch (IllegalArgumentException e) {
         throw new ASN1Exception(e.getMessage(), e);
      }
   }

   @Override
   public final r0 h() {
      try {
         r0 loaded = this.d();
         return loaded;
      } catch (IOException e) {
         throw new ASN1ParsingException("unable to get DER object", e);
      } catch (IllegalArgumentException e) {
         throw new ASN1ParsingException("unable to get DER object", e);
      }
   }
}
