/*
 * Zero-argument function returning the choice's alternate destination when one exists and
 * directory syntax is blocked, and its primary destination in every other case, including when
 * directory syntax is blocked but no alternate exists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FallbackSelector extends Lambda implements Function0 {
   public final Destination.Group.Choice test;
   public final boolean directorySyntaxBlocked;

   public FallbackSelector(Destination.Group.Choice test, boolean directorySyntaxBlocked) {
      super(0);
      this.test = test;
      this.directorySyntaxBlocked = directorySyntaxBlocked;
   }

   @Override
   public final Object invoke() {
      Destination primary = this.test.primary;
      Destination selected;
      if (this.test.alternate != null && this.directorySyntaxBlocked) {
         selected = this.test.alternate;
      } else {
         selected = primary;
      }

      return selected;
   }
}
