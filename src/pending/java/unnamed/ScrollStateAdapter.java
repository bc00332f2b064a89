/*
 * Adapts a list scroll state to a semantic scroll interface. It offers a forward-scroll check, a
 * single float position, a collection shape chosen by the reverse-layout flag, and suspending jump
 * and animated scrolls.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollStateAdapter implements SemanticScrollState {
   public final boolean reverseLayout;
   public final ListScrollState scrollState;

   public ScrollStateAdapter(ListScrollState scrollState, boolean z) {
      this.scrollState = scrollState;
      this.reverseLayout = z;
   }

   @Override
   public final boolean canScrollForward() {
      return this.scrollState.canScrollForward();
   }

   @Override
   public final float scrollPosition() {
      ListScrollState scrollState = this.scrollState;
      // For example, first visible index 5 with offset 250 gives 5 + 250/100000 = 5.0025.
      float index = scrollState.firstVisibleIndex();
      // Index plus a scaled offset gives a single increasing position value.
      return scrollState.firstVisibleOffset() / 100000.0F + index;
   }

   @Override
   public final CollectionShape collectionInfo() {
      // The two shape values swap places when the layout is reversed.
      return this.reverseLayout ? new CollectionShape(-1, 1) : new CollectionShape(1, -1);
   }

   @Override
   public final Object scrollToItem(int i, Continuation<? super Unit> continuation) {
      StateSaver saver = ListScrollState.SAVER;
      ListScrollState scrollState = this.scrollState;
      // Scrolls to item i at offset 0 under the default scroll priority.
      ScrollToItemBlock block = new ScrollToItemBlock(scrollState, i, 0, null);
      Object object = scrollState.scroll(ScrollPriority.Default, block, continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Any result other than the suspended marker becomes Unit. The marker itself is passed
      // through so the caller suspends.
      if (object != suspended) {
         object = Unit.INSTANCE;
      }
      return object == suspended ? object : Unit.INSTANCE;
   }

   @Override
   public final Object animateScrollBy(float f, Continuation<? super Unit> continuation) {
      Object objB = ScrollExtensions.animateScrollBy(this.scrollState, f, continuation);
      // The same rule applies here: the suspended marker is passed through, and any other result
      // becomes Unit.
      return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
   }
}
