/*
 * Holds one long value fixed at construction, implementing ReadableValue.
 */
package unnamed;

public final class LongWrapper implements ReadableValue {
   public final long value;

   public LongWrapper(long value) {
      this.value = value;
   }
}
