/*
 * Adapts a two-argument Kotlin function to ui0, forwarding both apply arguments to it and
 * returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements ui0 {
    public final Function2 transform;

  public BiFunctionAdapter(n14 lambda) {
    this.transform = lambda;
  }

  @Override
  public Object apply(Object o, Object o2) {
    return transform.invoke(o, o2);
  }
}
