/*
 * Releases the LongWrapper held in a MutableValue, announcing it to an optional receiver before
 * clearing the holder.
 */
package unnamed;

public final class ValueDisposable implements Disposable {
    public final EventReceiver callback;
    public final MutableValue valueHolder;

    public ValueDisposable(MutableValue mutableValue, EventReceiver receiver) {
        this.valueHolder = mutableValue;
        this.callback = receiver;
    }

    @Override
    public final void dispose() {
        MutableValue mutableValue = this.valueHolder;
        LongWrapper longWrapper = (LongWrapper) mutableValue.getValue();
        if (longWrapper != null) {
            ReleaseEvent event = new ReleaseEvent(longWrapper);
            EventReceiver receiver = this.callback;
            if (receiver != null) {
                receiver.dispatch(event);
            }
            // Clearing after dispatch makes a second dispose find null and do nothing; with no
            // receiver the value is still cleared.
            mutableValue.setValue(null);
        }
    }
}
