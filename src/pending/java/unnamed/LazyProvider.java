/*
 * Wraps a provider so that its get runs at most once and the result is cached for every later
 * call, including calls from other threads.
 */
package unnamed;

public final class LazyProvider<T> implements InstanceProvider<T> {
   /**
    * A private sentinel lets a null value from the provider still count as initialized, so the
    * provider is not called again.
    */
   public static final Object UNINITIALIZED = new Object();
   /**
    * volatile lets threads that skip the lock see an instance that was fully published.
    */
   public volatile Object instance;
   public volatile InstanceProvider<T> provider;

   public LazyProvider(InstanceProvider<T> provider) {
      this.instance = UNINITIALIZED;
      this.provider = provider;
   }

   @Override
   public final T get() {
      Object result = this.instance;
      Object uninitialized = UNINITIALIZED;
      // Double-checked locking; the provider is released once the value is created.
      if (result == uninitialized) {
         synchronized(this) {
            // Read again under the lock, since another thread may have filled in the value between
            // the first check and taking the lock.
            result = this.instance;
            if (result == uninitialized) {
               result = this.provider.get();
               this.instance = result;
               this.provider = null;
            }
         }
      }

      return (T)result;
   }
}
