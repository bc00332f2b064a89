/*
 * Reports true while the scroll position's current value is above zero, read fresh on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ForwardScrollCheck extends Lambda implements Function0<Boolean> {
  public final ScrollPosition $scrollState;

  public ForwardScrollCheck(ScrollPosition scrollState) {
    super(0);
    this.$scrollState = scrollState;
  }

  @Override
  public final Boolean invoke() {
    return this.$scrollState.value.currentValue() > 0.0F;
  }
}
