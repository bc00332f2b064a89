/*
 * Adapts a three-argument content function, which takes a receiver, a composer and an int, into a
 * two-argument function taking a composer and an int. The receiver and both change masks are
 * captured at construction and reused on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContent2 extends km5 implements Function2 {
    public final Function3<fb9, ow1, Integer, Unit> content;

    public final fb9 receiver;
    public final int changedBits;

    public final int changed;

    public ComposableContent2(Function3<? super fb9, ? super ow1, ? super Integer, Unit>
                               content, fb9 receiver, int changed, int changedBits) {
        super(2);
        this.content = (Function3<fb9, ow1, Integer, Unit>) content;
        this.receiver = receiver;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override public final Object invoke(Object o, Object o2) {
        ow1 composerScope = (ow1) o;
        int to_mask = ((Number)o2).intValue();
        // Content is skipped, and composerScope.E() is called instead, only when (to_mask & 0xb)
        // equals 0x2 and composerScope.i() returns true. For example, to_mask 2 can skip, while 3
        // gives 3 & 0xb = 3 and always runs content.
        if (!(((0xb & to_mask) != 0x2) || !composerScope.i())) {
            composerScope.E();
        } else {
            // Flags passed on are (changed & 0xE) | ((changedBits >> 12) & 0x70). For example,
            // changed 6 and changedBits 0x30000 give 6 | 0x30 = 0x36.
            content.invoke(this.receiver,composerScope, (0xE & this.changed) |
                    ((this.changedBits >> 12) & 0x70));
        }
        return Unit.INSTANCE;
    }
}
