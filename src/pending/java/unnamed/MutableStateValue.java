/*
 * State value interface that can be read, set, and updated conditionally through compareAndSet.
 */
package unnamed;

public interface MutableStateValue<T> extends CoroutineScope3<T>, SubscriptionCollector<T> {

    @Override
    T getValue();

    void setValue(T value);

    boolean compareAndSet(T expect, T update);
}
