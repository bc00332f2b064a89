/*
 * Compose layouts for feed items, written against the low-level composer API. FeedRow emits a
 * full-width row for a header item, with spacing chosen by the item's spacing mode and vertical
 * alignment taken from its style. It provides the ROW container type and a resolved content style
 * to the row's text. FeedColumnItem wraps caller content in a box whose alignment and fill come
 * from the item's style and the fill mode. Both register a restart block so recomposition can call
 * them again with the same arguments, and WhenMappings turns style kinds into case numbers for
 * FeedColumnItem.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FeedScreens {
   public static final void FeedRow(FeedItem.Header item, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = composer.startRestartGroup(1099853982);
      BiasAlignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
      // The item style may override vertical alignment; CenterVertically is the fallback.
      Alignment.Vertical verticalAlignment = StyleMappers.resolveVerticalAlignment(item.style, centerVertically);
      Modifier rowModifier = modifier.then(LayoutModifiers.fillMaxWidth);
      Arrangement.Horizontal arrangement;
      // Ordinal 0 gives fixed spacing and 1 equal spacing, both using item.spacing; any other
      // ordinal throws NoWhenBranchMatchedException.
      switch (item.spacingMode.ordinal()) {
         case 0:
            arrangement = new FixedSpacingArrangement(item.spacing);
            break;
         case 1:
            arrangement = new EqualSpacingArrangement(item.spacing);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      composerImpl.startReplaceableGroup(693286680);
      MeasurePolicy measurePolicy = RowLayouts.rememberRowMeasurePolicy(arrangement, verticalAlignment, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int compoundKeyHash = composerImpl.compoundKeyHash;
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Function0 constructor = ComposeUiNode.Companion.Constructor;
      ComposableLambdaImpl materializer = Layouts.modifierMaterializerOf(rowModifier);
      // Layout nodes can only be emitted through an Applier; otherwise invalidApplier is called,
      // and the throw null marks that path as never returning.
      if (composerImpl.applier instanceof Applier) {
         composerImpl.startReusableNode();
         // On first composition a new layout node is created; on recomposition the existing node
         // at this position is reused.
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.updaterSet(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
         ComposeUtils.updaterSet(composerImpl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         // The composite key hash is written when inserting or when the remembered value differs
         // from the current hash, so an unchanged node skips the write.
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
            CompositeKeyHashes.apply(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
         }

         SkippableUpdaters.invokeMaterializer(0, materializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);

         final class RowContent extends LambdaBase implements Function2 {
            public RowContent() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer innerComposer = (Composer) composerArg;
               // When the masked change bits equal 2 and the composer allows skipping, the body is
               // skipped and the earlier output stays.
               if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  FeedItem.Header header = item;
                  // The header's style is resolved against the Android Context and the current
                  // content style, and the result is provided around FeedRowText, which receives
                  // the header and the row's vertical alignment.
                  ContentStyleProvider.provide(
                          StyleMappers.resolveContentStyle(header.style,
                                  (Context) innerComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext),
                                  ComposeUtils.currentContentStyle(innerComposer)),
                          ComposableLambdas.composableLambda(innerComposer, -1545428887, new FeedRowText(header, verticalAlignment)),
                          innerComposer, 48);
               }
               return Unit.INSTANCE;
            }
         }

         // Everything composed inside this row sees ContainerType.ROW through LocalContainerType.
         CompositionLocalProviders.provide(new ProvidedValue[]{FeedCompositionLocals.LocalContainerType.provides(ContainerType.ROW)},
                 ComposableLambdas.composableLambda(composerImpl, -1240188166, new RowContent()), composerImpl, 56);
         // These end calls must stay balanced with the groups and node started above; end(true) is
         // the one closing the reusable node.
         composerImpl.end(false);
         composerImpl.end(true);
         composerImpl.end(false);
         composerImpl.end(false);
         // A non-null scope means this call can be recomposed on its own; the block keeps the same
         // item and modifier and calls FeedRow again with changed | 1 passed through
         // updateChangedFlags.
         RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
         if (recomposeScope != null) {
            final class RestartFeedRow extends LambdaBase implements Function2 {
               public RestartFeedRow() {
                  super(2);
               }

               @Override
               public final Object invoke(Object composerArg, Object changedArg) {
                  Composer innerComposer = (Composer) composerArg;
                  ((Number) changedArg).intValue();
                  int updatedChanged = LocalBroadcastHelper.updateChangedFlags(changed | 1);
                  FeedScreens.FeedRow(item, modifier, innerComposer, updatedChanged);
                  return Unit.INSTANCE;
               }
            }
            recomposeScope.block = new RestartFeedRow();
         }

      } else {
         RuntimeHelpers.invalidApplier();
         throw null;
      }
   }

   public static final void FeedColumnItem(ModifierFactory scope, FillMode fillMode, FeedItem item, Alignment.Vertical verticalAlignment, Function3 content, Composer composer, int changed) {
      ComposerImpl composerImpl = composer.startRestartGroup(-2035187115);
      Modifier emptyModifier = Modifier.Companion.$$INSTANCE;
      // The box aligns itself by the item's style, falling back to the given vertical alignment,
      // and adds scope.fill(true) when the fill mode is EQUAL or the item is Sized with size
      // exactly 0.0; otherwise the empty modifier is added.
      Modifier itemModifier = scope.align(StyleMappers.resolveVerticalAlignment(item.getStyle(), verticalAlignment))
              .then(fillMode == FillMode.EQUAL || item instanceof FeedItem.Sized && RuntimeHelpers.doubleEquals(((FeedItem.Sized) item).size, 0.0D)
                      ? scope.fill(true)
                      : emptyModifier);
      ImageStyle.Kind kind = item.getStyle().contentAlignment;
      int mapped;
      // A null content alignment maps to -1, so it falls through to Center below.
      if (kind == null) {
         mapped = -1;
      } else {
         mapped = WhenMappings.$EnumSwitchMapping$0[kind.ordinal()];
      }

      BiasAlignment alignment;
      // Mapped value 1 (kind ordinal 0) selects CenterStart and 3 (ordinal 2) selects CenterEnd;
      // 2, -1 or an unset 0 all keep Center.
      if (mapped != 1) {
         alignment = Alignment.Companion.Center;
         if (mapped != 2 && mapped == 3) {
            alignment = Alignment.Companion.CenterEnd;
         }
      } else {
         alignment = Alignment.Companion.CenterStart;
      }

      // Bits 13 to 15 of changed end up as bits 4 to 6 of the flags passed to content, ORed with
      // 6: for changed 0x6000, contentChanged is 0xC00 and content receives 0x36.
      int contentChanged = changed >> 3 & 0x1c00;
      composerImpl.startReplaceableGroup(733328855);
      MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(alignment, false, composerImpl);
      composerImpl.startReplaceableGroup(-1323940314);
      int compoundKeyHash = composerImpl.compoundKeyHash;
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Function0 constructor = ComposeUiNode.Companion.Constructor;
      ComposableLambdaImpl materializer = Layouts.modifierMaterializerOf(itemModifier);
      if (composerImpl.applier instanceof Applier) {
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.updaterSet(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
         ComposeUtils.updaterSet(composerImpl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
            CompositeKeyHashes.apply(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
         }

         SkippableUpdaters.invokeMaterializer(0, materializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
         // Content is composed in BoxScopeInstance, so box-scope modifiers such as align are
         // available to it.
         content.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composerImpl, contentChanged >> 6 & 0x70 | 6);
         composerImpl.end(false);
         composerImpl.end(true);
         composerImpl.end(false);
         composerImpl.end(false);
         RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
         if (recomposeScope != null) {
            // The restarter receives every argument and the original changed flags for rerunning
            // FeedColumnItem on recomposition.
            recomposeScope.block = new FeedColumnItemRestarter(scope, fillMode, item, verticalAlignment, content, changed);
         }

      } else {
         RuntimeHelpers.invalidApplier();
         throw null;
      }
   }

   /**
    * Lookup table from ImageStyle.Kind ordinal to FeedColumnItem's case number: ordinals 0, 1 and
    * 2 map to 1, 2 and 3, and any further ordinal stays 0.
    */
   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         int[] fillModeMapping = new int[FillMode.values().length];
         try {
            fillModeMapping[0] = 1;
         } catch (NoSuchFieldError ignored) {}
         try {
            fillModeMapping[1] = 2;
         } catch (NoSuchFieldError ignored) {}
         int[] kindMapping = new int[ImageStyle.Kind.values().length];
         try {
            kindMapping[0] = 1;
         } catch (NoSuchFieldError ignored) {}
         try {
            kindMapping[1] = 2;
         } catch (NoSuchFieldError ignored) {}
         try {
            kindMapping[2] = 3;
         } catch (NoSuchFieldError ignored) {}
         $EnumSwitchMapping$0 = kindMapping;
      }
   }
}
