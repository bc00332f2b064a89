/*
 * Placement block that places one placeable at an offset of half the given size on both axes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenteredLayoutLambda extends LambdaBase implements Function1 {
  public final Placeable measurable;
  public final int size;

  public CenteredLayoutLambda(Placeable measurable, int size) {
    super(1);
    this.measurable = measurable;
    this.size = size;
  }

  @Override
  public final Object invoke(Object o) {
    Intrinsics.checkNotNullParameter((Placeable.PlacementScope) o, "$this$layout");

    // Integer division: with a size of 9 the offset is 4 on each axis, and the odd pixel is
    // dropped.
    int half = size / 2;
    // The last argument is the z-index, left at zero.
    Placeable.PlacementScope.place(measurable, half, half, 0f);
    return Unit.INSTANCE;
  }
}
