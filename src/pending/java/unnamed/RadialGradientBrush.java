/*
 * Radial gradient brush that turns its colors, optional stops, center, radius and tile mode into
 * an android RadialGradient for a given size. Center and radius may be left unresolved; b fills
 * them in from the size argument on each call. equals, hashCode and toString all work from the
 * same five fields.
 */
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class RadialGradientBrush extends ShaderBrush {
   public final List<Color> colors;
   public final List<Float> stops;
   public final long center;
   public final float radius;
   public final int tileMode;

   /**
    * stops may be null; hashCode treats a null stops list as 0.
    */
   public RadialGradientBrush(List colors, ArrayList stops, long center, float radius, int tileMode) {
      super();
      Intrinsics.f(colors, "colors");
      this.colors = colors;
      this.stops = stops;
      this.center = center;
      this.radius = radius;
      this.tileMode = tileMode;
   }

   @Override
   public final Shader b(long size) {
      long unspecified = Offset.d;
      long center = this.center;
      float centerX;
      float centerY;
      // If center equals Offset.d, both coordinates come from SizeKt.e(size). Otherwise each
      // coordinate that is positive infinity is replaced on its own, x by Size.e(size) and y by
      // Size.c(size), and finite coordinates are kept.
      if (center == unspecified) {
         long sizeCenter = SizeKt.e(size);
         centerX = Offset.d(sizeCenter);
         centerY = Offset.e(sizeCenter);
      } else {
         centerX = Offset.d(center) == Float.POSITIVE_INFINITY ? Size.e(size) : Offset.d(center);
         centerY = Offset.e(center) == Float.POSITIVE_INFINITY ? Size.c(size) : Offset.e(center);
      }
      long resolvedCenter = OffsetKt.c(centerX, centerY);
      float radius = this.radius;
      // An infinite radius becomes half of Size.d(size); for example, 300 gives a radius of 150.
      float resolvedRadius = radius == Float.POSITIVE_INFINITY ? Size.d(size) / 2 : radius;
      List<Color> colors = this.colors;
      Intrinsics.f(colors, "colors");
      List<Float> stops = this.stops;
      // Stops are checked against colors before any array is built.
      GradientShaders.checkStops(colors, stops);
      // The same transparent count goes to both array builders, so the color and stop arrays are
      // built from the same input.
      int transparentCount = GradientShaders.countTransparent(colors);
      return new RadialGradient(Offset.d(resolvedCenter), Offset.e(resolvedCenter), resolvedRadius,
            GradientShaders.colorArray(transparentCount, colors),
            GradientShaders.stopArray(transparentCount, stops, colors), TileModes.toAndroidTileMode(tileMode));
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof RadialGradientBrush)) {
         return false;
      }
      RadialGradientBrush other = (RadialGradientBrush) o;
      List<Color> otherColors = other.colors;
      if (!Intrinsics.a(this.colors, otherColors)) {
         return false;
      }
      if (!Intrinsics.a(stops, other.stops)) {
         return false;
      }
      if (!Offset.b(center, other.center)) {
         return false;
      }
      // radius is compared with ==, so two brushes with a NaN radius never compare equal.
      if (radius == other.radius) {
         if (!Analytics.tileModeEquals(tileMode, other.tileMode)) {
            return false;
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash uses the fields equals compares, in the same order: colors, stops, center and
      // radius, each step multiplied by 31, with the tile mode added last.
      int colorsHash = colors.hashCode() * 31;
      List<Float> stops = this.stops;
      int stopsHash = (colorsHash + (stops != null ? stops.hashCode() : 0)) * 31;
      int offsetField = Offset.e;
      int centerHash = LongHash.combine(this.center, stopsHash, 31);
      int radiusHash = FloatHash.combine(radius, centerHash, 31);
      return Integer.hashCode(tileMode) + radiusHash;
   }

   @Override
   public final String toString() {
      long center = this.center;
      // Center is printed only when OffsetKt.h(center) returns true, and radius only when it is
      // finite; an infinite radius is left out of the text.
      String centerText = OffsetKt.h(center) ? "center=" + Offset.i(center) + ", " : "";
      float radius = this.radius;
      String radiusText = !Float.isInfinite(radius) && !Float.isNaN(radius) ? "radius=" + radius + ", " : "";
      return "RadialGradient(colors=" + colors + ", stops=" + stops + ", " + centerText + radiusText + "tileMode="
            + Analytics.tileModeToString(tileMode) + ")";
   }
}
