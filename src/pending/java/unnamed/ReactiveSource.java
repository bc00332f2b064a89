/*
 * An Observable base whose toFlowable wraps the source in a Flowable. A ConvertibleSource is
 * wrapped through a ConvertedSource built from its getSource result; any other source is wrapped
 * as itself.
 */
package unnamed;

public abstract class ReactiveSource<T> extends Observable<T> {

    public ReactiveSource() {
        super();
    }

    public abstract void subscribeTo(final Notifiable<? super ConnectionHandle> callback);

    public final Flowable toFlowable() {
        return new Flowable<>(this instanceof ConvertibleSource ? new ConvertedSource<>(((ConvertibleSource) this).getSource()) : this);
    }
}
