/*
 * Reports true while the scroll position's current value is still below its maximum.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackwardScrollCheck extends Lambda implements Function0<Boolean> {
  public final ScrollPosition $scrollState;

  public BackwardScrollCheck(ScrollPosition scrollState) {
    super(0);
    this.$scrollState = scrollState;
  }

  @Override
  public final Boolean invoke() {
    ScrollPosition scrollState = this.$scrollState;
    // Both values are read fresh on each call, so the answer follows the position as it moves.
    return scrollState.value.currentValue() < scrollState.maxValue.currentValue();
  }
}
