/*
 * Observable that produces items by calling a generator again and again with a state kept per
 * subscriber. The initial state comes from a Callable, each generator call returns the next state,
 * and the disposer receives the last state when the loop ends. GeneratorSubscription is both the
 * emitter passed to the generator and the Disposable handed to the observer. Its cancelled flag
 * stops the loop, and terminated records that a terminal signal went out. The loop runs
 * synchronously on the subscribing thread.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StatefulGenerator<T, S> extends Observable<T> {
    public final BiFunction<S, Emitter<T>, S> generator;
    public final Callable<S> initialStateSupplier;
    public final Notifiable<? super S> disposer;

    public StatefulGenerator(Callable<S> callable, BiFunction<S, Emitter<T>, S> biFunction, Notifiable<? super S> notifiable) {
        this.initialStateSupplier = callable;
        this.generator = biFunction;
        this.disposer = notifiable;
    }

    public final void subscribeActual(Observer2<? super T> observer) {
        GeneratorSubscription generatorSubscription;
        Object state;
        GeneratorSubscription generatorSubscription2;
        try {
            // If the initial-state supplier fails, the subscription ends before any state exists,
            // so the disposer is not called.
            state = this.initialStateSupplier.call();
        } catch (Throwable th) {
            LocalBroadcastHelper.throwIfFatal(th);
            EmptyDisposable.b(th, observer);
            return;
        }
        generatorSubscription = new GeneratorSubscription(observer, this.generator, this.disposer, state);
        // onSubscribe runs before the first generator call, so the observer can cancel at once;
        // the state is then read back from the subscription.
        observer.onSubscribe(generatorSubscription);
        state = generatorSubscription.state;
        // If the observer cancelled inside onSubscribe, the disposer still receives the initial
        // state and the generator is never called.
        if (generatorSubscription.cancelled) {
            generatorSubscription.state = null;
            generatorSubscription.disposeState(state);
            return;
        }
        BiFunction biFunction = generatorSubscription.generator;
        while (!generatorSubscription.cancelled) {
            try {
                // Each returned state feeds the next call. For example, a generator returning s +
                // 1 from an initial 0 sees 0, 1, 2 and so on.
                state = biFunction.apply(state, generatorSubscription);
                // Once terminated is set, the loop ends right after that call and the state that
                // call returned is disposed.
                if (generatorSubscription.terminated) {
                    generatorSubscription.cancelled = true;
                    generatorSubscription.state = null;
                    generatorSubscription.disposeState(state);
                    return;
                }
            } catch (Throwable th) {
                generatorSubscription2 = generatorSubscription;
                LocalBroadcastHelper.throwIfFatal(th);
                // A generator exception clears the state and cancels. If a terminal signal was
                // already sent, the error goes to RxJavaPlugins.b instead of onError, so the
                // observer never sees two terminal signals.
                generatorSubscription2.state = null;
                generatorSubscription2.cancelled = true;
                if (generatorSubscription2.terminated) {
                    RxJavaPlugins.b(th);
                } else {
                    generatorSubscription2.terminated = true;
                    generatorSubscription2.actual.onError(th);
                }
                // The state disposed here is the one passed into the failing call, because the
                // assignment on the throwing line never finished.
                generatorSubscription2.disposeState(state);
                return;
            }
        }
        // Reached when dispose() set cancelled between calls; the latest state goes to the
        // disposer.
        generatorSubscription2 = generatorSubscription;
        generatorSubscription2.state = null;
        generatorSubscription2.disposeState(state);
    }

    public static final class GeneratorSubscription<T, S> implements Emitter<T>, Disposable {
        public final Observer2<? super T> actual;
        /**
         * Volatile, because dispose() may be called from another thread while the loop reads this
         * flag.
         */
        public volatile boolean cancelled;
        public final BiFunction<S, ? super Emitter<T>, S> generator;
        public final Notifiable<? super S> disposer;
        public S state;
        public boolean terminated;

        public GeneratorSubscription(Observer2<? super T> observer2, BiFunction<S, ? super Emitter<T>, S> biFunction, Notifiable<? super S> notifiable, S s) {
            this.actual = observer2;
            this.generator = biFunction;
            this.disposer = notifiable;
            this.state = s;
        }

        /**
         * Disposer failures are caught so they never reach the observer; after throwIfFatal, the
         * rest go to RxJavaPlugins.b.
         */
        public final void disposeState(S s) {
            try {
                this.disposer.accept(s);
            } catch (Throwable th) {
                LocalBroadcastHelper.throwIfFatal(th);
                RxJavaPlugins.b(th);
            }
        }

        public final void dispose() {
            // Only sets the flag; the loop checks it before each generator call, so a call already
            // in progress still completes.
            this.cancelled = true;
        }
    }
}
