/*
 * Immutable value that pairs a nullability qualifier with a flag marking it for warnings only. It
 * provides data-class style copy, equality, hashing and text form. The static copy takes a bit
 * mask naming which arguments to replace with the source's current values.
 */
package unnamed;

public final class NullabilityQualifierWithMigrationStatus {
   public final boolean isForWarningOnly;
   public final NullabilityQualifier qualifier;

   public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier) {
      // The one-argument form sets isForWarningOnly to false.
      this(qualifier, false);
   }

   public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
      this.qualifier = qualifier;
      this.isForWarningOnly = isForWarningOnly;
   }

   public static NullabilityQualifierWithMigrationStatus copy(NullabilityQualifierWithMigrationStatus status, NullabilityQualifier qualifier, boolean isForWarningOnly, int mask) {
      // Bit 1 keeps the source's qualifier and bit 2 keeps its flag. Example: mask 3 returns an
      // equal copy, and mask 0 uses both given arguments.
      if ((mask & 1) != 0) {
         qualifier = status.qualifier;
      }

      if ((mask & 2) != 0) {
         isForWarningOnly = status.isForWarningOnly;
      }

      // A null status throws NullPointerException here even when the mask is 0 and none of its
      // fields are read.
      status.getClass();
      Intrinsics.f(qualifier, "qualifier");
      return new NullabilityQualifierWithMigrationStatus(qualifier, isForWarningOnly);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
         }

         NullabilityQualifierWithMigrationStatus other = (NullabilityQualifierWithMigrationStatus) o;
         // Qualifiers are compared with !=, so they match only when they are the same instance.
         if (this.qualifier != other.qualifier) {
            return false;
         }

         if (this.isForWarningOnly != other.isForWarningOnly) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: hash = qualifier hash * 31 + 1231 when isForWarningOnly is true, or + 1237 when
      // it is false.
      return Boolean.hashCode(this.isForWarningOnly) + this.qualifier.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Produces text such as NullabilityQualifierWithMigrationStatus(qualifier=Q,
      // isForWarningOnly=false).
      builder.append("NullabilityQualifierWithMigrationStatus(qualifier=");
      builder.append(this.qualifier);
      builder.append(", isForWarningOnly=");
      builder.append(this.isForWarningOnly);
      builder.append(')');
      return builder.toString();
   }
}
