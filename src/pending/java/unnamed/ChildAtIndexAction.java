/*
 * Casts its argument to an indexed node and returns that node's child at the index captured at
 * construction; a null argument fails the not-null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildAtIndexAction extends Lambda implements Function1<Object, Object> {
    public final int $line;

    public ChildAtIndexAction(int line) {
        super(1);
        this.$line = line;
    }

    @Override
    public final Object invoke(Object obj) {
        IndexedNode node = (IndexedNode) obj;
        Intrinsics.checkNotNullParameter(node, "it");
        return node.childAt(this.$line);
    }
}
