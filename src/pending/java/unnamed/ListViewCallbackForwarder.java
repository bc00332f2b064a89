/*
 * Bound function reference that takes one String. After the parameter check, it passes the string
 * to method a of the bound receiver, cast to MessageListView.k0, and returns Unit. The constructor
 * forwards all reference metadata unchanged to FunctionAdapter.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListViewCallbackForwarder extends FunctionAdapter implements Function1 {
   public ListViewCallbackForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      String message = (String) value;
      NullChecks.checkParameter(message, "p0");
      ((MessageListView.k0) this.receiver).a(message);
      return Unit.INSTANCE;
   }
}
