/*
 * Composable that draws an overlay. An outer box node holds an inner box whose alignment depends
 * on the device type. Inside is animated content whose transitions come from states derived from
 * the window info. The animated body builds a modifier from two more derived values and wraps it
 * with a modal overlay modifier and a remembered window-info callback. It then draws a surface
 * that renders the caller's content. Group and node starts are paired with the end calls near the
 * bottom, and their order matters. A restart block re-runs the function with the same arguments
 * when recomposition is needed.
 */
package unnamed;

import androidx.compose.ui.node.e$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OverlayKt {
    /**
     * The content function takes a modifier, two layout slots, a boolean, the composer and an int;
     * changed carries the caller's change bits and is reused on restart.
     */
    public static final void SeldevelOverlay(final ImageStyle imageStyle, final ComposableContent<? super androidx.compose.ui.e, ? super LayoutSlot, ? super LayoutSlot, ? super Boolean, ? super ComposerScope, ? super Integer, Unit> content, final WindowInfo windowInfo, ComposerScope composer, final int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(windowInfo, "windowInfo");
        // Opens the restart group that endRestartGroup closes at the end; the nested groups in
        // between must stay matched with the end calls.
        ComposerImpl composerImpl = composer.startRestartGroup(1976903570);
        androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a.c;
        androidx.compose.ui.e outerModifier = androidx.compose.foundation.layout.f.c(modifierCompanion);
        BoxAlignment baseAlignment = Alignments.Defaults.baseAlignment;
        composerImpl.startReplaceableGroup(733328855);
        LayoutPolicy outerPolicy = BoxLayouts.rememberPolicy(baseAlignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int outerKeyHash = composerImpl.compoundKeyHash;
        LocalsMap outerLocals = composerImpl.currentCompositionLocalMap();
        e$a nodeConstructor = NodeFactory.Setters.create;
        ComposableBlock outerContent = LayoutMaterializers.materializerOf(outerModifier);
        NodeApplier applier = composerImpl.applier;
        // Anything but a NodeApplier stops composition here through invalidApplier.
        if (!(applier instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // While inserting, a new node is created; otherwise the node from the previous composition
        // is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        NodeFactory.Setters.PolicySetter setPolicy = NodeFactory.Setters.setPolicy;
        ComposeHelpers.set(composerImpl, outerPolicy, setPolicy);
        NodeFactory.Setters.LocalsSetter setLocals = NodeFactory.Setters.setLocals;
        ComposeHelpers.set(composerImpl, outerLocals, setLocals);
        NodeFactory.Setters.KeyHashSetter setKeyHash = NodeFactory.Setters.setKeyHash;
        // The key hash is written only on first insertion or when it differs from the remembered
        // value.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(outerKeyHash))) {
            BuilderAppender.applyKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
        }
        outerContent.invoke(new UpdaterScope(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // Four states derived from windowInfo. The first two are read as floats by the animated
        // body, and the last two supply the enter and exit transitions.
        final ValueState firstSize = ChatExtensionsKt.derived(new PrimarySizeSelector(windowInfo));
        final ValueState secondSize = ChatExtensionsKt.derived(new AlphaSelector(windowInfo));
        final ValueState enterTransition = ChatExtensionsKt.derived(new EnterTransitionSelector(windowInfo));
        final ValueState exitTransition = ChatExtensionsKt.derived(new ExitTransitionSelector(windowInfo));
        // Read once here and captured by the animated body, where it keys the remembered callback
        // and feeds the overlay modifier.
        final boolean flag = ComposeHelpers.currentFlag(composerImpl);
        androidx.compose.ui.e innerModifier = androidx.compose.foundation.layout.f.c(modifierCompanion);
        // Non-mobile devices use wideAlignment for the inner box, while mobile keeps the outer
        // box's alignment.
        BoxAlignment innerAlignment = windowInfo.deviceType != WindowInfo.DeviceType.MOBILE ? Alignments.Defaults.wideAlignment : baseAlignment;
        composerImpl.startReplaceableGroup(733328855);
        // The inner box repeats the outer node sequence with its own policy, locals and key hash.
        LayoutPolicy innerPolicy = BoxLayouts.rememberPolicy(innerAlignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int innerKeyHash = composerImpl.compoundKeyHash;
        LocalsMap innerLocals = composerImpl.currentCompositionLocalMap();
        ComposableBlock innerContent = LayoutMaterializers.materializerOf(innerModifier);
        if (!(applier instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        ComposeHelpers.set(composerImpl, innerPolicy, setPolicy);
        ComposeHelpers.set(composerImpl, innerLocals, setLocals);
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(innerKeyHash))) {
            BuilderAppender.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
        }
        NodeSteps.invokeAndStartGroup(0, innerContent, new UpdaterScope<>(composerImpl), composerImpl, 2058660585);
        // Body of the animated visibility. It reads both derived values at draw time, so it
        // follows later window-info changes.
        final class AnimatedContent extends Lambda implements Function3 {
            public AnimatedContent() {
                super(3);
            }

            @Override // kotlin.jvm.functions.Function3
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                AnimatedScope animatedScope = (AnimatedScope) obj;
                ComposerScope composerScope = (ComposerScope) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$SeldevelContentAnimatedVisibility");
                androidx.compose.ui.e sizedModifier = androidx.compose.foundation.layout.f.b(androidx.compose.foundation.layout.f.d(androidx.compose.ui.e.a.c, ((Number) firstSize.getValue()).floatValue()), ((Number) secondSize.getValue()).floatValue());
                boolean flagValue = flag;
                Boolean boxedFlag = flagValue;
                composerScope.startReplaceableGroup(511388516);
                WindowInfo info = windowInfo;
                // Both changed checks always run, because | does not short-circuit, so each key is
                // recorded even when the first already reports a change.
                boolean infoChanged = composerScope.changed(info);
                boolean anyChanged = composerScope.changed(boxedFlag) | infoChanged;
                Object remembered = composerScope.rememberedValue();
                // A new callback is made only when a key changed or nothing was remembered yet;
                // otherwise the stored callback is reused.
                if (anyChanged || remembered == ComposerScope.Companion.EMPTY) {
                    remembered = new WindowInfoCallback(info, flagValue);
                    composerScope.updateRememberedValue(remembered);
                }
                composerScope.endReplaceableGroup();
                Function1 function1 = (Function1) remembered;
                ImageStyle style = imageStyle;
                // The surface receives the overlay-wrapped modifier and a composable lambda that
                // renders content with the style and the outer changed bits.
                Surfaces.surface(ImageModifiers.applyModalOverlay(sizedModifier, style, flagValue, function1), null, 0L, 0L, null, 0.0f, ComposableLambdas.create(composerScope, -1944773732, new OverlayContent(content, style, changed)), composerScope, 1572864, 62);
                return Unit.INSTANCE;
            }
        }
        // Transitions are read from the derived states' current values each time this composes.
        ContentVisibility.show(null, (EnterTransitionSpec) enterTransition.getValue(), (ExitTransitionSpec) exitTransition.getValue(), ComposableLambdas.create(composerImpl, 1581173848, new AnimatedContent()), composerImpl, 3072, 1);
        GroupEnder.endAll(composerImpl, false, true, false, false);
        composerImpl.end(false);
        composerImpl.end(true);
        composerImpl.end(false);
        composerImpl.end(false);
        // A null scope means this call can't be restarted on its own, so no block is stored.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    ComposerScope composerScope = (ComposerScope) obj;
                    ((Number) obj2).intValue();
                    // Bit 1 is set on the original changed flags (0 becomes 1) before they pass
                    // through updateChangedFlags.
                    int updatedChanged = LocalBroadcastHelper.updateChangedFlags(changed | 1);
                    OverlayKt.SeldevelOverlay(imageStyle, content, windowInfo, composerScope, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.block = new RestartBlock();
        }
    }
}
