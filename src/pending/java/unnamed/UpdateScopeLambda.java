/*
 * Two-argument lambda that, given a composer scope, calls SlotLayout.render again with the key,
 * controller, both slot contents and options it captured. The changed flags are also passed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeLambda extends LambdaBase implements Function2 {
    public final SlotController $controller;
    /**
     * Holds the changed bits from the original call; they are reused unchanged on every
     * invocation.
     */
    public final int $$changed;
    public final SlotContent $firstSlot;
    public final SlotKey $key;
    public final SlotOptions $options;
    public final SlotContent $secondSlot;

    public UpdateScopeLambda(SlotKey slotKey, SlotController slotController, SlotContent firstSlot, SlotContent secondSlot, SlotOptions slotOptions, int i) {
        super(2);
        this.$key = slotKey;
        this.$controller = slotController;
        this.$firstSlot = firstSlot;
        this.$secondSlot = secondSlot;
        this.$options = slotOptions;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the lowest bit before changedFlags: 6 becomes 7, while 7 stays 7.
        SlotLayout.render(this.$key, this.$controller, this.$firstSlot, this.$secondSlot, this.$options, composerScope, LocalBroadcastHelper.changedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
