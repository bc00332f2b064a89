/*
 * Defers building a ClientCommand.Create until invoked, reading the holder's content at call time,
 * which must then be a ClientOption.Wrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClientFactoryLambda extends LambdaBase implements Function0 {
   public final ClientResult.Holder holder;

   public ClientFactoryLambda(ClientResult.Holder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      return new ClientCommand.Create(((ClientOption.Wrapped)holder.content).value);
   }
}
