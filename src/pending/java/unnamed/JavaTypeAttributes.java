/*
 * Describes how a Java type is being resolved: its usage, flexibility, raw and
 * annotation-parameter flags, the set of type parameters already visited, and an optional default
 * type. The base class also receives usage, the visited set and the default type, and the
 * overridden getters read this class's own fields. withTypeParameter returns a new instance with
 * one more visited parameter through copy$default and leaves the receiver unchanged. equals and
 * hashCode leave the visited set out, so attributes that differ only in visited parameters count
 * as equal.
 */
package unnamed;

import java.util.Set;

/**
 * Immutable attributes for a Java type being resolved. Changes go through copy$default, which
 * builds a new instance.
 */
public final class JavaTypeAttributes extends TypeAttributesBase {
   public final TypeUsage howThisTypeIsUsed;
   public final Flexibility flexibility;
   public final boolean isRaw;
   public final boolean isForAnnotationParameter;
   public final Set<TypeParameter> visitedTypeParameters;
   public final DefaultTypeInfo defaultType;

   /**
    * Only flexibility is null-checked in this constructor. The visited set is stored as given
    * through an unchecked cast.
    */
   public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, Flexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set<? extends TypeParameter> visitedTypeParameters, DefaultTypeInfo defaultType) {
      super(howThisTypeIsUsed, visitedTypeParameters, defaultType);
      Intrinsics.checkNotNullParameter(flexibility, "flexibility");
      this.howThisTypeIsUsed = howThisTypeIsUsed;
      this.flexibility = flexibility;
      this.isRaw = isRaw;
      this.isForAnnotationParameter = isForAnnotationParameter;
      this.visitedTypeParameters = (Set<TypeParameter>) visitedTypeParameters;
      this.defaultType = defaultType;
   }

   /**
    * Builds a copy. Each set bit in mask keeps the value from attributes instead of the argument:
    * 2 flexibility, 4 isRaw, 16 visitedTypeParameters, 32 defaultType. howThisTypeIsUsed and
    * isForAnnotationParameter are always taken from attributes.
    */
   public static JavaTypeAttributes copy$default(JavaTypeAttributes attributes, Flexibility flexibility, boolean isRaw, Set visitedTypeParameters, DefaultTypeInfo defaultType, int mask) {
      TypeUsage howThisTypeIsUsed = attributes.howThisTypeIsUsed;
      if ((mask & 2) != 0) {
         flexibility = attributes.flexibility;
      }

      if ((mask & 4) != 0) {
         isRaw = attributes.isRaw;
      }

      boolean isForAnnotationParameter = attributes.isForAnnotationParameter;

      if ((mask & 16) != 0) {
         visitedTypeParameters = attributes.visitedTypeParameters;
      }

      if ((mask & 32) != 0) {
         defaultType = attributes.defaultType;
      }

      // These checks run after the mask is applied. A null flexibility argument is accepted when
      // bit 2 is set and throws when bit 2 is clear. Example: mask 6 with a null flexibility and
      // isRaw true returns the flexibility and isRaw of attributes.
      Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
      Intrinsics.checkNotNullParameter(flexibility, "flexibility");
      return new JavaTypeAttributes(howThisTypeIsUsed, flexibility, isRaw, isForAnnotationParameter, visitedTypeParameters, defaultType);
   }

   @Override
   public final DefaultTypeInfo getDefaultType() {
      return this.defaultType;
   }

   @Override
   public final TypeUsage getHowThisTypeIsUsed() {
      return this.howThisTypeIsUsed;
   }

   @Override
   public final Set<TypeParameter> getVisitedTypeParameters() {
      return this.visitedTypeParameters;
   }

   @Override
   public final TypeAttributesBase withTypeParameter(TypeParameter typeParameter) {
      Set<TypeParameter> visitedTypeParameters = this.visitedTypeParameters;
      // Mask 47 (1+2+4+8+32) keeps every field except the visited set, which gains typeParameter.
      // A null set becomes a one-element set.
      return copy$default(this, null, false, visitedTypeParameters != null ? SetOperations.plus(typeParameter, visitedTypeParameters) : SetFactory.setOf(typeParameter), null, 47);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof JavaTypeAttributes) {
         JavaTypeAttributes otherAttr = (JavaTypeAttributes)other;
         // defaultType is compared with the null-safe areEqual. Usage and flexibility are compared
         // by reference with ==, and the two flags by value.
         return Intrinsics.areEqual(otherAttr.getDefaultType(), this.getDefaultType()) && otherAttr.getHowThisTypeIsUsed() == this.getHowThisTypeIsUsed() && otherAttr.flexibility == this.flexibility && otherAttr.isRaw == this.isRaw && otherAttr.isForAnnotationParameter == this.isForAnnotationParameter;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each step computes 31*result + result, which is 32*result, plus the hash of the next
      // field. Int overflow wraps around. Example: a null defaultType gives 0, a usage hash of 5
      // gives 5, a flexibility hash of 2 gives 162, isRaw true gives 5185, and
      // isForAnnotationParameter false gives 165920.
      int result = this.getDefaultType() != null ? this.getDefaultType().hashCode() : 0;
      result = 31 * result + result + this.getHowThisTypeIsUsed().hashCode();
      result = 31 * result + result + this.flexibility.hashCode();
      result = 31 * result + result + (this.isRaw ? 1 : 0);
      result = 31 * result + result + (this.isForAnnotationParameter ? 1 : 0);
      return result;
   }

   @Override
   public final String toString() {
      // The output includes the visited set even though equals ignores it, so two equal instances
      // can print differently.
      return "JavaTypeAttributes(howThisTypeIsUsed=" + this.getHowThisTypeIsUsed() + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.getVisitedTypeParameters() + ", defaultType=" + this.getDefaultType() + ')';
   }

   /**
    * Flexibility is always INFLEXIBLE and defaultType always null. Mask bit 4 forces isRaw to
    * false, bit 8 forces isForAnnotationParameter to false, and bit 16 gives a null visited set.
    */
   public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, int mask) {
      this(howThisTypeIsUsed, Flexibility.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw, (mask & 8) != 0 ? false : isForAnnotationParameter, (mask & 16) != 0 ? null : visitedTypeParameters, null);
   }
}
