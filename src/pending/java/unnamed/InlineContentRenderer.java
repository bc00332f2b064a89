/*
 * Renders the inline-content slots of annotated text as composable layout nodes. For each range in
 * inlineContents it emits one node that uses StackMeasurePolicy and sets the node's composition
 * locals and key hash. It then invokes the range's content lambda with the substring that range
 * covers. After the loop, a non-null restart scope gets a block that reruns the whole function
 * with the same arguments. StackMeasurePolicy measures every child with the parent constraints,
 * places each at the origin and takes its own size from the constraints.
 */
package unnamed;

import androidx.compose.ui.node.e$a;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InlineContentRenderer {

    /**
     * Default pair of empty lists: no placeholders and no inline content.
     */
    public static final Pair<List<AnnotatedText.Range<Placeholder>>, List<AnnotatedText.Range<Function3<String, ComposerScope, Integer, Unit>>>> defaultInlineContents = new Pair<>(EmptyList.INSTANCE, EmptyList.INSTANCE);

    public static final void RenderInlineContents(final AnnotatedText text, final List<AnnotatedText.Range<Function3<String, ComposerScope, Integer, Unit>>> inlineContents, ComposerScope composer, final int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(inlineContents, "inlineContents");
        // Opens the restart group that endRestartGroup closes after the loop.
        ComposerImpl composerImpl = composer.startRestartGroup(-1794596951);
        int size = inlineContents.size();
        for (int index = 0; index < size; index++) {
            AnnotatedText.Range range = inlineContents.get(index);
            // The range is raw here, so item is cast to the three-argument content lambda.
            Function3 content = (Function3) range.item;
            StackMeasurePolicy policy = StackMeasurePolicy.INSTANCE;
            // This group must stay paired with the three end calls at the bottom of the loop body.
            composerImpl.startReplaceableGroup(-1323940314);
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a.c;
            int compositeKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            e$a nodeFactory = ComposeUiNode.Setters.constructor;
            ComposableContent measurePolicyContent = LayoutMaterializers.materializerOf(modifier);
            // Node emission requires the composer's applier to be an Applier; otherwise
            // invalidApplier throws.
            if (!(composerImpl.applier instanceof Applier)) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On insertion a new node is built from the factory; on recomposition the existing
            // node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policy, ComposeUiNode.Setters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Setters.setResolvedCompositionLocals);
            ComposeUiNode.Setters.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Setters.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                KeyHashHelper.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the modifier's materialized content to the node before the inline content is
            // emitted.
            MaterializerHelper.materialize(0, measurePolicyContent, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            AnnotatedText inlineText = text.subSequence(range.start, range.end);
            Integer zero = 0;
            // The content receives the plain text between range.start and range.end, together with
            // a changed value of 0.
            content.invoke(inlineText.text, composerImpl, zero);
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
        }
        // Only a non-null scope gets a restart block, which lets recomposition rerun this
        // function.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RenderInlineContentsBlock extends Lambda implements Function2 {
                public RenderInlineContentsBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    ComposerScope composerScope = (ComposerScope) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with the captured text and contents; the changed value is the
                    // original call's changed with its lowest bit set, passed through
                    // ChangedFlags.update.
                    int updated = ChangedFlags.update(changed | 1);
                    InlineContentRenderer.RenderInlineContents(text, inlineContents, composerScope, updated);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RenderInlineContentsBlock();
        }
    }

    /**
     * Stateless singleton policy that overlays its children.
     */
    public static final class StackMeasurePolicy implements MeasurePolicy {

        public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

        @Override
        public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> children, long constraints) {
            Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
            Intrinsics.checkNotNullParameter(children, "children");
            ArrayList placeables = new ArrayList<>(children.size());
            int size = children.size();
            for (int i = 0; i < size; i++) {
                // Every child receives the same parent constraints, so no child is limited by its
                // siblings.
                placeables.add(children.get(i).measure(constraints));
            }
            // The layout's width and height come from the constraints, not from the measured
            // children.
            return MeasureScope.layout(measureScope, Constraints.widthOf(constraints), Constraints.heightOf(constraints), new PlaceChildrenBlock(placeables));
        }

        public static final class PlaceChildrenBlock extends Lambda implements Function1 {
            public final List<Placeable> placeables;

            public PlaceChildrenBlock(ArrayList list) {
                super(1);
                placeables = list;
            }

            @Override
            public final Object invoke(Object scopeArg) {
                Placeable.PlacementScope layoutScope = (Placeable.PlacementScope) scopeArg;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                List<Placeable> list = placeables;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each child is placed at offset (0, 0), so all children share the top-left
                    // corner.
                    Placeable.PlacementScope.place(layoutScope, list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
