/*
 * CapacityMap with Object keys and values, sized by the given capacity.
 */
package unnamed;

public final class SizedObjectMap extends CapacityMap<Object, Object> {
   public SizedObjectMap(int capacity) {
      super(capacity);
   }
}
