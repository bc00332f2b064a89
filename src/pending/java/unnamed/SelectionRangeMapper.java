/*
 * Shared lambda turning a prepared text selection into a DeleteSurroundingTextCommand, or into
 * null when c() is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionRangeMapper extends Lambda implements Function1 {
    public static final SelectionRangeMapper INSTANCE = new SelectionRangeMapper(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseTextPreparedSelection selection = (TextPreparedSelection) obj;
        Intrinsics.checkNotNullParameter(selection, "$this$deleteIfSelectedOr");
        Number number = selection.c();
        if (number != null) {
            int intValue = number.intValue();
            int rangeConstant = TextRange.c;
            // The second argument is c() minus the low 32 bits of f; with c() 12 and low bits 7
            // the result is DeleteSurroundingTextCommand(0, 5).
            return new DeleteSurroundingTextCommand(0, intValue - ((int) (selection.f & 0xFFFFFFFF)));
        }
        return null;
    }

    public SelectionRangeMapper(int i) {
        super(i);
    }
}
