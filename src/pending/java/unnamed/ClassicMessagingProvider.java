/*
 * Supplies the classic messaging object from the stored sdk, passing it through x93.k before
 * returning it.
 */
package unnamed;

public final class ClassicMessagingProvider implements di8 {
   public final cu6 sdk;

   public ClassicMessagingProvider(cu6 sdk) {
      this.sdk = sdk;
   }

   @Override
   public final Object get() {
      zendesk.classic.messaging.i messaging = this.sdk.b();
      x93.k(messaging);
      return messaging;
   }
}
