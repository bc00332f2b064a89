/*
 * Kotlin one-argument function that binds its stored BindingHandler to each BoundListener passed
 * in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerBinder extends km5 implements Function1 {
  public final BindingHandler handler;

  public ListenerBinder(BindingHandler handler) {
    super(1);
    this.handler = handler;
  }

  @Override
  public final Object invoke(Object listener) {
    BoundListener boundListener = (BoundListener)listener;
    g65.f(boundListener, "listener");
    // Each call reuses the same handler.
    boundListener.bind(this.handler);
    return Unit.INSTANCE;
  }
}
