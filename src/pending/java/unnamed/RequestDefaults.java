/*
 * Immutable set of fifteen request defaults: dispatchers, a transition, precision, bitmap options,
 * three drawables and three cache policies. The no-argument and int constructors build the
 * standard defaults. copy builds a new instance from an existing one and changes only the
 * transition and the hardware flag, according to a mask. equals and hashCode cover every field, so
 * two instances built from the same values compare equal.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestDefaults {
   public final v62 mainDispatcher;
   public final v62 fetchDispatcher;
   public final v62 decodeDispatcher;
   public final v62 transformDispatcher;
   public final cza.a transition;
   public final wa8 precision;
   public final Bitmap.Config bitmapConfig;
   public final boolean hardwareAllowed;
   public final boolean rgb565Allowed;
   public final Drawable placeholderDrawable;
   public final Drawable errorDrawable;
   public final Drawable fallbackDrawable;
   public final rw0 memoryCache;
   public final rw0 diskCache;
   public final rw0 networkCache;

   public RequestDefaults() {
      // Delegates to the int constructor; the 0 is never read.
      this(0);
   }

   // Bit 16 of the mask keeps the source's transition, bit 128 keeps its hardware flag (otherwise false).
   public static RequestDefaults copy(RequestDefaults source, cza.a transition, int mask) {
      v62 mainDispatcher = source.mainDispatcher;
      v62 fetchDispatcher = source.fetchDispatcher;
      v62 decodeDispatcher = source.decodeDispatcher;
      v62 transformDispatcher = source.transformDispatcher;
      // Worked masks: 16 keeps source.transition and forces hardware off; 144 (16 + 128) keeps
      // both; 0 takes the transition argument and forces hardware off.
      if ((mask & 16) != 0) {
         transition = source.transition;
      }

      cza.a chosenTransition = transition;
      // Every other field is carried over from source as is; the mask affects only the transition
      // and the hardware flag.
      wa8 precision = source.precision;
      Bitmap.Config bitmapConfig = source.bitmapConfig;
      boolean hardwareAllowed;
      if ((mask & 128) != 0) {
         hardwareAllowed = source.hardwareAllowed;
      } else {
         hardwareAllowed = false;
      }

      boolean rgb565Allowed = source.rgb565Allowed;
      Drawable placeholderDrawable = source.placeholderDrawable;
      Drawable errorDrawable = source.errorDrawable;
      Drawable fallbackDrawable = source.fallbackDrawable;
      rw0 memoryCache = source.memoryCache;
      rw0 diskCache = source.diskCache;
      rw0 networkCache = source.networkCache;
      source.getClass();
      return new RequestDefaults(mainDispatcher, fetchDispatcher, decodeDispatcher, transformDispatcher, chosenTransition, precision, bitmapConfig, hardwareAllowed, rgb565Allowed, placeholderDrawable, errorDrawable, fallbackDrawable, memoryCache, diskCache, networkCache);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof RequestDefaults) {
            RequestDefaults that = (RequestDefaults)other;
            // Dispatchers, transition and drawables go through g65.a. Precision, bitmapConfig and
            // the three cache fields are compared by reference with ==.
            return g65.a(this.mainDispatcher, that.mainDispatcher)
               && g65.a(this.fetchDispatcher, that.fetchDispatcher)
               && g65.a(this.decodeDispatcher, that.decodeDispatcher)
               && g65.a(this.transformDispatcher, that.transformDispatcher)
               && g65.a(this.transition, that.transition)
               && this.precision == that.precision
               && this.bitmapConfig == that.bitmapConfig
               && this.hardwareAllowed == that.hardwareAllowed
               && this.rgb565Allowed == that.rgb565Allowed
               && g65.a(this.placeholderDrawable, that.placeholderDrawable)
               && g65.a(this.errorDrawable, that.errorDrawable)
               && g65.a(this.fallbackDrawable, that.fallbackDrawable)
               && this.memoryCache == that.memoryCache
               && this.diskCache == that.diskCache
               && this.networkCache == that.networkCache;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain in field order. A null drawable counts as 0, but every other object
      // field is dereferenced, so a null there throws NullPointerException.
      int result = this.mainDispatcher.hashCode() * 31;
      result = (this.fetchDispatcher.hashCode() + result) * 31;
      result = (this.decodeDispatcher.hashCode() + result) * 31;
      result = (this.transformDispatcher.hashCode() + result) * 31;
      result = (this.transition.hashCode() + result) * 31;
      result = (this.precision.hashCode() + result) * 31;
      result = (this.bitmapConfig.hashCode() + result) * 31;
      result = BooleanHashing.combine(this.hardwareAllowed, result, 31);
      result = BooleanHashing.combine(this.rgb565Allowed, result, 31);
      Drawable placeholder = this.placeholderDrawable;
      // Example: with a null placeholder and running value r, this line yields r * 31.
      result = (result + (placeholder != null ? placeholder.hashCode() : 0)) * 31;
      Drawable error = this.errorDrawable;
      result = (result + (error != null ? error.hashCode() : 0)) * 31;
      Drawable fallback = this.fallbackDrawable;
      result = (result + (fallback != null ? fallback.hashCode() : 0)) * 31;
      result = (this.memoryCache.hashCode() + result) * 31;
      result = (this.diskCache.hashCode() + result) * 31;
      // The last field is added without a trailing multiply.
      return this.networkCache.hashCode() + result;
   }

   /**
    * Stores each argument as given with no null checks, so the null rules of hashCode apply to
    * whatever is passed here.
    */
   public RequestDefaults(
      v62 mainDispatcher,
      v62 fetchDispatcher,
      v62 decodeDispatcher,
      v62 transformDispatcher,
      cza.a transition,
      wa8 precision,
      Bitmap.Config bitmapConfig,
      boolean hardwareAllowed,
      boolean rgb565Allowed,
      Drawable placeholderDrawable,
      Drawable errorDrawable,
      Drawable fallbackDrawable,
      rw0 memoryCache,
      rw0 diskCache,
      rw0 networkCache
   ) {
      this.mainDispatcher = mainDispatcher;
      this.fetchDispatcher = fetchDispatcher;
      this.decodeDispatcher = decodeDispatcher;
      this.transformDispatcher = transformDispatcher;
      this.transition = transition;
      this.precision = precision;
      this.bitmapConfig = bitmapConfig;
      this.hardwareAllowed = hardwareAllowed;
      this.rgb565Allowed = rgb565Allowed;
      this.placeholderDrawable = placeholderDrawable;
      this.errorDrawable = errorDrawable;
      this.fallbackDrawable = fallbackDrawable;
      this.memoryCache = memoryCache;
      this.diskCache = diskCache;
      this.networkCache = networkCache;
   }

   /**
    * The int is never read; it only gives the default-building constructor a distinct signature.
    */
   public RequestDefaults(int ignored) {
      // One instance serves the fetch, decode and transform dispatchers, so those three start out
      // equal.
      // Hardware on, RGB 565 off, no placeholder, error or fallback drawables, and all three
      // caches set to ENABLED.
      this(v36.b.V0(), d33.c, d33.c, d33.c, cza.a.a, wa8.AUTOMATIC, p.b, true, false, null, null, null, rw0.ENABLED, rw0.ENABLED, rw0.ENABLED);
   }
}
