/*
 * Maps a tap position to a character offset using the stored text layout and passes it to onClick;
 * taps before any layout exists are dropped.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

class ClickPositionCallback(
    private val pressIndicator: MutableState<TextLayoutResult?>,
    private val onClick: (Int) -> Unit,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        pressIndicator.value?.let {
            onClick.invoke(it.getOffsetForPosition(position))
        }
    }
}
