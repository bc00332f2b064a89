/*
 * Builds a date-time formatter from DisplayUtils, set to the owner's locale and the system default
 * time zone.
 */
package unnamed;

import java.time.ZoneId;

import kotlin.jvm.functions.Function0;

public final class LocalizedFormatterProvider extends LambdaBase implements Function0 {
   public final RelativeDateFormatter owner;

   public LocalizedFormatterProvider(RelativeDateFormatter owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // owner.locale is read on every invoke, so a later change of locale shows up in the next
      // formatter. withLocale and withZone each return a new formatter.
      return DisplayUtils.dateTimeFormatter().withLocale(this.owner.locale).withZone(ZoneId.systemDefault());
   }
}
