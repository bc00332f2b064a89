/*
 * Dependency-graph run for a guideline widget. apply links the guideline's start node to the
 * parent's start or end node on one axis: orientation 1 uses the horizontal runs, and any other
 * value uses the vertical runs. It then makes the widget's own start and end nodes depend on that
 * node. visit resolves a percentage position once the node is ready, and applyToWidget copies the
 * resolved value into x or y.
 */
package unnamed;

public final class ConstraintAlignmentAction extends WidgetRunBase {
    public ConstraintAlignmentAction(final ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    /**
     * Makes node depend on start: start lists node as a dependent, and node lists start as a
     * target.
     */
    public final void linkDependency(final DependencyNode node) {
        this.start.dependencies.add(node);
        node.targets.add(this.start);
    }

    @Override
    public final void apply() {
        final ConstraintWidget widget = this.widget;
        final GuidelineWidget guideline = (GuidelineWidget)widget;
        final int relativeBegin = guideline.relativeBegin;
        final int relativeEnd = guideline.relativeEnd;
        final int orientation = guideline.orientation;
        final DependencyNode start = this.start;
        // A value of -1 marks an unset offset. When both offsets are set, the begin offset wins.
        if (orientation == 1) {
            if (relativeBegin != -1) {
                start.targets.add(widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(this.start);
                start.margin = relativeBegin;
            }
            else if (relativeEnd != -1) {
                start.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
                // End offsets become negative margins measured back from the parent's end; for
                // example, relativeEnd 40 gives margin -40.
                start.margin = -relativeEnd;
            }
            else {
                // With neither offset set, the node targets the parent's end and leaves its value
                // to visit, which applies relativePercent.
                start.delegateToWidgetRun = true;
                start.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
            }
            this.linkDependency(this.widget.horizontalRun.start);
            this.linkDependency(this.widget.horizontalRun.end);
        }
        else {
            if (relativeBegin != -1) {
                start.targets.add(widget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependencies.add(this.start);
                start.margin = relativeBegin;
            }
            else if (relativeEnd != -1) {
                start.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependencies.add(this.start);
                start.margin = -relativeEnd;
            }
            else {
                start.delegateToWidgetRun = true;
                start.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependencies.add(this.start);
            }
            this.linkDependency(this.widget.verticalRun.start);
            this.linkDependency(this.widget.verticalRun.end);
        }
    }

    @Override
    public final void applyToWidget() {
        final ConstraintWidget widget = this.widget;
        if (((GuidelineWidget)widget).orientation == 1) {
            // Orientation 1 writes x, matching the horizontal branch of apply; every other
            // orientation writes y.
            widget.x = this.start.value;
        }
        else {
            widget.y = this.start.value;
        }
    }

    @Override
    public final void clear() {
        // Only the start node is reset, since it is the only node this run resolves.
        this.start.clear();
    }

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

    @Override
    public final void visit(final Visitor visitor) {
        final DependencyNode start = this.start;
        // Waits until the node is ready. Once the node is resolved, the value is never recomputed.
        if (!start.readyToSolve) {
            return;
        }
        if (start.resolved) {
            return;
        }
        // Position is the first target's value scaled by the guideline's percentage, rounded.
        final DependencyNode target = (DependencyNode)start.targets.get(0);
        final GuidelineWidget guideline = (GuidelineWidget)this.widget;
        // Adding 0.5 before truncation rounds non-negative values to the nearest integer. For
        // example, a parent end of 301 with relativePercent 0.5 gives (int)(150.5 + 0.5) = 151.
        start.resolve((int)(target.value * guideline.relativePercent + 0.5f));
    }
}
