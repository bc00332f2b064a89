/*
 * Reads an optional property from a configuration map and gives null when the key is absent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotMapKt {
  public static final <T> T getOrNull(PropertyConfiguration config, PropertyKey<T> key) {
    Intrinsics.checkNotNullParameter(config, "<this>");
    Intrinsics.checkNotNullParameter(key, "key");
    // The default lambda only returns null, so callers cannot tell an absent key from a stored
    // null.
    Intrinsics.checkNotNullParameter(NullLambda.INSTANCE, "defaultValue");
    Object value = config.props.get(key);
    // The cast is unchecked at runtime, so a value of the wrong type fails only where the caller
    // uses it.
    return value == null ? null : (T) value;
  }

  public static final class NullLambda extends LambdaBase implements Function0 {
    public static final NullLambda INSTANCE;

    static {
      INSTANCE = new NullLambda(0);
    }

    @Override
    public final Object invoke() {
      return null;
    }

    public NullLambda(int arity) {
      super(arity);
    }
  }
}
