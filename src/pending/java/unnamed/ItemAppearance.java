/*
 * Read-only visual description of an item, giving its colors, stroke, shape, opacity, icon, and
 * enabled and visible state through getters.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ItemAppearance extends us4<go8> {
   float getCornerRadius();

   int getEndColor();

   float getEndIconScale();

   int getEndIconSize();

   Drawable getIcon();

   float getOpacity();

   int getPrimaryColor();

   int getStartColor();

   int getStrokeColor();

   float getStrokeWidth();

   boolean isEnabled();

   boolean isVisible();
}
