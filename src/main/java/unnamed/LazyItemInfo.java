/*
 * Reports the offset, index and size of one lazily laid out item.
 */
package unnamed;

public interface LazyItemInfo {
    int getOffset();

    int getIndex();

    int getSize();
}
