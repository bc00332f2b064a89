/*
 * Mutable public box for one Integer, which may be null.
 */
package unnamed;

public final class ValueHolder {
   public Integer value;
}
