/*
 * Abstract Source that passes reads, timeouts and closing straight to a wrapped Source, so
 * subclasses override only the calls they want to intercept.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
   private final Source delegate;

   public ForwardingSource(Source delegate) {
      Intrinsics.f(delegate, "delegate");
      this.delegate = delegate;
   }

   /**
    * Returns the same delegate as delegate().
    */
   public final Source _deprecated_delegate() {
      return this.delegate;
   }

   public void close() throws IOException {
      this.delegate.close();
   }

   public final Source delegate() {
      return this.delegate;
   }

   public long read(Buffer sink, long byteCount) throws IOException {
      // A null sink is rejected before the delegate is reached.
      Intrinsics.f(sink, "sink");
      return this.delegate.read(sink, byteCount);
   }

   public Timeout timeout() {
      return this.delegate.timeout();
   }

   /**
    * Prints the subclass's simple name with the delegate in parentheses.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append('(');
      builder.append(this.delegate);
      builder.append(')');
      return builder.toString();
   }
}
