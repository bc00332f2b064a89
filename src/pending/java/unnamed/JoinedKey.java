/*
 * Pairs two values into a key that compares and hashes by both, so it can stand for the pair in
 * maps and sets.
 */
package unnamed;

public final class JoinedKey {

   public final Object left;
   public final Object right;


   public JoinedKey(Integer left, Object right){
      this.left = left;
      this.right = right;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof  JoinedKey)) return false;
      JoinedKey joinedKey = (JoinedKey) o;
      // Both sides use null-safe equality, so two keys with null on the same side match.
      if (!Intrinsics.areEqual(left, joinedKey.left)) return false;
      if (!Intrinsics.areEqual(right, ((JoinedKey) o).right)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = 0;
      // Enums hash by their ordinal. Example: left 2 and right null give 31*(31*0+2)+0 = 62.
      result = 31 * result + (left instanceof Enum ? ((Enum) left).ordinal() : left != null ? left.hashCode() : 0);
      result = 31 * result + (right instanceof Enum ? ((Enum) right).ordinal() : right != null ? right.hashCode() : 0);
      return result;
   }


   @Override
   public final String toString() {
      return "JoinedKey(left=" + left + ", right=" + right + ')';
   }
}
