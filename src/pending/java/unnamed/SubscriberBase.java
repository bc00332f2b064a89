/*
 * Base observer that keeps exactly one upstream Disposable. Later subscriptions are refused: the
 * new disposable is disposed, and the duplicate is reported for the concrete subclass.
 */
package unnamed;

public abstract class SubscriberBase<T> implements Observer<T> {

    public Disposable upstream;

    @Override
    public final void onSubscribe(Disposable disposable) {
        Disposable current = this.upstream;
        Class<?> cls = getClass();
        ObjectHelper.checkNotNull(disposable, "next is null");
        // An earlier upstream wins. If it is the DISPOSED marker, the new one is disposed
        // silently; otherwise the duplicate is also reported.
        if (current != null) {
            disposable.dispose();
            if (current != DisposableHelper.DISPOSED) {
                LocalBroadcastHelper.reportDuplicateSubscription(cls);
                return;
            }
            return;
        }
        this.upstream = disposable;
    }
}
