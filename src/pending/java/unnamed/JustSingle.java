/*
 * Observable that hands one fixed value to each subscriber and also exposes it synchronously
 * through call.
 */
package unnamed;

public final class JustSingle<T> extends Observable<T> implements ScalarCallable<T> {
    public final T value;

    public JustSingle(T value) {
        this.value = value;
    }

    @Override
    public final T call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<>(observer, this.value);
        // onSubscribe comes first so the observer holds the disposable before run delivers the
        // value and completion, and can dispose in time to stop them.
        observer.onSubscribe(sd);
        sd.run();
    }
}
