/*
 * One-argument function that casts its argument to FilterItem, rejects null, and returns
 * FilterUtils.apply for the stored source, the enabled flag and that item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilteredResultLambda extends LambdaBase implements Function1 {
    public final FilterSource source;
    public final boolean enabled;

    public FilteredResultLambda(final FilterSource source, final boolean enabled) {
        super(1);
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o) {
        final FilterItem item = (FilterItem) o;
        Intrinsics.checkNotNullParameter(item, "it");
        return FilterUtils.apply(this.source, this.enabled, item);
    }
}
