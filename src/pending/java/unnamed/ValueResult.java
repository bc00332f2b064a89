/*
 * Named element holding a fixed value, set at construction and returned unchanged by getValue.
 */
package unnamed;

public final class ValueResult extends NamedElement implements ReadableValue {
   public final Object value;

   public ValueResult(Object value, ItemName name) {
      super(name);
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
