/*
 * A layout anchor for a guideline widget; its orientation follows the widget type, and on its
 * first resolve it stores the value and visits its dependents.
 */
package unnamed;

import java.util.ArrayList;

public class GuidelineAnchor extends WidgetAnchor {

    public int measure;

    public GuidelineAnchor(LayoutWidget layoutWidget) {
        super(layoutWidget);
        // Any widget that is not a HorizontalGuideline is given the vertical orientation.
        if (layoutWidget instanceof HorizontalGuideline) {
            this.orientation = WidgetAnchor.Orientation.HORIZONTAL_DIMENSION;
        } else {
            this.orientation = WidgetAnchor.Orientation.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(int i) {
        // Later resolve calls are ignored, so the first value is kept and dependents are visited
        // only once.
        if (!this.resolved) {
            this.resolved = true;
            this.resolvedValue = i;
            // each dependent is handed itself, not this anchor
            for (Visitor visitor : (ArrayList<Visitor>) this.dependents) {
                visitor.visit(visitor);
            }
        }
    }
}
