/*
 * Zero-argument function whose every call returns the shared StackDirection.COLUMN value; it is
 * passed to LazyFactory.create for LocalColumnLayout.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColumnFactory extends LambdaBase implements Function0 {
    public static final ColumnFactory INSTANCE = new ColumnFactory(0);

    @Override
    public final Object invoke() {
        return StackDirection.COLUMN;
    }

    public ColumnFactory(int i) {
        super(i);
    }
}
