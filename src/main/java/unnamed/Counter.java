/*
 * Abstract holder of an int value and a storage object; increment adds one through the getter and
 * setter.
 */
package unnamed;

public abstract class Counter<Array> {
  public static void increment(Counter counter) {
    counter.setValue(counter.getValue() + 1);
  }

  public abstract Array getStorage();
  public abstract void setValue(int value);
  public abstract int getValue();
}
