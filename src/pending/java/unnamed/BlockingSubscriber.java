/*
 * Subscriber that keeps the latest emitted value. On error it clears that value, records the error
 * and counts the latch down once.
 */
package unnamed;

public final class BlockingSubscriber<T> extends CountDownSubscriber<T> {
   @Override
   public final void onError(Throwable error) {
      this.value = null;
      this.error = error;
      this.countDown();
   }

   @Override
   public final void onNext(T value) {
      this.value = value;
   }

   public BlockingSubscriber(int count) {
      super(count);
   }
}
