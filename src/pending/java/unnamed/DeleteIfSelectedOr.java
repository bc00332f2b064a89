/*
 * Function that takes an editing state and builds an ew2 of (before, 0), where before is the
 * distance from the selection offset back to the position ms1.E gives for that offset in g.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeleteIfSelectedOr extends Lambda implements Function1 {
    public static final DeleteIfSelectedOr INSTANCE = new DeleteIfSelectedOr(1);

    @Override
    public final Object invoke(Object value) {
        fg0 selectionRange = (uoa) value;
        Intrinsics.f(selectionRange, "$this$deleteIfSelectedOr");
        long selection = selectionRange.f;
        int marker = bra.c;
        // The low 32 bits of the packed selection serve as the offset; for example, offset 10 with
        // ms1.E returning 8 gives before = 2.
        int before = (int) (selection & 0xffffffffL) - ms1.E((int) (selection & 0xffffffffL), selectionRange.g.a);
        return new ew2(before, 0);
    }

    public DeleteIfSelectedOr(int arity) {
        super(arity);
    }
}
