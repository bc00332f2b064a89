package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BottomSheetAutoDismiss(
    private val owner: ZendeskBottomSheet
) {
    // Cancels the sheet once its display duration has passed, if it is still showing
    suspend fun CoroutineScope.execute() {
        // The wait length comes from the render state at call time; later changes are not seen.
        val n = owner.renderState.state.duration
        delay(n)
        // The sheet may have been closed meanwhile, so only a still-showing sheet is cancelled.
        when (owner.isShowing) {
            true -> owner.cancel()
            false -> Unit
        }
    }
}
