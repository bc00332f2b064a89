/*
 * Function1 that casts its argument to String and passes it to method a of the receiver, cast to
 * MessageListView.k0. It returns Unit.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageListCallback2 extends FunctionReference implements Function1 {
    /**
     * The arguments are handed unchanged to FunctionReference.
     */
    public MessageListCallback2(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        String p0 = (String) o;
        ((MessageListView.k0) this.receiver).a(p0);
        return Unit.INSTANCE;
    }
}
