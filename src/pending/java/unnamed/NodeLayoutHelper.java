/*
 * Keeps item placement offsets in the LazyLayoutAnimateItemModifierNode found in each placeable's
 * parent data. Offsets are packed IntOffset longs, x in the upper 32 bits and y in the lower 32.
 * positionNodes sets raw offsets relative to a given main-axis start without animating;
 * animateNodes compares new offsets with the stored ones and starts an animation for each item
 * that moved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class NodeLayoutHelper {
   public int revision;
   public final LinkedHashSet items = new LinkedHashSet<>();
   public MotionType motion = MotionType.Default.INSTANCE;
   public final LinkedHashSet<Object> keySet = new LinkedHashSet<>();
   public final ArrayList nodes = new ArrayList<>();
   public final ArrayList bounds = new ArrayList<>();
   public final ArrayList pending = new ArrayList<>();
   public final ArrayList removed = new ArrayList<>();

   public static void positionNodes(NodeLayout layout, int mainAxisOffset) {
      int index = 0;
      long firstOffset = layout.getOffset(0);
      long target;
      if (layout.isVertical) {
         int stability = IntOffset.STABILITY;
         // The target keeps the first item's cross-axis coordinate and moves its main-axis
         // coordinate to mainAxisOffset.
         target = IntOffsets.of((int) (firstOffset >> 32), mainAxisOffset);
      } else {
         int stability = IntOffset.STABILITY;
         target = IntOffsets.of(mainAxisOffset, (int) (firstOffset & 0xffffffffL));
      }

      int size = layout.placeables.size();
      for (; index < size; index++) {
         Object parentData = layout.getParentData(index);
         LazyLayoutAnimateItemModifierNode node;
         if (parentData instanceof LazyLayoutAnimateItemModifierNode) {
            node = (LazyLayoutAnimateItemModifierNode) parentData;
         } else {
            node = null;
         }

         if (node != null) {
            long offset = layout.getOffset(index);
            int stability = IntOffset.STABILITY;
            // Each node keeps its distance from the first item, shifted onto the target: vertical,
            // first at (10, 40), mainAxisOffset 100 and an item at (10, 70) give relative (0, 30)
            // and rawOffset (10, 130).
            long relative = IntOffsets.of((int) (offset >> 32) - (int) (firstOffset >> 32),
                  (int) (offset & 0xffffffffL) - (int) (firstOffset & 0xffffffffL));
            node.rawOffset = IntOffsets.of((int) (target >> 32) + (int) (relative >> 32), (int) (target & 0xffffffffL) + (int) (relative & 0xffffffffL));
         }
      }
   }

   public static void animateNodes(NodeLayout layout) {
      int size = layout.placeables.size();
      for (int index = 0; index < size; index++) {
         Object parentData = layout.getParentData(index);
         LazyLayoutAnimateItemModifierNode node;
         if (parentData instanceof LazyLayoutAnimateItemModifierNode) {
            node = (LazyLayoutAnimateItemModifierNode) parentData;
         } else {
            node = null;
         }

         if (node != null) {
            long offset = layout.getOffset(index);
            long previous = node.rawOffset;
            // Nodes with no stored offset yet, or that did not move, only get their rawOffset
            // updated below.
            if (!IntOffset.isEqual(previous, LazyLayoutAnimateItemModifierNode.UNSET_OFFSET) && !IntOffset.isEqual(previous, offset)) {
               long change = IntOffsets.of((int) (offset >> 32) - (int) (previous >> 32),
                     (int) (offset & 0xffffffffL) - (int) (previous & 0xffffffffL));
               long current = ((IntOffset) node.placementDelta.getValue()).packedValue;
               // The move is subtracted from the current placement delta: moving from (0, 100) to
               // (0, 60) with delta (0, 0) gives change (0, -40) and a new delta of (0, 40), which
               // exactly cancels the move.
               long delta = IntOffsets.of((int) (current >> 32) - (int) (change >> 32),
                     (int) (current & 0xffffffffL) - (int) (change & 0xffffffffL));
               node.setDelta(delta);
               node.setAnimating(true);
               CoroutineBuilders.launch(node.getScope(), null, null, new AnimateNodeBlock(node, delta, null), 3);
            }

            node.rawOffset = offset;
         }
      }
   }
}
