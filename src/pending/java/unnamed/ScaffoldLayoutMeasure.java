/*
 * Measures and places the slots of a scaffold layout: top bar, snackbar, floating action button,
 * bottom bar and main content, in that order, on a layoutWidth by layoutHeight area. Each slot's
 * size comes from its tallest or widest placeable. The FAB's offset is handed to the bottom bar
 * content, and the bar placeables and heights are handed to the main content, so those slots must
 * be measured after the slots they depend on. Vertical positions are computed as distances from
 * the layout bottom and turned into y by subtracting from layoutHeight.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLayoutMeasure extends km5 implements Function1 {
   /**
    * Captures every input invoke needs. The slot lambdas are stored with narrowed generic types
    * and are only passed on to measureSlot or to content wrappers.
    */
   public ScaffoldLayoutMeasure(SlotMeasureScope scope, Function2<? super ComposeContext, ? super Integer, Unit> topBar,
         Function2<? super ComposeContext, ? super Integer, Unit> snackbar,
         Function2<? super ComposeContext, ? super Integer, Unit> fab, int fabPlacement, int layoutWidth,
         SpacingProvider insets, long constraints,
         Function2<? super ComposeContext, ? super Integer, Unit> bottomBar, int bottomBarHeight,
         Function3<? super ContentPadding, ? super ComposeContext, ? super Integer, Unit> content, int layoutHeight) {
      super(1);
      this.scope = scope;
      this.topBar = (Function2<ComposeContext, Integer, Unit>) topBar;
      this.snackbar = (Function2<ComposeContext, Integer, Unit>) snackbar;
      this.fab = (Function2<ComposeContext, Integer, Unit>) fab;
      this.fabPlacement = fabPlacement;
      this.layoutWidth = layoutWidth;
      this.insets = insets;
      this.constraints = constraints;
      this.bottomBar = (Function2<ComposeContext, Integer, Unit>) bottomBar;
      this.bottomBarHeight = bottomBarHeight;
      this.content = (Function3<ContentPadding, ComposeContext, Integer, Unit>) content;
      this.layoutHeight = layoutHeight;
   }

   @Override
   public final Object invoke(Object layoutScope) {
      SlotMeasureScope scope = this.scope;
      long constraints = this.constraints;
      SpacingProvider insets = this.insets;

      // top bar: measured with the full constraints
      Iterable<MeasurableSlot> topBarMeasurables = (Iterable) scope.measureSlot(ScaffoldSlot.TopBar, this.topBar);
      ArrayList<PlacedItem> topBarPlaceables = new ArrayList<>(xp1.o(topBarMeasurables, 10));
      for (MeasurableSlot measurable : topBarMeasurables) {
         topBarPlaceables.add(measurable.measure(constraints));
      }

      // Picks the tallest top bar placeable with a strict comparison, so the first of several
      // equal heights wins. An empty slot gives height 0.
      Iterator iterator = topBarPlaceables.iterator();
      Object tallest;
      if (iterator.hasNext()) {
         tallest = iterator.next();
         int maxHeight = ((PlacedItem) tallest).height;

         while (iterator.hasNext()) {
            Object next = iterator.next();
            int height = ((PlacedItem) next).height;
            if (maxHeight < height) {
               tallest = next;
               maxHeight = height;
            }
         }
      } else {
         tallest = null;
      }

      PlacedItem topBarPlaceable = (PlacedItem) tallest;
      int topBarHeight = topBarPlaceable != null ? topBarPlaceable.height : 0;

      // snackbar: measured inside the horizontal and bottom insets
      Iterable<MeasurableSlot> snackbarMeasurables = (Iterable) scope.measureSlot(ScaffoldSlot.Snackbar, this.snackbar);
      ArrayList<PlacedItem> snackbarPlaceables = new ArrayList<>(xp1.o(snackbarMeasurables, 10));
      for (MeasurableSlot measurable : snackbarMeasurables) {
         // Snackbars are measured with the incoming constraints offset by minus the left plus
         // right insets horizontally and by minus the bottom inset vertically. For example, insets
         // of 16, 16 and 48 pass -32 and -48.
         snackbarPlaceables.add(measurable.measure(ConstraintMath.offset(-insets.getLeft(scope, scope.getLayoutDirection()) - insets.getRight(scope, scope.getLayoutDirection()), -insets.getBottom(scope), constraints)));
      }

      iterator = snackbarPlaceables.iterator();
      if (iterator.hasNext()) {
         tallest = iterator.next();
         int maxHeight = ((PlacedItem) tallest).height;

         while (iterator.hasNext()) {
            Object next = iterator.next();
            int height = ((PlacedItem) next).height;
            if (maxHeight < height) {
               tallest = next;
               maxHeight = height;
            }
         }
      } else {
         tallest = null;
      }

      PlacedItem snackbarPlaceable = (PlacedItem) tallest;
      // An empty snackbar slot gives height 0, and that 0 later sets the snackbar offset to 0.
      int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.height : 0;

      // Width comes from the widest snackbar, which may not be the tallest one. It is used to
      // center every snackbar.
      iterator = snackbarPlaceables.iterator();
      Object widest;
      if (iterator.hasNext()) {
         widest = iterator.next();
         int maxWidth = ((PlacedItem) widest).width;

         while (iterator.hasNext()) {
            Object next = iterator.next();
            int width = ((PlacedItem) next).width;
            if (maxWidth < width) {
               maxWidth = width;
               widest = next;
            }
         }
      } else {
         widest = null;
      }

      PlacedItem widestSnackbar = (PlacedItem) widest;
      int snackbarWidth = widestSnackbar != null ? widestSnackbar.width : 0;

      // floating action button: empty placeables are skipped
      Iterable<MeasurableSlot> fabMeasurables = (Iterable) scope.measureSlot(ScaffoldSlot.Fab, this.fab);
      ArrayList<PlacedItem> fabPlaceables = new ArrayList<>();
      for (MeasurableSlot measurable : fabMeasurables) {
         PlacedItem placeable = measurable.measure(ConstraintMath.offset(-insets.getLeft(scope, scope.getLayoutDirection()) - insets.getRight(scope, scope.getLayoutDirection()), -insets.getBottom(scope), constraints));
         // A FAB placeable with zero width or height is dropped, so a slot that measures to
         // nothing produces no FAB offset at all.
         if (placeable.height == 0 || placeable.width == 0) {
            placeable = null;
         }

         if (placeable != null) {
            fabPlaceables.add(placeable);
         }
      }

      int layoutWidth = this.layoutWidth;
      FabOffset fabOffset;
      // FAB width and height are taken separately from the widest and the tallest placeables. Both
      // searches find a value because the list is not empty here.
      if (!fabPlaceables.isEmpty()) {
         iterator = fabPlaceables.iterator();
         if (iterator.hasNext()) {
            widest = iterator.next();
            int maxWidth = ((PlacedItem) widest).width;

            while (iterator.hasNext()) {
               Object next = iterator.next();
               int width = ((PlacedItem) next).width;
               if (maxWidth < width) {
                  maxWidth = width;
                  widest = next;
               }
            }
         } else {
            widest = null;
         }

         g65.c(widest);
         int fabWidth = ((PlacedItem) widest).width;
         iterator = fabPlaceables.iterator();
         if (iterator.hasNext()) {
            tallest = iterator.next();
            int maxHeight = ((PlacedItem) tallest).height;

            while (iterator.hasNext()) {
               Object next = iterator.next();
               int height = ((PlacedItem) next).height;
               if (maxHeight < height) {
                  tallest = next;
                  maxHeight = height;
               }
            }
         } else {
            tallest = null;
         }

         g65.c(tallest);
         int fabHeight = ((PlacedItem) tallest).height;
         // fabPlacement 1 puts the FAB at the end edge: x = layoutWidth - fabSpacing - fabWidth in
         // LTR, and x = fabSpacing otherwise. Any other value centers it. Example: width 1080, FAB
         // 168 and spacing 48 give 864 at the end, or 456 centered.
         int fabX = this.fabPlacement == 1 ? (scope.getLayoutDirection() == Direction.Ltr ? layoutWidth - scope.toPixels(ScaffoldSpacing.fabSpacing) - fabWidth : scope.toPixels(ScaffoldSpacing.fabSpacing)) : (layoutWidth - fabWidth) / 2;
         fabOffset = new FabOffset(fabX, fabHeight);
      } else {
         fabOffset = null;
      }

      // bottom bar
      BottomBarContent bottomBarContent = new BottomBarContent(fabOffset, this.bottomBar, this.bottomBarHeight);
      Iterable<MeasurableSlot> bottomBarMeasurables = (Iterable) scope.measureSlot(ScaffoldSlot.BottomBar, new ComposableContent3(-1455477816, bottomBarContent, true));
      ArrayList<PlacedItem> bottomBarPlaceables = new ArrayList<>(xp1.o(bottomBarMeasurables, 10));
      for (MeasurableSlot measurable : bottomBarMeasurables) {
         bottomBarPlaceables.add(measurable.measure(constraints));
      }

      iterator = bottomBarPlaceables.iterator();
      if (iterator.hasNext()) {
         tallest = iterator.next();
         int maxHeight = ((PlacedItem) tallest).height;

         while (iterator.hasNext()) {
            Object next = iterator.next();
            int height = ((PlacedItem) next).height;
            if (maxHeight < height) {
               maxHeight = height;
               tallest = next;
            }
         }
      } else {
         tallest = null;
      }

      // The bottom bar height stays null, not 0, when the slot has no placeables. The FAB and
      // snackbar offsets rely on that null to fall back to the bottom inset.
      PlacedItem bottomBarPlaceable = (PlacedItem) tallest;
      Integer bottomBarHeightOrNull;
      if (bottomBarPlaceable != null) {
         bottomBarHeightOrNull = bottomBarPlaceable.height;
      } else {
         bottomBarHeightOrNull = null;
      }

      // distance of the fab's top edge from the layout bottom
      Integer fabOffsetFromBottom;
      if (fabOffset != null) {
         int fabTop = fabOffset.height;
         int offset;
         int spacing;
         // Without a bottom bar, the FAB's top sits fabSpacing plus the bottom inset plus its
         // height above the layout bottom. With a bar, it sits fabSpacing above the bar. Example:
         // bar 168, FAB 168 and spacing 48 give 384, so the FAB's y is layoutHeight - 384.
         if (bottomBarHeightOrNull == null) {
            offset = scope.toPixels(ScaffoldSpacing.fabSpacing) + fabTop;
            spacing = insets.getBottom(scope);
         } else {
            offset = bottomBarHeightOrNull.intValue() + fabTop;
            spacing = scope.toPixels(ScaffoldSpacing.fabSpacing);
         }

         fabOffsetFromBottom = spacing + offset;
      } else {
         fabOffsetFromBottom = null;
      }

      // The snackbar stacks on the first of these that exists: the FAB offset, then the bottom bar
      // height, then the bottom inset, plus its own height. For example, a FAB offset of 384 and a
      // 144 px snackbar give 528. With a snackbar height of 0, the offset is 0.
      int snackbarOffsetFromBottom = snackbarHeight != 0
            ? (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue() : bottomBarHeightOrNull != null ? bottomBarHeightOrNull.intValue() : insets.getBottom(scope)) + snackbarHeight : 0;

      // main content
      MainContentRenderer mainContent = new MainContentRenderer(this.insets, this.scope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeightOrNull, this.content, this.bottomBarHeight);
      Iterable<MeasurableSlot> contentMeasurables = (Iterable) this.scope.measureSlot(ScaffoldSlot.MainContent, new ComposableContent3(1643221465, mainContent, true));
      ArrayList<PlacedItem> contentPlaceables = new ArrayList<>(xp1.o(contentMeasurables, 10));
      for (MeasurableSlot measurable : contentMeasurables) {
         contentPlaceables.add(measurable.measure(constraints));
      }

      // Placement runs in this order: content, top bar, snackbar, bottom bar, then FAB. Content
      // and top bar both sit at the origin.
      for (PlacedItem placeable : contentPlaceables) {
         PlacedItem.Placement.place(placeable, 0, 0, 0.0F);
      }

      for (PlacedItem placeable : topBarPlaceables) {
         PlacedItem.Placement.place(placeable, 0, 0, 0.0F);
      }

      int layoutHeight = this.layoutHeight;
      for (PlacedItem placeable : snackbarPlaceables) {
         // Each snackbar is centered on the full layout width using the widest snackbar's width,
         // then shifted right by the left inset.
         int x = (layoutWidth - snackbarWidth) / 2;
         PlacedItem.Placement.place(placeable, insets.getLeft(scope, scope.getLayoutDirection()) + x, layoutHeight - snackbarOffsetFromBottom, 0.0F);
      }

      for (PlacedItem placeable : bottomBarPlaceables) {
         // bottomBarHeightOrNull is null only when this list is empty, so the 0 fallback never
         // applies inside the loop. Each bar sits flush with the layout bottom.
         PlacedItem.Placement.place(placeable, 0, layoutHeight - (bottomBarHeightOrNull != null ? bottomBarHeightOrNull.intValue() : 0), 0.0F);
      }

      if (fabOffset != null) {
         for (PlacedItem placeable : fabPlaceables) {
            // fabOffsetFromBottom is set whenever fabOffset is, because both come from the same
            // non-empty FAB list.
            g65.c(fabOffsetFromBottom);
            int y = layoutHeight - fabOffsetFromBottom.intValue();
            PlacedItem.Placement.place(placeable, fabOffset.left, y, 0.0F);
         }

         Unit placed = Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }

   public final SlotMeasureScope scope;
   public final Function2<ComposeContext, Integer, Unit> topBar;
   public final Function2<ComposeContext, Integer, Unit> snackbar;
   public final Function2<ComposeContext, Integer, Unit> fab;
   /**
    * Only the value 1 selects end placement for the FAB; any other value centers it.
    */
   public final int fabPlacement;
   public final int layoutWidth;
   public final SpacingProvider insets;
   /**
    * Incoming constraints in packed long form. They are passed unchanged to the top bar, bottom
    * bar and content, and offset by the insets for the snackbar and FAB.
    */
   public final long constraints;
   public final Function2<ComposeContext, Integer, Unit> bottomBar;
   public final int bottomBarHeight;
   public final Function3<ContentPadding, ComposeContext, Integer, Unit> content;
   public final int layoutHeight;
}
