/*
 * Abstract base that fixes one key object at construction for subclasses to read.
 */
package unnamed;

public abstract class ValueHolderBase extends KeyedHolderBase {
    public final Object key;

    public ValueHolderBase(Object key) {
        this.key = key;
    }
}
