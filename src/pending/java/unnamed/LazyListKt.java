/*
 * Composable lazy list. It computes change bits for each parameter and skips the body when nothing
 * changed. Otherwise it keeps an item content factory, a subcompose layout state and a
 * measure-policy adapter, attaches prefetching when a state is given, and lays out through
 * SubcomposeLayouts.layout inside a saveable state holder. A restart block calls LazyList again
 * with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyListKt {
   public static final void LazyList(Function0<? extends LazyItemProvider> itemProvider, androidx.compose.ui.e modifier,
         LazyListState state, Function2<? super LazyMeasureScope, ? super Constraints, ? extends MeasureResult> measurePolicy,
         Composer composer, int changed, int defaults) {
      Intrinsics.f(itemProvider, "itemProvider");
      Intrinsics.f(measurePolicy, "measurePolicy");
      ComposerImpl restartComposer = composer.h(2002163445);
      // dirty packs three bits per parameter: itemProvider in 0xe, modifier in 0x70, state in
      // 0x380 and measurePolicy in 0x1c00. A defaulted parameter fills its slot with 6. If the
      // caller's bits for a slot are zero, the slot gets 4 when the composer check returns true
      // and 2 when it returns false. Otherwise the caller's bits are kept.
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.x(itemProvider) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.K(modifier) ? 32 : 16;
      }
      int stateDefault = defaults & 4;
      if (stateDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.K(state) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= restartComposer.x(measurePolicy) ? 2048 : 1024;
      }
      // dirty is reassigned above, so this copy is the one the skip test and the content lambda
      // can capture.
      int finalDirty = dirty;
      // The skip test needs bit 0 clear and, in each slot, the low bit set and the top bit clear.
      // For example, with all four checks false the bits are 2+16+128+1024 = 1170. A default code
      // such as 6 also passes, but a 4 in any slot clears its low bit and forces the body to run.
      // The test also requires restartComposer.i() to return true.
      if ((finalDirty & 0x16db) == 1170 && restartComposer.i()) {
         restartComposer.E();
      } else {
         if (modifierDefault != 0) {
            // A defaulted modifier is replaced here, and a defaulted state becomes null, which
            // leaves prefetching off below.
            modifier = androidx.compose.ui.e.a.c;
         }
         if (stateDefault != 0) {
            state = null;
         }
         // The factory below is built only once, and it reaches the item provider only through
         // this holder.
         UpdatedValue latestItemProvider = Snapshots.rememberUpdated(itemProvider, restartComposer);
         // modifier and state are reassigned above, so effectively final copies are needed for the
         // local class to capture them.
         LazyListState prefetchState = state;
         androidx.compose.ui.e layoutModifier = modifier;
         final class LazyListContent extends LambdaBase implements Function3 {
            public LazyListContent() {
               super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
               SaveableStateHolder holder = (SaveableStateHolder) o;
               Composer contentComposer = (Composer) o1;
               ((Number) o2).intValue();
               Intrinsics.f(holder, "saveableStateHolder");
               // Each cached object follows the same pattern: read the slot with v(), and build
               // and store it with o() only when the read value is the empty marker.
               contentComposer.u(-492369756);
               Object cachedFactory = contentComposer.v();
               Object empty = Composer.a.a;
               if (cachedFactory == empty) {
                  cachedFactory = new ItemContentFactory(holder, new LatestItemProvider((ValueState) latestItemProvider));
                  contentComposer.o(cachedFactory);
               }
               contentComposer.J();
               ItemContentFactory contentFactory = (ItemContentFactory) cachedFactory;
               contentComposer.u(-492369756);
               Object cachedLayoutState = contentComposer.v();
               if (cachedLayoutState == empty) {
                  // The reuse policy wraps the factory, so the factory has to be obtained first.
                  cachedLayoutState = new SubcomposeLayoutState(new ItemReusePolicy(contentFactory));
                  contentComposer.o(cachedLayoutState);
               }
               contentComposer.J();
               SubcomposeLayoutState layoutState = (SubcomposeLayoutState) cachedLayoutState;
               contentComposer.u(-1523808190);
               int flags = finalDirty;
               LazyListState currentPrefetchState = prefetchState;
               if (currentPrefetchState != null) {
                  // flags >> 6 & 0xe moves the state slot down into the first slot and adds 0x240.
                  // For example, a state slot of 0x100 becomes 0x4, which gives 0x244.
                  Prefetcher.attach(currentPrefetchState, contentFactory, layoutState, contentComposer, flags >> 6 & 0xe | 0x240);
                  Unit unit = Unit.INSTANCE;
               }
               contentComposer.J();
               contentComposer.u(511388516);
               boolean factoryChanged = contentComposer.K(contentFactory);
               Function2<? super LazyMeasureScope, ? super Constraints, ? extends MeasureResult> policy = measurePolicy;
               // A single | makes both K checks run every time, even when the first one already
               // reports a change.
               boolean inputsChanged = factoryChanged | contentComposer.K(policy);
               Object cachedMeasure = contentComposer.v();
               // The adapter is rebuilt when the factory or the policy reports a change, or when
               // nothing is cached yet.
               if (inputsChanged || cachedMeasure == empty) {
                  cachedMeasure = new MeasurePolicyAdapter(contentFactory, policy);
                  contentComposer.o(cachedMeasure);
               }
               contentComposer.J();
               Function2 measure = (Function2) cachedMeasure;
               // 0x70 forwards the modifier bits unchanged into the second slot, and the 8 adds a
               // fixed bit in the first slot.
               SubcomposeLayouts.layout(layoutState, layoutModifier, measure, contentComposer, 8 | flags & 0x70, 0);
               return Unit.INSTANCE;
            }
         }
         // The content lambda casts its first argument to SaveableStateHolder, so provide must
         // pass one.
         SaveableHolders.provide(ComposableLambdas.create(restartComposer, -1488997347, new LazyListContent()), restartComposer, 6);
      }
      // Copies for the restart block. When the body was skipped, these still hold the values
      // passed in, and the unchanged defaults mask reapplies any defaults on restart.
      androidx.compose.ui.e finalModifier = modifier;
      LazyListState finalState = state;
      // When a restart scope exists, its d field gets a block that calls LazyList with the same
      // arguments and defaults. The block passes the original changed value with bit 1 ORed in,
      // run through ChangedFlags.update.
      ScopeUpdateScope updateScope = restartComposer.a0();
      if (updateScope != null) {
         final class LazyListUpdateBlock extends LambdaBase implements Function2 {
            public LazyListUpdateBlock() {
               super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
               Composer restartedComposer = (Composer) o;
               ((Number) o1).intValue();
               int updatedChanged = ChangedFlags.update(changed | 1);
               LazyListState restartState = finalState;
               Function2<? super LazyMeasureScope, ? super Constraints, ? extends MeasureResult> policy = measurePolicy;
               LazyListKt.LazyList(itemProvider, finalModifier, restartState, policy, restartedComposer, updatedChanged, defaults);
               return Unit.INSTANCE;
            }
         }
         updateScope.d = new LazyListUpdateBlock();
      }
   }
}
