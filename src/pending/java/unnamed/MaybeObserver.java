/*
 * Callback interface with four methods: it receives a Disposable on subscribe, a typed value on
 * success, a completion with no value, or a Throwable on error.
 */
package unnamed;

public interface MaybeObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable disposable);

    void onSuccess(T value);
}
