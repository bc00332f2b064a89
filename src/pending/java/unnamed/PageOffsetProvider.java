/*
 * Computes, on each invocation, a position next to the text handle being dragged, wrapped in a
 * PackedOffset, or PackedOffset.Unspecified when it cannot. The chosen selection end is mapped
 * into transformed text and clamped into the text, and its glyph box gives the vertical center.
 * The drag position, moved into inner text coordinates, gives the horizontal position, clamped to
 * that line. Empty text, no dragged handle, any missing layout state, or a drag too far from the
 * line all yield Unspecified.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PageOffsetProvider extends Lambda implements Function0 {
  public final SelectionManager manager;
  public final StateHolder<PackedSize> sizeState;

  public PageOffsetProvider(SelectionManager manager, StateHolder<PackedSize> sizeState) {
    super(0);
    this.manager = manager;
    this.sizeState = sizeState;
  }

  @Override
  public final Object invoke() {
    // The high 32 bits of this packed size set the allowed horizontal drift, halved by integer
    // division at the end.
    long size = this.sizeState.getValue().packed;
    SelectionManager manager = this.manager;
    long result;
    if (manager.getFieldValue().annotatedText.text.length() == 0) {
      result = PackedOffset.Unspecified;
    } else {
      HandleType handle = (HandleType) manager.draggingHandle.getValue();
      int index;
      if (handle == null) {
        index = -1;
      } else {
        // Mapped values 1 and 2 take the selection start, 3 takes the end, and any other value
        // throws NoWhenBranchMatchedException.
        index = MagnifierPositions.WhenMappings.$SwitchMap$unnamed$HandleType[handle.ordinal()];
      }
      if (index != -1) {
        long packedOffset;
        if (index != 1 && index != 2) {
          if (index != 3) {
            throw new NoWhenBranchMatchedException();
          }
          // The selection packs the start in the high 32 bits and the end in the low 32 bits.
          long selection = manager.getFieldValue().selection;
          packedOffset = selection & 0xffffffffL;
        } else {
          long selection = manager.getFieldValue().selection;
          packedOffset = selection >> 32;
        }
        // The offset is in the original text and must be mapped to the displayed, transformed text
        // before any layout lookup.
        int offset = manager.offsetMapping.originalToTransformed((int) packedOffset);
        FieldState state = manager.state;
        LayoutResultProxy proxy;
        LayoutResult layoutResult;
        if (state != null && (proxy = state.getLayoutResult()) != null && (layoutResult = proxy.value) != null) {
          FieldState delegateState = manager.state;
          TextDelegate delegate;
          AnnotatedText text;
          if (delegateState != null && (delegate = delegateState.textDelegate) != null && (text = delegate.text) != null) {
            // keep the offset inside the text
            IntRange range = new IntRange(0, text.length() - 1);
            if ((Object) range instanceof ClosedFloatingPointRange) {
              offset = ((Number) RangesKt.coerceIn(Integer.valueOf(offset), (ClosedFloatingPointRange) (Object) range)).intValue();
            } else {
              if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
              }
              // Example: with five characters the range is 0 to 4, so 7 becomes 4 and -1 becomes
              // 0; an empty text throws instead.
              if (offset < 0) {
                offset = 0;
              } else {
                int last = range.getLast();
                if (offset > last) {
                  offset = last;
                }
              }
            }
            long center = layoutResult.getBoundingBox(offset).getCenter();
            FieldState coordinatesState = manager.state;
            Coordinates coordinates;
            if (coordinatesState != null && (coordinates = coordinatesState.layoutCoordinates) != null) {
              LayoutResultProxy innerProxy = coordinatesState.getLayoutResult();
              Coordinates innerCoordinates;
              if (innerProxy != null && (innerCoordinates = innerProxy.innerCoordinates) != null) {
                PackedOffset dragPosition = (PackedOffset) manager.currentDragPosition.getValue();
                if (dragPosition != null) {
                  float dragX = PackedOffset.getX(innerCoordinates.localPositionOf(coordinates, dragPosition.packedValue));
                  int line = layoutResult.getLineForOffset(offset);
                  int lineStart = layoutResult.getLineStart(line);
                  int lineEnd = layoutResult.getLineEnd(line, true);
                  boolean handlesCrossed;
                  // A start greater than the end means the handles have crossed; this flag is
                  // passed on to both edge lookups.
                  if ((int) (manager.getFieldValue().selection >> 32) > (int) (manager.getFieldValue().selection & 0xffffffffL)) {
                    handlesCrossed = true;
                  } else {
                    handlesCrossed = false;
                  }
                  float startX = TextSelectionUtils.getHorizontalPosition(layoutResult, lineStart, true, handlesCrossed);
                  float endX = TextSelectionUtils.getHorizontalPosition(layoutResult, lineEnd, false, handlesCrossed);
                  // Either edge may be the larger one, so the clamp uses their min and max;
                  // example: edges 10 and 90 with a drag at 120 give 90.
                  float clampedX = RangesKt.coerceIn(dragX, Math.min(startX, endX), Math.max(startX, endX));
                  // Example: a packed width of 200 allows a drift of 100, so the drag above, 30
                  // past the line, keeps the result, which is converted back from inner to layout
                  // coordinates.
                  result = Math.abs(dragX - clampedX) > (int) (size >> 32) / 2
                      ? PackedOffset.Unspecified
                      : coordinates.localPositionOf(innerCoordinates, Offsets.pack(clampedX, PackedOffset.getY(center)));
                } else {
                  result = PackedOffset.Unspecified;
                }
              } else {
                result = PackedOffset.Unspecified;
              }
            } else {
              result = PackedOffset.Unspecified;
            }
          } else {
            result = PackedOffset.Unspecified;
          }
        } else {
          result = PackedOffset.Unspecified;
        }
      } else {
        result = PackedOffset.Unspecified;
      }
    }
    return new PackedOffset(result);
  }
}
