/*
 * Supplies items to a lazy list: content types and composed content resolve a global index to the
 * interval that holds it and to the offset within that interval. Keys come from a key-index map
 * first and fall back to the interval content. show composes one item inside a restartable group
 * wrapped by PinnableItem, and registers a block that recomposes the same index and key when the
 * group is invalidated. Equality and hashing look only at the interval content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyItemProviderImpl implements ListScreenState {
   public final ListState state;
   public final IntervalContent intervalContent;
   public final androidx.compose.foundation.lazy.a itemScope;
   public final KeyIndex keyIndexMap;

   public LazyItemProviderImpl(ListState state, IntervalContent intervalContent, androidx.compose.foundation.lazy.a itemScope, KeyIndexSource keyIndexMap) {
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(intervalContent, "intervalContent");
      Intrinsics.checkNotNullParameter(itemScope, "itemScope");
      this.state = state;
      this.intervalContent = intervalContent;
      this.itemScope = itemScope;
      this.keyIndexMap = keyIndexMap;
   }

   @Override
   public final KeyIndex getStyle() {
      return this.keyIndexMap;
   }

   @Override
   public final int getItemCount() {
      return this.intervalContent.getIntervals().size;
   }

   @Override
   public final int getItemIndex(Object key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this.keyIndexMap.indexOfKey(key);
   }

   @Override
   public final Object getKey(int index) {
      // A null from the key map means it holds no key for this index, so the interval content
      // supplies one instead.
      Object key = this.keyIndexMap.getKey(index);
      if (key == null) {
         key = this.intervalContent.getKey(index);
      }

      return key;
   }

   @Override
   public final Object getContentType(int index) {
      // The offset is index minus the interval's start; for an interval starting at 10, index 13
      // asks the type function for 3.
      WindowRange range = this.intervalContent.intervals.get(index);
      return ((ListIntervalContent.Interval) range.value).getType().invoke(index - range.startIndex);
   }

   @Override
   public final androidx.compose.foundation.lazy.a getViewModel() {
      return this.itemScope;
   }

   @Override
   public final void show(final int index, final Object key, ComposerScope composer, final int changed) {
      Intrinsics.checkNotNullParameter(key, "key");
      RestartableComposer group = composer.startRestartGroup(-462424778);

      // Composes the content of the interval that holds this index
      final class ItemContent extends Lambda implements Function2 {
         ItemContent() {
            super(2);
         }

         @Override
         public final Object invoke(Object composerArg, Object flags) {
            ComposerScope itemComposer = (ComposerScope) composerArg;
            // When the low flag bits under mask 11 equal 2 and the composer is skipping, the item
            // body is not run again.
            if ((((Number) flags).intValue() & 11) == 2 && itemComposer.isSkipping()) {
               itemComposer.skipToGroupEnd();
            } else {
               final LazyItemProviderImpl provider = LazyItemProviderImpl.this;
               WindowRange range = provider.intervalContent.intervals.get(index);
               ItemContentFunction<ItemScope, Integer, ComposerScope, Integer, Unit> content = ((ListInterval) range.value).itemContent;
               content.invoke(provider.itemScope, index - range.startIndex, itemComposer, 0);
            }

            return Unit.INSTANCE;
         }
      }

      // The caller's changed bits move up three places into the 112 mask (bits 4 to 6) and are
      // combined with the constant 3592.
      PinnableItem.compose(key, index, this.state.currentValue, ComposableLambdas.composableLambda(group, -824725566, new ItemContent()), group, changed << 3 & 112 | 3592);
      RestartScope scope = group.endRestartGroup();
      // Only a non-null scope gets an update block, which calls show again with the captured
      // index, key and flags.
      if (scope != null) {
         // Re-runs this item when the scope is invalidated
         final class RestartBlock extends Lambda implements Function2 {
            RestartBlock() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object flags) {
               ((Number) flags).intValue();
               // Bit 0 is set on the original flags before ChangedFlags.update, and that result is
               // passed to the rerun.
               int updatedFlags = ChangedFlags.update(changed | 1);
               LazyItemProviderImpl.this.show(index, key, (ComposerScope) composerArg, updatedFlags);
               return Unit.INSTANCE;
            }
         }

         scope.updateBlock = new RestartBlock();
      }

   }

   @Override
   public final int hashCode() {
      return this.intervalContent.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyItemProviderImpl)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.intervalContent, ((LazyItemProviderImpl) other).intervalContent);
      }
   }

   @Override
   public final EmptyIndexList getHeaderIndexes() {
      return EmptyIndexList.INSTANCE;
   }
}
