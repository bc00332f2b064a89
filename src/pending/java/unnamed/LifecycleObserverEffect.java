/*
 * Sets up lifecycle observation inside a disposable effect. Each invoke registers a new observer
 * on the lifecycle and returns a LifecycleObserverDisposable that holds that same lifecycle and
 * observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverEffect extends LambdaBase implements Function1 {

    public final Lifecycle lifecycle;
    public final MutableValue<Lifecycle.Event> eventState;

    public LifecycleObserverEffect(Lifecycle lifecycle, MutableValue<Lifecycle.Event> eventState) {
        super(1);
        this.lifecycle = lifecycle;
        this.eventState = eventState;
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((EffectScope) receiver, "$this$DisposableEffect");
        // A fresh tracker built around eventState for every invocation, so effect runs never share
        // an observer.
        LifecycleEventTracker observer = new LifecycleEventTracker(eventState);
        Lifecycle lifecycle = this.lifecycle;
        lifecycle.addObserver(observer);
        return new LifecycleObserverDisposable(lifecycle, observer);
    }
}
