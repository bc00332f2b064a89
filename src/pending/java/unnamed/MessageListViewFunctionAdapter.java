/*
 * Adapts a bound function reference into a one-argument function. It casts the argument to String,
 * rejects null, forwards the call to the receiver's a method and returns Unit.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageListViewFunctionAdapter extends BoundFunctionReference implements Function1 {
    public MessageListViewFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with a ClassCastException, before the null check runs.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        ((MessageListView.k0) this.receiver).a(str);
        return Unit.INSTANCE;
    }
}
