/*
 * Returns true when the captured isError flag is set. Otherwise it returns the outer
 * DisplayState's visible field, which is read fresh on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShouldShowCallback extends km5 implements Function0 {
    public final boolean $isError;
    public final DisplayState this$0;

    public ShouldShowCallback(DisplayState outerInstance, boolean isError) {
        super(0);
        this.$isError = isError;
        this.this$0 = outerInstance;
    }

    @Override
    public final Object invoke() {
        return this.$isError || this.this$0.visible;
    }
}
