/*
 * Emits one layout node that holds the given composable content, measured and placed by
 * OverlayMeasurePolicy, with a modifier that is replaced by a default when omitted. It first folds
 * which arguments changed into a dirty mask and skips the body when nothing changed. Otherwise it
 * creates or reuses the node, sets its policy, locals, key hash and modifier, and runs content
 * inside it. Finally it registers a restart block so the scope can re-run the same call.
 */
package unnamed;

import androidx.compose.ui.node.e$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutKt {
    public static final void ContentLayout(androidx.compose.ui.e modifier, final Function2<? super ComposeContext, ? super Integer, Unit> content, ComposeContext composer, final int changed, final int defaults) {
        int changedBit;
        int dirty;
        NullChecks.checkParameter(content, "content");
        ComposeContextImpl impl = composer.startRestartGroup(-2105228848);
        // Each parameter owns a group of bits in the change flags; bits in "defaults" mark omitted arguments.
        int defaultModifier = defaults & 1;
        // The modifier slot is bits 1 to 3 (mask 14): 6 when defaulted, 4 when impl.changed
        // reports a change, 2 when it does not; bits the caller already set are kept.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            if (impl.changed(modifier)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            dirty = changedBit | changed;
        } else {
            dirty = changed;
        }
        int defaultContent = defaults & 2;
        if (defaultContent != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // The content slot is bits 4 to 6 (mask 112), on the same scheme shifted: 48
            // defaulted, 32 changed, 16 unchanged.
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6, and the result is 18 only when both slots hold
        // their unchanged codes 2 and 16 and bit 0 is clear; dirty 18 can skip, while dirty 20
        // gives 16 and runs the body.
        if ((dirty & 91) == 18 && impl.skipping()) {
            impl.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = androidx.compose.ui.e.a.c;
            }
            OverlayMeasurePolicy overlayMeasurePolicy = OverlayMeasurePolicy.INSTANCE;
            impl.startReplaceableGroup(-1323940314);
            // Swaps the two 3-bit slots: dirty 20 (modifier 4, content 16) gives 32 | 2 = 34, with
            // the content slot now in bits 1 to 3.
            int contentFlags = ((dirty << 3) & 112) | ((dirty >> 3) & 14);
            int keyHash = impl.compoundKeyHash;
            LocalsMap locals = impl.currentLocals();
            UiNodeOps.COMPANION.getClass();
            e$a factory = UiNodeOps.Keys.nodeFactory;
            NodeModifierContent materialized = ModifierMaterializer.materialize(modifier);
            // Moves the content slot to bits 10 to 12 (mask 7168): contentFlags 34 gives 1024 | 6
            // = 1030, and the content call shifts it back down to 2.
            int groupFlags = ((contentFlags << 9) & 7168) | 6;
            // The node can only be emitted through a NodeApplier; otherwise invalidApplier is
            // called and the method does not go on.
            if (!(impl.applier instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            PointerInputUtils.set(impl, overlayMeasurePolicy, UiNodeOps.Keys.measurePolicySetter);
            PointerInputUtils.set(impl, locals, UiNodeOps.Keys.localsSetter);
            KeyHashSetter setcompositekeyhash = UiNodeOps.Keys.keyHashSetter;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (impl.inserting || !NullChecks.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) {
                IntentBuilder.updateKeyHash(keyHash, impl, keyHash, setcompositekeyhash);
            }
            ContentCalls.invokeMaterialized(0, materialized, new NodeUpdater(impl), impl, 2058660585);
            content.invoke(impl, Integer.valueOf((groupFlags >> 9) & 14));
            // Groups close in reverse order of opening; keep these calls paired with the starts
            // above when adding steps.
            impl.endGroup(false);
            impl.endGroup(true);
            impl.endGroup(false);
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the modifier after defaulting and passes the original
            // changed bits with bit 0 added through changedFlags, so the re-run repeats this
            // call's arguments.
            final int changedCopy = changed;
            final androidx.compose.ui.e modifierCopy = modifier;
            class RestartBlock extends LambdaBase implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ComposeContext composer2 = (ComposeContext) obj;
                    ((Number) obj2).intValue();
                    int flags = LocalBroadcastHelper.changedFlags(changedCopy | 1);
                    ContentLayoutKt.ContentLayout(modifierCopy, content, composer2, flags, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RestartBlock();
        }
    }
}
