/*
 * Growable char buffer that tracks a used length separately from its capacity: setValue enlarges
 * the backing array, and getStorage returns a copy cut to that length.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends Counter<char[]> {
   public char[] chars;
   public int size;

   @Override
   public final Object getStorage() {
      // With chars of length 8 and size 3, only the first three chars are returned.
      char[] copy = Arrays.copyOf(this.chars, this.size);
      Intrinsics.checkNotNullExpressionValue((Object)copy, "java.util.Arrays.copyOf(this, newSize)");
      return copy;
   }

   // grows the buffer to at least the requested capacity, doubling when that is larger
   @Override
   public final void setValue(int requiredSize) {
      char[] current = this.chars;
      int newSize = current.length;
      // Example: length 4 with required 6 gives 8, and required 20 gives 20; size is left
      // unchanged.
      if (newSize < requiredSize) {
         newSize *= 2;
         if (requiredSize >= newSize) {
            newSize = requiredSize;
         }

         char[] grown = Arrays.copyOf(current, newSize);
         Intrinsics.checkNotNullExpressionValue((Object)grown, "java.util.Arrays.copyOf(this, newSize)");
         this.chars = grown;
      }

   }

   @Override
   public final int getValue() {
      return this.size;
   }
}
