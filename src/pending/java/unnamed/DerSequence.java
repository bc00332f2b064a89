/*
 * Encodes a sequence with a cached content length. m writes the DER SEQUENCE tag 48 when withTag
 * is set, then the content length and each element through out.c(). n adds one tag byte and dba.a
 * of the length. No method here resets encodedLength once it is set.
 */
package unnamed;

import java.io.IOException;

public final class DerSequence extends t0 {
   public int encodedLength;

   public DerSequence() {
      this.encodedLength = -1;
   }

   @Override
   public final void m(q0 out, boolean withTag) throws IOException {
      if (withTag) {
         out.d(48);
      }

      q0 derOut = out.c();
      int count = this.a.length;
      int cachedLength = this.encodedLength;
      int index = 0;
      // With a cached length or more than 16 elements, each element's h() is called again for
      // output; otherwise the array below avoids converting twice.
      if (cachedLength >= 0 || count > 16) {
         out.j(this.calculateContentLength());
         for(; index < count; ++index) {
            derOut.l(this.a[index].h(), true);
         }

      } else {
         // Convert each element once and reuse it for both the length and the output.
         r0[] primitives = new r0[count];
         int total = 0;
         for(int position = 0; position < count; ++position) {
            total += (primitives[position] = this.a[position].h().s()).n();
         }

         this.encodedLength = total;
         out.j(total);
         for(; index < count; ++index) {
            derOut.l(primitives[index], true);
         }
      }
   }

   @Override
   public final int n() throws IOException {
      int contentLength = this.calculateContentLength();
      return dba.a(contentLength) + 1 + contentLength;
   }

   @Override
   public final r0 s() {
      return this;
   }

   public final int calculateContentLength() throws IOException {
      // Example: elements whose s().n() are 5, 3 and 10 give 18, which is cached; n() then returns
      // dba.a(18) + 1 + 18.
      if (this.encodedLength < 0) {
         int count = this.a.length;
         int total = 0;

         for(int index = 0; index < count; ++index) {
            total += this.a[index].h().s().n();
         }

         this.encodedLength = total;
      }

      return this.encodedLength;
   }

   public DerSequence(f0 vector) {
      super(vector);
      this.encodedLength = -1;
   }

   public DerSequence(e0[] elements) {
      super(elements);
      this.encodedLength = -1;
   }
}
