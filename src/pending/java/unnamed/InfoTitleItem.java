/*
 * Composes the debugger's info title item: a box across the full item width that holds an
 * uppercase label with text from a string resource. It starts keyed groups and creates or reuses a
 * layout node. It then pushes the measure policy, the composition locals and the key hash, runs
 * the modifier content, and closes everything in reverse order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.e$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class InfoTitleItem extends LambdaBase implements Function3 {
    public static final InfoTitleItem INSTANCE = new InfoTitleItem(3);

    public InfoTitleItem(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope item = (ItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the flags carry no change bits for item, they are filled from
        // composer.changed(item): 4 if it changed, 2 if it did not.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(item) ? 4 : 2;
        }
        // The body is skipped only when the flags masked with 91 equal 18, for example 2 plus 16,
        // and the composer allows skipping. Any other combination composes the box again.
        if ((intValue & 91) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.e.a aVar = androidx.compose.ui.e.a.c;
            androidx.compose.ui.e b = item.fillWidth(aVar, 1.0f);
            androidx.compose.ui.e m = androidx.compose.foundation.layout.d.j(b, 0.0f, 24, 0.0f, 0.0f, 13);
            BoxAlignment style = ((AlignmentSet.Defaults) null).alignment;
            composer.startGroup(733328855);
            LayoutPolicy policy = BoxLayouts.rememberPolicy(style, false, composer);
            composer.startGroup(-1323940314);
            int i2 = composer.compoundKeyHash();
            LocalValueMap currentCompositionLocalMap = composer.currentLocalMap();
            UiNodeOps.COMPANION.getClass();
            e$a rasterBlock = UiNodeOps.Setters.constructor;
            ComposableContent3 background = ModifierLambdas.toLayoutLambda(m);
            // The node can only be built under a NodeApplier. Otherwise invalidApplier() runs, and
            // the throw null after it ends the branch if that call returns.
            if (!(composer.applier() instanceof NodeApplier)) {
                LayoutInflaterProvider.invalidApplier();
                throw null;
            }
            composer.startNode();
            // While inserting, a new node is made from the constructor setter. On recomposition
            // the existing node is reused.
            if (composer.isInserting()) {
                composer.createNode(rasterBlock);
            } else {
                composer.useNode();
            }
            PointerInputUtils.update(composer, policy, UiNodeOps.Setters.setPolicy);
            PointerInputUtils.update(composer, currentCompositionLocalMap, UiNodeOps.Setters.setLocals);
            UiNodeOps.Setters.KeyHashSetter set = UiNodeOps.Setters.setKeyHash;
            // The key hash is written when inserting or when the remembered value differs from it,
            // so an unchanged hash is not written again.
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                ComposeNodes.updateKeyHash(i2, composer, i2, set);
            }
            ToStringHelper.runContent(0, background, new UpdaterScope<>(composer), composer, 2058660585);
            androidx.compose.ui.e m2 = androidx.compose.foundation.layout.d.j(aVar, 40, 0.0f, 0.0f, 0.0f, 14);
            String string = ((Context) composer.readLocal(androidx.compose.ui.platform.d.b_3)).getString(com.quavora.veryable.R.string.seldevel_debugger_info_title);
            TextComposablesKt.UppercaseLabel(m2, string, composer, 6, 0);
            // endNode matches startNode, and the last two endGroup calls match the two startGroup
            // calls above, innermost first.
            composer.endGroup();
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
        }
        return Unit.INSTANCE;
    }
}
