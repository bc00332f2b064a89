/*
 * Wraps a value adapter to handle JSON nulls itself: a null token is consumed and read as null, a
 * null value is written as JSON null, and every other case goes to the delegate.
 */
package unnamed;

import java.io.IOException;

public final class NullSafeAdapter extends ValueAdapter<Object> {
   public final ValueAdapter delegate;

   public NullSafeAdapter(ValueAdapter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object read(JsonInput in) throws IOException {
      if (in.peek() == JsonTokenType.NULL) {
         // The null token must be consumed so the reader moves past it before returning.
         in.nextNull();
         return null;
      }
      return this.delegate.read(in);
   }

   @Override
   public final void write(JsonOutput out, Object value) throws IOException {
      if (value == null) {
         out.nullValue();
      } else {
         this.delegate.write(out, value);
      }
   }
}
