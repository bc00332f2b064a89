/*
 * Holds two float bounds and an optional value of type T, all fixed at construction. toSpec turns
 * it into a VectorizedBoundedValue by mapping the value through a converter. Equality and hashing
 * cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BoundedValue<T> implements SpecProvider<T> {
   public final float lowerBound;
   public final float upperBound;
   public final T nonNull;

   public BoundedValue() {
      // Mask 7 has bit 4 set, so the value falls back to null; the bounds become 1.0 and 1500.0.
      this(null, 7);
   }

   @Override
   public final boolean equals(Object o) {
      boolean isBoundedValue = o instanceof BoundedValue;
      boolean result = false;
      if (isBoundedValue) {
         BoundedValue other = (BoundedValue) o;
         // Bounds are compared with float ==, and the value with a null-tolerant equals.
         if (other.lowerBound == lowerBound
            && other.upperBound == upperBound
            && Intrinsics.areEqual(other.nonNull, nonNull)) {
            result = true;
         }
      }
      return result;
   }

   @Override
   public final <V extends ValueVector> VectorizedBoundedValue<V> toSpec(ValueConverter<T, V> converter) {
      Intrinsics.checkNotNullParameter(converter, "converter");
      T nonNull = this.nonNull;
      // A null value skips the converter and gives a null vector. Otherwise the converter's
      // toVector result is cast to ValueVector.
      ValueVector vector = nonNull == null ? null : (ValueVector) converter.getToVector().invoke(nonNull);
      float lowerBound = this.lowerBound;
      float upperBound = this.upperBound;
      return new VectorizedBoundedValue<>(lowerBound, upperBound, vector);
   }

   @Override
   public final int hashCode() {
      T nonNull = this.nonNull;
      // A null value contributes 0, so it hashes like a value whose hashCode is 0.
      int hash = (nonNull != null ? nonNull.hashCode() : 0) * 31;
      int combined = HashCombiner.hashFloat(lowerBound, hash, 31);
      return Float.hashCode(upperBound) + combined;
   }

   // Bit 4 of the mask means the value argument was left out and defaults to null.
   public BoundedValue(Object value, int mask) {
      // A mask without bit 4, such as 3, keeps the value. The bounds are 1.0 and 1500.0 either
      // way.
      this(1.0F, 1500.0F, (T) ((mask & 4) != 0 ? null : value));
   }

   public BoundedValue(float lowerBound, float upperBound, T nonNull) {
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
      this.nonNull = nonNull;
   }
}
