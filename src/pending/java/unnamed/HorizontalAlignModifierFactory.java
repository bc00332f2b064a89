/*
 * Singleton source that builds a HorizontalAlignElement modifier from a horizontal alignment
 * value.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class HorizontalAlignModifierFactory implements AlignedModifierSource {
   public static final HorizontalAlignModifierFactory INSTANCE = new HorizontalAlignModifierFactory();

   @Override
   public final androidx.compose.ui.e create() {
      Alignment.a horizontal = ((LayoutConfig.Alignments) null).horizontal;
      return new HorizontalAlignElement(horizontal);
   }
}
