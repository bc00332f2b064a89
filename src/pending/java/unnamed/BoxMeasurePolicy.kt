/*
 * Measures and places the children of a box layout in which children stack at one shared origin.
 * The box starts at the minimum size the constraints allow and grows to fit its largest ordinary
 * child. Each child is then positioned by placeChild using the box's alignment and the layout
 * direction. When propagateMinConstraints is false, children are measured with both minimums set
 * to zero and the same maximums. Children whose BoxChildData sets matchParentSize do not affect
 * the size when other children are present. Instead, they are measured in a second pass at exactly
 * the size the other children produce. A single child takes a separate path that needs no array of
 * results.
 */
package unnamed

import kotlin.math.max

class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy
{

    override fun LayoutMeasurable.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult
    {
        // With no children, the box takes the minimum size the constraints allow.
        if (measurables.isEmpty())
        {
            // The placement block is empty because there is nothing to place.
            return layoutDefault(
                width = Constraints.minWidth(constraints),
                height = Constraints.minHeight(constraints)
            )
            {
                // no-op
            }
        }

        // With min 100x50 and max 300x200, a child is measured with min 0x0 and max 300x200 unless
        // minimums are propagated.
        val contentConstraints =
            if (propagateMinConstraints)
            {
                constraints
            }
            else
            {
                Constraints.copy(
                    constraints = constraints,
                    minWidth = 0,
                    minHeight = 0,
                    maxWidth = Constraints.maxWidth(constraints),
                    maxHeight = Constraints.maxHeight(constraints)
                )
            }

        return when (measurables.size)
        {
            1 ->
            {
                val measurable = measurables[0]

                val boxChildData = measurable.parentData as? BoxChildData

                val placeable: ContentScope
                val boxWidth: Int
                val boxHeight: Int

                // A matchParentSize child is measured at exactly the minimum size, and the box
                // takes that size.
                if (boxChildData?.matchParentSize == true)
                {
                    // With a single matchParentSize child, the child's own size never grows the
                    // box. Minimums of 50x40 give a box of 50x40 and a child of exactly 50x40.
                    boxWidth = Constraints.minWidth(constraints)
                    boxHeight = Constraints.minHeight(constraints)

                    placeable = measurable.measure(
                        Constraints.fixed(
                            width = Constraints.minWidth(constraints),
                            height = Constraints.minHeight(constraints)
                        )
                    )
                }
                else
                {
                    placeable = measurable.measure(contentConstraints)

                    // The box is at least the minimum width and grows to fit a larger child. With
                    // a min of 100 and a child of 120, the width is 120.
                    boxWidth = max(
                        Constraints.minWidth(constraints),
                        placeable.width
                    )

                    // Height follows the same rule as width.
                    boxHeight = max(
                        Constraints.minHeight(constraints),
                        placeable.height
                    )
                }

                layoutDefault(
                    width = boxWidth,
                    height = boxHeight
                )
                {
                    // The box's final size and the measuring scope's layoutDirection are passed so
                    // that placeChild can align the child within the box.
                    placeChild(
                        measureScope = this,
                        placeable = placeable,
                        measurable = measurable,
                        layoutDirection = this@measure.layoutDirection,
                        containerWidth = boxWidth,
                        containerHeight = boxHeight,
                        alignment = this@BoxMeasurePolicy.alignment
                    )
                }
            }

            else ->
            {
                // Slots for matchParentSize children stay null after the first pass and are filled
                // by the second.
                val placeables = arrayOfNulls<ContentScope>(measurables.size)
                var hasMatchParentSizeChildren = false

                // Starts from the minimum size and grows to the widest and tallest ordinary child.
                // With minimums of 0, children of 80x20 and 50x60 give a box of 80x60.
                var boxWidth = Constraints.minWidth(constraints)
                var boxHeight = Constraints.minHeight(constraints)

                measurables.forEachIndexed { index, measurable ->
                    val boxChildData = measurable.parentData as? BoxChildData

                    if (boxChildData?.matchParentSize == true)
                    {
                        hasMatchParentSizeChildren = true
                    }
                    else
                    {
                        val placeable = measurable.measure(contentConstraints)

                        placeables[index] = placeable

                        boxWidth = max(boxWidth, placeable.width)
                        boxHeight = max(boxHeight, placeable.height)
                    }
                }

                // Runs only when at least one matchParentSize child exists. Such children are
                // measured to the size already fixed, so they cannot change it.
                if (hasMatchParentSizeChildren)
                {
                    // A dimension equal to Int.MAX_VALUE gets a minimum of 0 instead of being
                    // forced to that size. Otherwise minimum equals maximum, so a box of 80x60
                    // measures these children at exactly 80x60.
                    val fixedConstraints =
                        Constraints(
                            minWidth = if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                            maxWidth = boxWidth,
                            minHeight = if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                            maxHeight = boxHeight
                        )

                    measurables.forEachIndexed { index, measurable ->
                        val boxChildData = measurable.parentData as? BoxChildData

                        if (boxChildData?.matchParentSize == true)
                        {
                            placeables[index] = measurable.measure(fixedConstraints)
                        }
                    }
                }

                layoutDefault(
                    width = boxWidth,
                    height = boxHeight
                )
                {
                    // Every slot is filled at this point: ordinary children in the first pass and
                    // matchParentSize ones in the second, so the cast does not meet a null.
                    placeables.forEachIndexed { index, placeable ->
                        placeChild(
                            measureScope = this,
                            placeable = placeable as ContentScope,
                            measurable = measurables[index],
                            layoutDirection = this@measure.layoutDirection,
                            containerWidth = boxWidth,
                            containerHeight = boxHeight,
                            alignment = alignment
                        )
                    }
                }
            }
        }
    }
}
