/*
 * Handles one press gesture at a time: it consumes the first down, starts onPress, and waits for
 * the pointer to lift.
 */
package unnamed

/** Tracks whether press was released. */
internal suspend fun CoroutineScopeProvider.tapAndPress(
  timeout: TimedScope,
  onPress: suspend PressGestureScope.(Offset) -> Unit,
  onTap: ((Offset) -> Unit)?,
  pressScope: DensityPressScope
) {
  awaitEachGesture(timeout) {
    pressScope.apply {
      launch { reset() }
      val firstDown = awaitFirstDown()
      firstDown.consume()
      if (onPress !== NoPressGesture) {
        launch { pressScope.onPress(firstDown.position) }
      }
      val up = waitForUpOrCancellation(PointerEventPass.Main)

      // A null result means the gesture was cancelled, so onTap is not called.
      if (up == null) {
        launch {
          cancelled = true
          releaseSignal.complete(null)
        }
      } else {
        up.consume()
        launch {
          released = true
          releaseSignal.complete(null)
        }
        onTap?.invoke(up.position)
      }
    }
  }
}
