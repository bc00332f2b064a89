/*
 * Abstract base holding value-range fields, an entries array and a cached zo2 formatter.
 * getFormatter returns that zo2. It builds a fresh one when none exists or its b differs from
 * decimalDigits, and sets field a to a grouped DecimalFormat.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class DecimalValueFormatterBase extends ku1 {
   public zo2 cachedFormatter;
   public final ArrayList items = new ArrayList();
   public float[] entries = new float[0];
   public int entryCount;
   public int decimalDigits;
   public final int defaultCount = 6;
   public final boolean defaultEnabled = true;
   public float startValue = 0.0F;
   public float endValue = 0.0F;
   public float spanValue = 0.0F;

   public DecimalValueFormatterBase() {
      this.d = agb.c(10.0F);
      this.b = agb.c(5.0F);
      this.c = agb.c(5.0F);
   }

   // Rebuilds the cached formatter whenever the number of decimal digits changes.
   public final kib getFormatter() {
      zo2 formatter = this.cachedFormatter;
      if (formatter == null || formatter.b != this.decimalDigits) {
         int digits = this.decimalDigits;
         zo2 created = new zo2();
         created.b = digits;
         StringBuffer pattern = new StringBuffer();

         // The dot is added once, before the first zero. Example: decimalDigits 2 gives
         // "###,###,###,##0.00", and 0 or a negative count gives "###,###,###,##0".
         for(int index = 0; index < digits; ++index) {
            if (index == 0) {
               pattern.append(".");
            }

            pattern.append("0");
         }

         String format = "###,###,###,##0" + pattern.toString();
         created.a = new DecimalFormat(format);
         this.cachedFormatter = created;
      }

      return this.cachedFormatter;
   }
}
