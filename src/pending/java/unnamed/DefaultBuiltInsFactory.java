/*
 * Lazy initializer for DefaultBuiltInsHolder's shared instance; each invoke constructs a new
 * holder, and the singleton factory is created with arity zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultBuiltInsFactory extends Lambda implements Function0<DefaultBuiltInsHolder> {
  public static final DefaultBuiltInsFactory INSTANCE = new DefaultBuiltInsFactory(0);

  public DefaultBuiltInsFactory(int arity) {
    super(arity);
  }
  
  @Override
  public final DefaultBuiltInsHolder invoke() {
    return new DefaultBuiltInsHolder(0);
  }
}
