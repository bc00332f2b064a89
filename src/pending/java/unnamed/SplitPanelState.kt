/*
 * Holds observable offset, size and orientation for a split panel and adjusts the offset when the
 * panel's layout moves. updateLayout sets size to pinnedHandleLength minus handleLength. When the
 * top-left corner of the bounds changes, it shifts the offset so the handle window follows the new
 * bounds along the main axis. It then clamps the offset into the range from zero to size. Saver
 * keeps only the offset and the orientation; size and bounds are rebuilt by the next updateLayout
 * call.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange

internal class SplitPanelState internal constructor(
    initialOrientation: Orientation = Orientation.Vertical,
    initialOffset: Float = 0f
) {
    val offset: MutableFloatState = mutableFloatStateOf(initialOffset)

    val size: MutableFloatState = mutableFloatStateOf(0f)
    /**
     * Starts at Rect.Zero, so the first layout at a non-zero left or top position already shifts
     * the offset.
     */
    private var bounds: Rect = Rect.Zero
    private var lastMeasuredSize: TextRange = TextRange.Zero

    internal val orientationState: MutableState<Orientation> =
        mutableStateOf(initialOrientation, structuralEqualityPolicy())

    internal fun updateLayout(
        orientation: Orientation,
        bounds: Rect,
        handleLength: Int,
        pinnedHandleLength: Int
    ) {
        // pinnedHandleLength must be at least handleLength: a negative size makes the coerceIn
        // range below empty, and coerceIn then throws.
        val newSize = (pinnedHandleLength - handleLength).toFloat()
        size.floatValue = newSize

        // Only left and top are compared, so a change of right or bottom alone skips the shift but
        // still gets clamped.
        val boundsChanged = bounds.left != this.bounds.left || bounds.top != this.bounds.top
        if (boundsChanged) {
            // With Vertical orientation the main axis runs from top to bottom, otherwise from left
            // to right.
            val horizontal = orientation == Orientation.Vertical
            val newBoundsMainAxisStart = if (horizontal) bounds.top else bounds.left
            val newBoundsMainAxisEnd = if (horizontal) bounds.bottom else bounds.right

            val currentOffset = offset.floatValue
            val handleBeginInSplitPanel = currentOffset
            val handleEndInSplitPanel = currentOffset + handleLength
            // Shift the offset so that the new bounds stay within the visible window
            val deltaX =
                if (newBoundsMainAxisEnd > handleEndInSplitPanel) {
                    // Example: with handleLength 100 and offset 50 the window is 50..150. New
                    // bounds from 20 to 200 end past 150, so the delta is 50 and the offset
                    // becomes 100.
                    newBoundsMainAxisEnd - handleEndInSplitPanel
                } else if (
                    newBoundsMainAxisStart < handleBeginInSplitPanel &&
                    newBoundsMainAxisEnd - newBoundsMainAxisStart > handleLength
                ) {
                    newBoundsMainAxisEnd - handleEndInSplitPanel
                } else if (
                    newBoundsMainAxisStart < handleBeginInSplitPanel &&
                    newBoundsMainAxisEnd - newBoundsMainAxisStart <= handleLength
                ) {
                    // Example: with the same 50..150 window, bounds from 20 to 80 start before 50
                    // and span 60, which is at most 100. The delta is 20 minus 50, or -30, and the
                    // offset becomes 20.
                    newBoundsMainAxisStart - handleBeginInSplitPanel
                } else {
                    0f
                }

            offset.floatValue = offset.floatValue + deltaX
            this.bounds = bounds
        }

        // Keep the offset within [0, size]
        offset.floatValue = offset.floatValue.coerceIn(0f, newSize)
    }

    companion object {
        /**
         * Saves the offset and a flag for Vertical as a two-item list. restore reads them by
         * position, so the order of items in save and restore must match.
         */
        val Saver: Saver<SplitPanelState, *> = listSaver(
            save = {
                listOf(
                    it.offset.floatValue,
                    it.orientationState.value == Orientation.Vertical,
                )
            },
            restore = {
                val orientation: Orientation = if (it[1] as Boolean) {
                    Orientation.Vertical
                } else {
                    Orientation.Horizontal
                }
                SplitPanelState(orientation, it[0] as Float)
            }
        )
    }
}
