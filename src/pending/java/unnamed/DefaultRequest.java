/*
 * Request type whose constructors both pass 0 to RequestBase.
 */
package unnamed;

public class DefaultRequest extends RequestBase {
   public DefaultRequest() {
      super(0);
   }

   public DefaultRequest(int value) {
      super(0);
   }
}
