/*
 * RxJava-style operator that collects every upstream item into one collection and emits that
 * collection once when the upstream completes, followed by completion. A supplier makes the
 * collection for each subscription; by default it is an ArrayList with initial capacity 16. An
 * upstream error drops the collection and passes the error on. A supplier that throws or returns
 * null sends the error to the observer, and the upstream is never subscribed.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableBufferAll<T, U extends Collection<? super T>> extends AbstractObservableWithUpstream {
  public final Callable<U> collectionSupplier;

  public ObservableBufferAll(ObservableSource<T> source) {
    super(source);
    Callable supplier;
    supplier = new Functions.ArrayListCapacityCallable(16);
    this.collectionSupplier = supplier;
  }

  public ObservableBufferAll(ObservableSource<T> source, Callable<U> collectionSupplier) {
    super(source);
    this.collectionSupplier = collectionSupplier;
  }

  public static final class CollectObserver<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
    public Disposable upstream;
    public final Observer<? super U> downstream;
    /**
     * Cleared on completion or error, so the buffered items are released and cannot be emitted
     * twice.
     */
    public U collection;

    public CollectObserver(Observer<? super U> downstream, U collection) {
      this.downstream = downstream;
      this.collection = collection;
    }

    @Override
    public final void dispose() {
      upstream.dispose();
    }

    @Override
    public final void onComplete() {
      // Read into a local, then cleared, before anything is emitted downstream.
      U value = collection;
      collection = null;
      Observer<? super U> downstream = this.downstream;
      downstream.onNext(value);
      downstream.onComplete();
    }

    @Override
    public final void onError(Throwable thr) {
      collection = null;
      downstream.onError(thr);
    }

    @Override
    public final void onNext(T item) {
      collection.add(item);
    }

    @Override
    public final void onSubscribe(Disposable v) {
      // validate accepts only the first subscription; a later one is disposed and not passed on.
      if (DisposableHelper.validate(upstream, v)) {
        upstream = v;
        // Downstream receives this observer as its disposable, so disposing it disposes the
        // upstream.
        downstream.onSubscribe(this);
      }
    }
  }
  @Override
  public final void subscribeActual(Observer<? super U> observer) {
    Collection collection;
    Object supplied;
    try {
      supplied = collectionSupplier.call();
      // A null collection throws here and is handled by the catch below, like a supplier failure.
      ObjectHelper.requireNonNull(supplied, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");

      collection = (Collection) supplied;
    }
    catch (Throwable catched) {
      // Fatal errors are rethrown; the rest reach the observer through EmptyDisposable.error,
      // which gives it a disposable and then the error.
      LocalBroadcastHelper.throwIfFatal(catched);
      EmptyDisposable.error(catched, observer);
      return;
    }

    ((ObservableSource) source).subscribe(new ObservableBufferAll.CollectObserver<>(observer, collection));
  }
}
