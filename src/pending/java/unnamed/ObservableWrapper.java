/*
 * Observable that subscribes to the ObservableSource held in the inherited key field, through a
 * SafeObserver. The SafeObserver passes each signal downstream. On complete, error or dispose it
 * first swaps both references for EmptyComponent.INSTANCE and then makes the final call, so the
 * observers it held are released.
 */
package unnamed;

public final class ObservableWrapper<T> extends ValueHolderBase {
  public ObservableWrapper(Object obj) {
    super(obj);
  }

  public final void subscribeActual(Observer2<? super T> observer) {
    ObservableSource source = (ObservableSource) this.key;
    SafeObserver safeObserver = new SafeObserver();
    // downstream must be set before subscribe, because onSubscribe passes the subscription on to
    // it.
    safeObserver.downstream = observer;
    source.subscribe(safeObserver);
  }

  public static final class SafeObserver<T> implements Observer2<T>, Disposable {
    public Observer2<? super T> downstream;
    public Disposable upstream;

    @Override
    public void dispose() {
      Disposable disposable = this.upstream;
      EmptyComponent emptyComponent = EmptyComponent.INSTANCE;
      // Both references are replaced before the old upstream is disposed, so any later call goes
      // to EmptyComponent.INSTANCE rather than to the detached objects.
      this.upstream = emptyComponent;
      this.downstream = emptyComponent;
      disposable.dispose();
    }

    @Override
    public void onComplete() {
      Observer2<? super T> observer = this.downstream;
      EmptyComponent emptyComponent = EmptyComponent.INSTANCE;
      this.upstream = emptyComponent;
      this.downstream = emptyComponent;
      observer.onComplete();
    }

    @Override
    public void onError(Throwable th2) {
      Observer2<? super T> observer = this.downstream;
      EmptyComponent emptyComponent = EmptyComponent.INSTANCE;
      this.upstream = emptyComponent;
      this.downstream = emptyComponent;
      observer.onError(th2);
    }

    @Override
    public void onNext(T t) {
      this.downstream.onNext(t);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      // The upstream is kept only when DisposableHelper.g returns true; downstream then receives
      // this wrapper, not the raw upstream, as its Disposable.
      if (DisposableHelper.g(this.upstream, disposable)) {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
      }
    }
  }
}
