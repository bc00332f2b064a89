/*
 * An interval of items made of a start index, a positive size and an item value cast to T. The
 * constructor throws IllegalArgumentException when start is below 0 or size is not above 0; for
 * example, start 0 with size 0 is rejected.
 */
package unnamed;

public final class WindowRange<T> {
    public final int size;
    public final int start;
    public final T value;

    public WindowRange(int start, int size, IntervalContent.Item value) {
        this.start = start;
        this.size = size;
        this.value = (T) value;
        if (start < 0) {
            String message = StringHelper.concat("startIndex should be >= 0, but was ", start);
            throw new IllegalArgumentException(message.toString());
        } else if (size <= 0) {
            String message = StringHelper.concat("size should be >0, but was ", size);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
