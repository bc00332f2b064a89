/*
 * Holds a public static index constant that class initialization sets to zero.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrays {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
      new SparseArray<>();
   }
}
