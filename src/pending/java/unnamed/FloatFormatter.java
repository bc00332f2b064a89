/*
 * Turns a float label into text with the held DecimalFormat, which must be assigned before format
 * is called.
 */
package unnamed;

import java.text.DecimalFormat;

public final class FloatFormatter extends FloatLabelFormatter {
   public DecimalFormat formatter;
   public int decimalPlaces;

   @Override
   public final String format(float value) {
      return this.formatter.format(value);
   }
}
