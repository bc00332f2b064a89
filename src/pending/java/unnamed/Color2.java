/*
 * Packs a color into one long and reads it back. The low 6 bits hold a color-space id, and the
 * rest holds the components. When the id is 0, alpha, red, green and blue are 8-bit fields at bits
 * 56, 48, 40 and 32. For any other id, red, green and blue are half-floats at bits 48, 32 and 16,
 * and alpha is a 10-bit field at bit 6. Static methods work on raw longs, while an instance wraps
 * one long so it can be compared, hashed and printed.
 */
package unnamed;

public final class Color2 {
   public static final int $stable = 0;
   public static final long Black;
   public static final long LightGray;
   public static final long White;
   public static final long Red;
   public static final long Blue;
   public static final long Transparent;
   public static final long Unspecified;
   public final long value;

   static {
      Black = ColorUtils.fromArgb(4278190080L);
      ColorUtils.fromArgb(4282664004L);
      ColorUtils.fromArgb(4287137928L);
      LightGray = ColorUtils.fromArgb(4291611852L);
      White = ColorUtils.fromArgb(4294967295L);
      Red = ColorUtils.fromArgb(4294901760L);
      ColorUtils.fromArgb(4278255360L);
      Blue = ColorUtils.fromArgb(4278190335L);
      ColorUtils.fromArgb(4294967040L);
      ColorUtils.fromArgb(4278255615L);
      ColorUtils.fromArgb(4294902015L);
      Transparent = ColorUtils.fromInt(0);
      Unspecified = ColorUtils.fromRgba(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.Unspecified);
   }

   public Color2(long value) {
      this.value = value;
   }

   /**
    * Returns the input untouched when it already carries the target space. sRGB to Oklab and Oklab
    * to sRGB use preset transforms, and any other pair builds a transform below.
    */
   public static final long convert(long value, ColorSpace colorSpace) {
      ColorSpace source = colorSpace(value);
      if(Intrinsics.areEqual(colorSpace, source)) {
         return value;
      }

      RgbColorSpace srgb = ColorSpaces.Srgb;
      ColorTransform transform;
      if(source == srgb) {
         if(colorSpace == srgb) {
            transform = ColorTransform.SRGB_IDENTITY;
            return transform.apply(red(value), green(value), blue(value), alpha(value));
         }

         if(colorSpace == ColorSpaces.Oklab) {
            transform = ColorTransform.SRGB_TO_OKLAB;
            return transform.apply(red(value), green(value), blue(value), alpha(value));
         }
      } else if(source == ColorSpaces.Oklab && colorSpace == srgb) {
         transform = ColorTransform.OKLAB_TO_SRGB;
         return transform.apply(red(value), green(value), blue(value), alpha(value));
      }

      if(source == colorSpace) {
         transform = new IdentityTransform(source, source, 1);
      } else {
         // An RGB-to-RGB pair gets an RgbTransform, which needs both spaces cast to RgbColorSpace;
         // any other model mix uses the general ColorTransform.
         long rgbModel = ColorModel.RGB;
         transform = ColorModel.matches(source.model, rgbModel) && ColorModel.matches(colorSpace.model, rgbModel)
               ? new ColorTransform.RgbTransform((RgbColorSpace)source, (RgbColorSpace)colorSpace, 0)
               : new ColorTransform(source, colorSpace, 0);
      }

      return transform.apply(red(value), green(value), blue(value), alpha(value));
   }

   /**
    * Keeps red, green, blue and the color space, and replaces only alpha.
    */
   public static long copyWithAlpha(long value, float alpha) {
      return ColorUtils.fromRgba(red(value), green(value), blue(value), alpha, colorSpace(value));
   }

   public static final boolean valueEquals(long first, long second) {
      return first == second;
   }

   public static final float alpha(long value) {
      float component;
      float max;
      // Example: with id 0 and a top byte of 0xFF, alpha is 255 / 255 = 1.0; with another id, a
      // 10-bit field of 1023 gives 1023 / 1023 = 1.0.
      if((0x3fL & value) == 0L) {
         component = (float)FlowSupport.unsignedLongToDouble(value >>> 56 & 0xffL);
         max = 255.0F;
      } else {
         component = (float)FlowSupport.unsignedLongToDouble(value >>> 6 & 0x3ffL);
         max = 1023.0F;
      }

      return component / max;
   }

   public static final float blue(long value) {
      // Id 0 reads the 8-bit field at bit 32 and divides by 255, so 0x80 gives about 0.502; other
      // ids decode the half-float at bit 16 directly.
      return (0x3fL & value) == 0L ? (float)FlowSupport.unsignedLongToDouble(value >>> 32 & 0xffL) / 255.0F : Float16.toFloat((short)(int)(value >>> 16 & 0xffffL));
   }

   public static final ColorSpace colorSpace(long value) {
      // Only the low 6 bits index byId, so ids run from 0 to 63.
      return ColorSpaces.byId[(int)(value & 0x3fL)];
   }

   public static final float green(long value) {
      return (0x3fL & value) == 0L ? (float)FlowSupport.unsignedLongToDouble(value >>> 40 & 0xffL) / 255.0F : Float16.toFloat((short)(int)(value >>> 32 & 0xffffL));
   }

   public static final float red(long value) {
      return (0x3fL & value) == 0L ? (float)FlowSupport.unsignedLongToDouble(value >>> 48 & 0xffL) / 255.0F : Float16.toFloat((short)(int)(value >>> 48 & 0xffffL));
   }

   public static String toString(long value) {
      return TimeSpan.format(new StringBuilder("Color(").append(red(value)).append(", ").append(green(value)).append(", ").append(blue(value))
            .append(", ").append(alpha(value)).append(", "), colorSpace(value).name, ')');
   }

   @Override
   public final boolean equals(Object other) {
      // Equality compares the packed longs, so the same visible color stored in two different
      // color spaces is not equal.
      boolean isColor = other instanceof Color2;
      boolean result = false;
      if(isColor) {
         long otherValue = ((Color2)other).value;
         if(this.value == otherValue) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return toString(this.value);
   }
}
