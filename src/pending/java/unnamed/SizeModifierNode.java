/*
 * Layout modifier node that bounds a child by optional minimum and maximum width and height.
 * toConstraints turns the bounds into packed pixel constraints, where unset maxima become
 * Integer.MAX_VALUE and unset minima become 0. Each intrinsic query returns the max dimension when
 * the constraints report that dimension as fixed; otherwise it returns the measurable's value
 * passed through the matching constrain helper. measure either combines the incoming constraints
 * with its own, or picks each side from its own or the incoming constraints, then reports the
 * child's measured size and places it at the origin.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SizeModifierNode extends Modifier.Node implements LayoutModifier {
    // A bound holding NaN is unspecified.
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    /**
     * When true, measure hands the incoming and own constraints to ConstraintMath.constrain. When
     * false, it chooses each of the four bounds separately.
     */
    public boolean enforceConstraints;

    @Override // unnamed.LayoutModifier
    public final int minIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, IntrinsicMeasureScope measurable, int height) {
        Intrinsics.f(layoutDirectionProvider, "<this>");
        long constraints = toConstraints(layoutDirectionProvider);
        // Constraints are rebuilt from the four bounds on every call, so a bound changed between
        // calls takes effect at once.
        return ConstraintValues.hasFixedWidth(constraints) ? ConstraintValues.maxWidth(constraints) : ConstraintMath.constrainWidth(measurable.H(height), constraints);
    }

    @Override // unnamed.LayoutModifier
    public final int maxIntrinsicWidth(LayoutDirectionProvider layoutDirectionProvider, IntrinsicMeasureScope measurable, int width) {
        Intrinsics.f(layoutDirectionProvider, "<this>");
        long constraints = toConstraints(layoutDirectionProvider);
        return ConstraintValues.hasFixedWidth(constraints) ? ConstraintValues.maxWidth(constraints) : ConstraintMath.constrainWidth(measurable.d(width), constraints);
    }

    @Override // unnamed.LayoutModifier
    public final int maxIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, IntrinsicMeasureScope measurable, int width) {
        Intrinsics.f(layoutDirectionProvider, "<this>");
        long constraints = toConstraints(layoutDirectionProvider);
        return ConstraintValues.hasFixedHeight(constraints) ? ConstraintValues.maxHeight(constraints) : ConstraintMath.constrainHeight(measurable.D(width), constraints);
    }

    @Override // unnamed.LayoutModifier
    public final MeasureOutcome measure(LayoutMeasurable measure, LayoutChild measurable, long incoming) {
        Intrinsics.f(measure, "$this$measure");
        long own = toConstraints(measure);
        long childConstraints;
        // Enforcement lets ConstraintMath.constrain settle conflicts between the incoming and own
        // constraints, rather than the per-side rules below.
        if (this.enforceConstraints) {
            childConstraints = ConstraintMath.constrain(incoming, own);
        } else {
            int minW;
            // A set minWidth uses its own minimum. An unset one takes the incoming minimum,
            // lowered to its own maximum, so incoming min 300 against own max 200 gives 200.
            if (!DpValues.areEqual(this.minWidth, Float.NaN)) {
                minW = ConstraintValues.minWidth(own);
            } else {
                minW = ConstraintValues.minWidth(incoming);
                int ownMaxW = ConstraintValues.maxWidth(own);
                if (minW > ownMaxW) {
                    minW = ownMaxW;
                }
            }
            int maxW;
            // A set maxWidth uses its own maximum. Otherwise the incoming maximum is raised to its
            // own minimum when smaller, so incoming max 40 against own min 60 gives 60.
            if (!DpValues.areEqual(this.maxWidth, Float.NaN)) {
                maxW = ConstraintValues.maxWidth(own);
            } else {
                maxW = ConstraintValues.maxWidth(incoming);
                int ownMinW = ConstraintValues.minWidth(own);
                if (maxW < ownMinW) {
                    maxW = ownMinW;
                }
            }
            int minH;
            // Heights follow the same rule as widths: a set minimum wins, and an unset one is the
            // incoming minimum capped at its own maximum.
            if (!DpValues.areEqual(this.minHeight, Float.NaN)) {
                minH = ConstraintValues.minHeight(own);
            } else {
                minH = ConstraintValues.minHeight(incoming);
                int ownMaxH = ConstraintValues.maxHeight(own);
                if (minH > ownMaxH) {
                    minH = ownMaxH;
                }
            }
            int maxH;
            // An unset maxHeight keeps the incoming maximum unless it falls below its own minimum,
            // as with the width case.
            if (!DpValues.areEqual(this.maxHeight, Float.NaN)) {
                maxH = ConstraintValues.maxHeight(own);
            } else {
                maxH = ConstraintValues.maxHeight(incoming);
                int ownMinH = ConstraintValues.minHeight(own);
                if (maxH < ownMinH) {
                    maxH = ownMinH;
                }
            }
            childConstraints = ConstraintMath.pack(minW, maxW, minH, maxH);
        }
        // The child is measured once with the chosen constraints, and this node reports exactly
        // the child's width and height.
        MeasuredChild placeable = measurable.measure(childConstraints);
        return LayoutMeasurable.layoutDefault(measure, placeable.width, placeable.height, new PlaceChildBlock(placeable));
    }

    @Override // unnamed.LayoutModifier
    public final int minIntrinsicHeight(LayoutDirectionProvider layoutDirectionProvider, IntrinsicMeasureScope measurable, int height) {
        Intrinsics.f(layoutDirectionProvider, "<this>");
        long constraints = toConstraints(layoutDirectionProvider);
        return ConstraintValues.hasFixedHeight(constraints) ? ConstraintValues.maxHeight(constraints) : ConstraintMath.constrainHeight(measurable.I(height), constraints);
    }

    /**
     * Each set bound goes through density.d0, and every result is floored at 0. Maxima are
     * converted first, because the minima are capped by them.
     */
    public final long toConstraints(Density density) {
        boolean maxWidthUnset = DpValues.areEqual(this.maxWidth, Float.NaN);
        // Zero is the default minimum height, kept whenever minHeight is unset or its converted
        // value is rejected below.
        int minHeightPx = 0;
        int maxWidthPx;
        if (!maxWidthUnset) {
            maxWidthPx = density.d0(this.maxWidth);
            // A negative converted maximum is raised to 0, so a later minimum capped by it can
            // never go below 0.
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!DpValues.areEqual(this.maxHeight, Float.NaN)) {
            maxHeightPx = density.d0(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!DpValues.areEqual(this.minWidth, Float.NaN)) {
            minWidthPx = density.d0(this.minWidth);
            // The minimum is first capped at the maximum and then floored at 0. For example, if d0
            // gives 120 against a maximum of 80, the result is 80.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // The minimum can only reach Integer.MAX_VALUE when the maximum is unbounded too. That
            // case is reset to 0 so the width is not forced to infinity.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!DpValues.areEqual(this.minHeight, Float.NaN)) {
            int px = density.d0(this.minHeight);
            if (px > maxHeightPx) {
                px = maxHeightPx;
            }
            if (px < 0) {
                px = 0;
            }
            // The height minimum is kept only when it is not Integer.MAX_VALUE; otherwise it stays
            // at the default 0.
            if (px != Integer.MAX_VALUE) {
                minHeightPx = px;
            }
        }
        // Packed in the order min width, max width, min height, max height. For example, if only
        // maxWidth is set and d0 gives 100, the result is 0..100 wide and 0..Integer.MAX_VALUE
        // high.
        return ConstraintMath.pack(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }
}
