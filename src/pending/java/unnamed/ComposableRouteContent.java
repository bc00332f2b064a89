/*
 * Renders a navigation route's content inside one box layout node tagged "route/" plus the route's
 * name. The four-argument invoke follows the Compose node sequence: it opens groups, gets a
 * top-start measure policy, creates or reuses the node, and writes the measure policy, locals and
 * key hash. It then applies the modifier, runs the stored content, and closes the node and groups
 * in reverse order.
 */
package unnamed;

import androidx.compose.ui.node.e$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRouteContent extends LambdaBase implements ComposableLambdaMarker
 {
    public final NavigationRoute owner;

    public final Function2<ComposerScope, Integer, Unit> content;

    public ComposableRouteContent(NavigationRoute owner, ComposableContent3 content) 
    {
        super(4);
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) 
    {
        NavGraphBuilderScope scope = (NavGraphBuilderScope) o;
        NavBackStackEntryArgs entry = (NavBackStackEntryArgs) o2;
        final ComposerScope composer = (ComposerScope) o3;
        ((Number)o4).intValue();
        g65.f(scope, "$this$composable");
        g65.f(entry, "it");
        androidx.compose.ui.e modifier = TestTags.tag(androidx.compose.ui.e.a.c, "route/" + this.owner.name);
        composer.startGroup(733328855);
        LayoutPolicy measurePolicy = BoxPolicies.remember(((Alignments.Presets) null).topStart, false, composer);
        composer.startGroup(-1323940314);
        int keyHash = composer.getKeyHash();
        LocalValues locals = composer.getLocals();
        e$a nodeFactory = UiNode.Hooks.nodeFactory;
        ComposableContent3 materializer = ModifierMaterializer.of(modifier);
        // The node can only be emitted through a NodeApplier; any other applier stops composition
        // here.
        if(!(composer.getApplier() instanceof NodeApplier)) {
            LayoutInflaterProvider.invalidApplier();
            throw null;
        }
        composer.startNode();
        // While inserting, a new node is created from the factory; during recomposition the
        // existing node is reused.
        if(composer.isInserting()) {
            composer.createNode(nodeFactory);
        }
        else {
            composer.useNode();
        }
        PointerInputUtils.set(composer, measurePolicy, UiNode.Hooks.setMeasurePolicy);
        PointerInputUtils.set(composer, locals, UiNode.Hooks.setLocals);
        ComposableContent2 setKeyHash = UiNode.Hooks.setKeyHash;
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, which skips a redundant update.
        if(composer.isInserting() || !g65.a(composer.rememberedValue(), keyHash)) {
            KeyHashWriter.write(keyHash, composer, keyHash, setKeyHash);
        }
        StringBuilderUtils.invokeMaterialized(0, materializer, new NodeUpdater<>(composer), composer, 2058660585);
        this.content.invoke(composer, 0);
        // The remaining group, the node, and then the two outer groups opened above are closed in
        // the reverse order of opening.
        composer.endGroup();
        composer.endNode();
        composer.endGroup();
        composer.endGroup();
        return Unit.INSTANCE;
    }
}
