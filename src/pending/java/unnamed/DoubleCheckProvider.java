package unnamed;

/**
 * A {@link Provider} implementation that memoizes the result of another {@link Provider} using
 * double-check idiom.
 *
 * @param <T> the type parameter of the instance.
 */
public final class DoubleCheckProvider<T> implements Provider<T> {

  /**
   * Sentinel distinct from any real value, so a delegate that returns null is still cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance;

  /** Returns a {@link DoubleCheckProvider} wrapping the given provider, unless it already caches. */
  public static Provider wrap(Factory e) {
    if (e instanceof DoubleCheckProvider || e instanceof SingleCheckProvider) {
      return e;
    }
    // Fails fast with a NullPointerException if the factory is null.
    e.getClass();
    DoubleCheckProvider p = new DoubleCheckProvider<>();
    p.instance = UNINITIALIZED;
    p.delegate = e;
    return p;
  }

  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
      result = instance;
      if (result == UNINITIALIZED) {

      Provider<T> d = delegate;
      if (d == null) {
        // Another thread already computed and cleared the delegate, so the stored instance is
        // reread.
        result = instance;
      } else {
        result = d.get();
        instance = result;

        // Null out the reference to the provider. We are never going to need it again, so we
        // can make it eligible for GC.
        delegate = null;
      }
      }
      }
    }
    @SuppressWarnings("unchecked") // new instance's type is T
    T t = (T) result;
    return t;
  }
}
