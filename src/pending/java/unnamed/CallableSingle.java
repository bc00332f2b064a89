/*
 * Turns an upstream completion signal into a single value. Subscribing hands a new ValueObserver
 * to upstream.onUpdate. On completion, that observer calls the callable, or uses fallbackValue
 * when there is no callable, and passes a non-null result on as success. A thrown exception, a
 * null value or an upstream error all reach the downstream as onError.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends SingleSource<T> {
    public final Callable<? extends T> callable;
    public final T fallbackValue;
    public final UpdateListener upstream;

    public final class ValueObserver implements CompletionObserver {
        public final SingleObserver<? super T> downstream;

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        public ValueObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            T value;
            if (CallableSingle.this.callable != null) {
                try {
                    value = CallableSingle.this.callable.call();
                } catch (Throwable ex) {
                    // The exception goes through Exceptions.throwIfFatal before being reported.
                    // The return skips the null check below.
                    Exceptions.throwIfFatal(ex);
                    this.downstream.onError(ex);
                    return;
                }
            } else {
                value = CallableSingle.this.fallbackValue;
            }
            // This covers a callable returning null, and also a missing callable, since the
            // constructor always leaves fallbackValue null. Either way the downstream gets a
            // NullPointerException instead of a null success.
            if (value == null) {
                this.downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                this.downstream.onSuccess(value);
            }
        }

        @Override
        public final void onError(Throwable ex) {
            this.downstream.onError(ex);
        }
    }

    public CallableSingle(UpdateSource upstream, ProviderCallable callable) {
        this.upstream = upstream;
        this.fallbackValue = null;
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.upstream.onUpdate(new ValueObserver(observer));
    }
}
