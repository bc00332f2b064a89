/*
 * Renders a container element as a single layout node in a Compose-style composer. Alignment from
 * the element's attributes selects the measure policy. The node is created or reused, and its
 * policy, locals and key hash are set on it. A content box then renders every child through
 * ElementRenderer. The groups opened at the start are closed in reverse order. A restart block is
 * registered so the function can be re-run later with the same data and modifier.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListKt {
    public static final void RenderItems(final UiElement.Container data, final Modifier modifier, UiComposer composer2, final int i) {
        NullChecks.checkNotNullParameter(data, "<this>");
        NullChecks.checkNotNullParameter(modifier, "modifier");
        UiComposerImpl composer = composer2.startRestartGroup(1240353022);
        AttributeSet attributes = data.attributes;
        // The alignment is read from the container's attributes and fixes how the measure policy
        // places children.
        ContentAlignment listItem = AttributeMappers.toAlignment(attributes);
        composer.startReplaceableGroup(733328855);
        LayoutPolicy measurePolicy = BoxLayouts.rememberPolicy(listItem, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int i2 = composer.compoundKeyHash;
        LocalValueMap localMap = composer.currentLocalMap();
        UiNode.COMPANION.getClass();
        e$a nodeFactory = UiNode.Companion.nodeFactory;
        ComposableBlock materializer = LayoutMaterializer.materializerOf(modifier);
        // Nodes can only be emitted through a NodeApplier; any other applier raises an error
        // before a node is started.
        if (!(composer.applier instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created only while inserting; on recomposition the existing node is reused
        // in place.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, measurePolicy, UiNode.Companion.setLayoutPolicy);
        ComposeUpdater.set(composer, localMap, UiNode.Companion.setLocalMap);
        UiNodeKeyHashSetter keyHashSetter = UiNode.Companion.setKeyHash;
        // The key hash is written on insert or when the remembered value differs from the current
        // compound hash, so unchanged nodes skip the update.
        if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), i2)) {
            BuilderAppender.updateKeyHash(i2, composer, i2, keyHashSetter);
        }
        ComposeOutlines.applyContent(0, materializer, new SkippableUpdate<>(composer), composer, 2058660585);
        // Renders each child element of the container
        final class ItemsContent extends BaseLambda implements Function2 {
            public ItemsContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                UiComposer view1 = (UiComposer) obj;
                // The low bits of the changed flags, masked with 0xb, decide skipping. With flags
                // 6, 6 & 0xb = 2, so the group is skipped if the composer is skipping. With flags
                // 3 the result is 3, so every child is rendered again.
                if ((((Number) obj2).intValue() & 0xb) == 2 && view1.isSkipping()) {
                    view1.skipToGroupEnd();
                } else {
                    for (UiElement element : data.children) {
                        ElementRenderer.render(element, null, null, view1, 8, 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The Context is read from composition locals because toModifier needs it to turn the
        // attributes into a modifier.
        Context context = (Context) composer.consume(androidx.compose.ui.platform.d.b_3);
        ContentBox.render(AttributeMappers.toModifier(attributes, context, ComposeUpdater.currentLocals(composer)),
                ComposableLambdas.create(composer, 719797863, new ItemsContent()), composer, 48);
        // These four end calls close the groups and the reusable node opened above, in reverse
        // order. Any start added or removed earlier needs a matching end here.
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        RestartScope scope = composer.endRestartGroup();
        // A null scope means no restart block is installed.
        if (scope != null) {
            // Re-invokes this function when the scope is recomposed
            final class RenderItemsRetry extends BaseLambda implements Function2 {
                public RenderItemsRetry() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    UiComposer view1 = (UiComposer) obj;
                    ((Number) obj2).intValue();
                    // Bit 1 is set on the original flags before they are passed back in. For
                    // example, i = 0 becomes 1.
                    int i3 = LocalBroadcastHelper.withChangedFlags(i | 1);
                    ItemListKt.RenderItems(data, modifier, view1, i3);
                    return Unit.INSTANCE;
                }
            }
            scope.updateBlock = new RenderItemsRetry();
        }
    }
}
