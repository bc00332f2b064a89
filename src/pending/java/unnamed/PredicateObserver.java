/*
 * An Rx observer that keeps consuming items while a predicate accepts them. The first rejected
 * item disposes the upstream and completes, and a throwing predicate disposes the upstream and
 * signals the error. The completed flag lets through at most one terminal event. The instance is
 * itself the AtomicReference that holds the upstream Disposable.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class PredicateObserver<T> extends AtomicReference<Disposable> implements Observer2<T>, Disposable {
    public final Notifiable<? super Throwable> onErrorHandler;
    public final Action onCompleteAction;
    public final CheckedPredicate<? super T> downstream;

    /**
     * Set by the first terminal path; after that, onNext and onComplete calls are ignored, and a
     * later onError goes to RxJavaPlugins.b.
     */
    public boolean completed;

    public PredicateObserver(final CheckedPredicate<? super T> downstream, final Notifiable<? super Throwable> onErrorHandler, final Action onCompleteAction) {
        this.downstream = downstream;
        this.onErrorHandler = onErrorHandler;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public final void dispose() {
        DisposableHelper.a(this);
    }

    @Override
    public final void onComplete() {
        if (!completed) {
            completed = true;

            try {
                onCompleteAction.run();
            } catch (final Throwable e) {
                // A failing completion action has no downstream to receive it, so after
                // LocalBroadcastHelper.throwIfFatal it goes to RxJavaPlugins.b.
                LocalBroadcastHelper.throwIfFatal(e);
                RxJavaPlugins.b(e);
            }
        }
    }

    @Override
    public final void onError(final Throwable throwable) {
        if (completed) {
            RxJavaPlugins.b(throwable);
        } else {
            completed = true;
            try {
                onErrorHandler.accept(throwable);
            } catch (final Throwable exception) {
                LocalBroadcastHelper.throwIfFatal(exception);
                // The original error and the handler's own failure are kept together in one
                // CompositeException.
                RxJavaPlugins.b(new CompositeException(throwable, exception));
            }
        }
    }

    @Override
    public final void onNext(final T value) {
        if (!completed) {
            boolean isQualified;
            try {
                isQualified = downstream.test(value);
            } catch (final Throwable throwable) {
                LocalBroadcastHelper.throwIfFatal(throwable);
                // Disposes the upstream before signalling the error.
                DisposableHelper.a(this);
                onError(throwable);
                return;
            }

            // Example: with the predicate x < 3 and items 1, 2, 3, items 1 and 2 pass, and item 3
            // disposes the upstream and completes.
            if (!isQualified) {
                DisposableHelper.a(this);
                onComplete();
            }
        }
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        DisposableHelper.f(this, d);
    }
}
