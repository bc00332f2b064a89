/*
 * Parent-data node that reuses the incoming RowColumnData or creates a new one, then sets its
 * cross-axis alignment from this node's vertical alignment.
 */
package unnamed;

public final class VerticalAlignmentModifierNode extends androidx.compose.ui.e.c implements ParentDataNode {
    public LayoutAlignment.Vertical verticalAlignment;

    @Override
    public final Object modifyParentData(LayoutDensity density, Object obj) {
        RuntimeChecks.checkNotNullParameter(density, "<this>");
        // Parent data of any other type is dropped and replaced by a new RowColumnData, so it is
        // not passed on.
        if (!(obj instanceof RowColumnData)) {
            obj = null;
        }
        RowColumnData rowColumnData = (RowColumnData) obj;
        if (rowColumnData == null) {
            rowColumnData = new RowColumnData(0);
        }
        int stable = CrossAlignment.stable;
        LayoutAlignment.Vertical vertical = this.verticalAlignment;
        RuntimeChecks.checkNotNullParameter(vertical, "vertical");
        // Only the cross-axis alignment is overwritten; other values in a reused RowColumnData are
        // kept.
        rowColumnData.crossAxisAlignment = new CrossAlignment.Vertical(vertical);
        return rowColumnData;
    }
}
