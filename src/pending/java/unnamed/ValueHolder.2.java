package unnamed;

public interface ValueHolder<T> {
    T getValue();
}
