/*
 * When invoked, removes the captured int key, boxed as an Integer, from the owner's entries, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveKeyAction extends LambdaBase implements Function0 {
    public final KeyedStore owner;
    public final int key;

    public RemoveKeyAction(KeyedStore keyedStore, int i) {
        super(0);
        this.owner = keyedStore;
        this.key = i;
    }

    @Override
    public final Object invoke() {
        this.owner.entries.remove(Integer.valueOf(this.key));
        return Unit.INSTANCE;
    }
}
