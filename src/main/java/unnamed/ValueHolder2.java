/*
 * A mutable holder that pairs a value with an index. Index stays -1 only with the no-argument
 * constructor, and offset stays -1 until assigned.
 */
package unnamed;

public final class ValueHolder2<T> {
    public String label;
    public int flags;
    public int index = -1;
    public int offset = -1;
    public T value;

    public ValueHolder2(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public ValueHolder2(int index) {
        this.index = index;
    }

    public ValueHolder2() {
    }
}
