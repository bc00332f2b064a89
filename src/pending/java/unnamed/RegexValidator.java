/*
 * Validates strings against an optional regular expression. A null or empty regex leaves no
 * pattern, and then every value passes. With a pattern set, the value is trimmed, must be
 * non-empty, and must match the pattern in full, so \d+ rejects "12a".
 */
package unnamed;

import java.util.regex.Pattern;

public final class RegexValidator implements StringPredicate {
   public Pattern pattern;

   public RegexValidator(String regex) {
      if (regex != null && regex.length() != 0) {
         this.pattern = Pattern.compile(regex);
      }
   }

   @Override
   public final boolean isValid(String value) {
      Pattern pattern = this.pattern;
      boolean valid = true;
      if (pattern != null) {
         String trimmed = StringSlicer.trim(value).toString();
         if (trimmed == null || trimmed.length() == 0 || !pattern.matcher(trimmed).matches()) {
            valid = false;
         }
      }

      return valid;
   }
}
