/*
 * Base for observables whose b method checks the observer for null and delegates to
 * subscribeInternal. Any failure other than a NullPointerException is rethrown as a
 * NullPointerException that carries it as the cause.
 */
package unnamed;

public abstract class AbstractObservable implements mt1 {
   public abstract void subscribeInternal(kt1 observer);

   @Override
   public final void b(kt1 observer) {
      pe7.b(observer, "observer is null");

      // Failures other than a NullPointerException are reported and then surfaced wrapped in one.
      try {
         this.subscribeInternal(observer);
         return;
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         sh2.I(e);
         zb9.b(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
         wrapped.initCause(e);
         throw wrapped;
      }
   }
}
