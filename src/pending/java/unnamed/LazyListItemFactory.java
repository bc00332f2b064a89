/*
 * Measures list items on demand: getItem looks up the key and content type for an index, measures
 * the item with constraints fixed at construction, and hands everything to the subclass's
 * createItem.
 */
package unnamed;

import java.util.List;

public abstract class LazyListItemFactory {
    public final long constraints;
    public final ListScreenState itemProvider;
    public final ItemMeasureScope measureScope;

    public LazyListItemFactory(long constraints, boolean vertical, ListScreenState listScreenState, ItemMeasureScope measureScope) {
        NullChecks.checkParameter(measureScope, "measureScope");
        this.itemProvider = listScreenState;
        this.measureScope = measureScope;
        // Only the cross axis is bounded: a vertical list keeps the incoming max width with
        // unbounded height, and a horizontal list the reverse.
        this.constraints = ConstraintsFactory.create(vertical ? ConstraintsReader.maxWidth(constraints) : Integer.MAX_VALUE, !vertical ? ConstraintsReader.maxHeight(constraints) : Integer.MAX_VALUE, 5);
    }

    public final MeasuredListItem getItem(int i) {
        ItemMeasureScope scope = this.measureScope;
        ItemProvider provider = this.itemProvider;
        return createItem(i, provider.keyAt(i), provider.contentTypeAt(i), scope.measure(i, this.constraints));
    }

    public abstract MeasuredListItem createItem(int i, Object key, Object contentType, List<? extends MeasuredItem> placeables);
}
