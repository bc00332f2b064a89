/*
 * Built-ins backed by a storage manager labelled with the class name, which creates its built-ins
 * module at construction; the shared instance is created lazily through the factory.
 */
package unnamed;

public final class DefaultBuiltInsHolder extends BuiltIns {
  public static final Lazy<DefaultBuiltInsHolder> defaultInstance$delegate = LazyKt.lazy(DefaultBuiltInsFactory.INSTANCE);

  public DefaultBuiltInsHolder() {
    this(0);
  }

  public DefaultBuiltInsHolder(int ignored) {
    super(new NamedStorageManager("DefaultBuiltIns"));
    createBuiltInsModule(false);
  }
}
