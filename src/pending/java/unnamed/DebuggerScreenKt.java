/*
 * Composable screen that shows one debugger event as a scrollable list with a back button, plus a
 * row composable that pairs a title with a caption. DebuggerScreen feeds a LazyColumn with a
 * title, a spacer and an event header, then gives each non-empty section a header, one row per
 * entry and a closing item. It passes the back button a flag that is true only while the first
 * visible index is 0 and that item's scroll offset is under 56 dp. DebuggerScreen stores a restart
 * lambda that calls it again with the same item and controller. KeyValueRow builds a weighted row
 * that holds a column of two labels, and skips its body when the change flags show no input
 * changed.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e$a;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DebuggerScreenKt {
    /**
     * Distance in dp, compared with the first visible item's scroll offset to decide the back
     * button's flag.
     */
    public static final float ITEM_HEIGHT = 56;

    public static final void DebuggerScreen(final DebuggerEventItem debuggerEventItem, final ContextDelegate contextDelegate, ComposerScope composerScope, final int changed) {
        Intrinsics.checkNotNullParameter(debuggerEventItem, "debuggerEventItem");
        Intrinsics.checkNotNullParameter(contextDelegate, "navController");
        // Opens a restart group that endRestartGroup closes at the end, after every composable
        // call of this screen.
        ComposerImpl composer = composerScope.startRestartGroup(1213952627);
        final ScrollState scrollState = ScrollStateKt.rememberScrollState(composer);
        androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a.c;
        final class LazyListContent extends LambdaBase implements Function1 {
            public LazyListContent() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                LazyListScope scope = (LazyListScope) o1;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                scope.item(null, null, DebuggerScreenSingletons.titleItem);
                scope.item(null, null, DebuggerScreenSingletons.topSpacerItem);
                DebuggerEventItem item = debuggerEventItem;
                DebuggerEventHeader header = new DebuggerEventHeader(item);
                scope.item(null, null, new ComposableLambda(-1798672164, header, true));
                for (DebuggerEventSection section : item.sections) {
                    Collection<Pair<String, Object>> entries = (Collection) section.entries;
                    // sections without entries are left out
                    if (entries != null && !entries.isEmpty()) {
                        SectionHeader sectionHeader = new SectionHeader(section);
                        scope.item(null, null, new ComposableLambda(-25407891, sectionHeader, true));
                        // Entries are copied to a list so items() can address them by index; the
                        // content-type and row lambdas read the same list, one item per entry.
                        List list = CollectionUtils.toList((Iterable) section.entries);
                        int size = list.size();
                        EntryContentType contentType = new EntryContentType(NoContentType.INSTANCE, list);
                        EntryRows rows = new EntryRows(list);
                        scope.items(size, null, contentType, new ComposableLambda(-632812321, rows, true));
                        // Each non-empty section ends with its own closing item after its rows.
                        scope.item(null, null, DebuggerScreenSingletons.sectionEndItem);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // LazyListContent runs when the list builds its items; the scroll indicator and the list
        // share scrollState, so both track the same position.
        LazyColumnKt.LazyColumn(ScrollIndicatorKt.scrollIndicator(androidx.compose.foundation.layout.f.c(modifier), scrollState), scrollState, null, false, null, null, null, false, new LazyListContent(), composer, 0, 252);
        // The derived state is built only when nothing is remembered yet, so recompositions reuse
        // one object that reads the first visible index on demand.
        composer.startReplaceableGroup(-492369756);
        Object v = composer.rememberedValue();
        if (v == ComposerScope.Companion.Empty) {
            final class ScrollStateGetter extends LambdaBase implements Function0 {
                public ScrollStateGetter() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return scrollState.getFirstVisibleItemIndex();
                }
            }
            v = ChatExtensionsKt.derivedStateOf(new ScrollStateGetter());
            composer.updateRememberedValue(v);
        }
        composer.end(false);
        ReadableValue holder = (ReadableValue) v;
        // The offset comes in pixels and is converted to dp first; at density 2, an offset of 80
        // px is 40 dp, which is below 56, so compareValue is negative.
        int compareValue = Float.compare(((Density) composer.consume(CompositionLocals.LocalDensity)).toDp(scrollState.getFirstVisibleItemScrollOffset()), ITEM_HEIGHT);
        boolean nearTop = false;
        boolean atFirstItem = ((Number) holder.getValue()).intValue() == 0;
        if (compareValue < 0) {
            nearTop = true;
        }
        final class NavigateBackAction extends LambdaBase implements Function0 {
            public NavigateBackAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                contextDelegate.navigateUp();
                return Unit.INSTANCE;
            }
        }
        // The flag is true only when the first visible index is 0 and its offset is under
        // ITEM_HEIGHT; index 0 with 30 dp gives true, and index 1 gives false.
        BackButtonKt.BackButton(androidx.compose.foundation.layout.d.j(modifier, 8, 12, 0.0f, 0.0f, 12), atFirstItem && nearTop, new NavigateBackAction(), composer, 0, 0);
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // With no scope nothing can restart this call, so no lambda is stored.
        if (updateScope == null) {
            return;
        }
        final class RecomposeScreenAction extends LambdaBase implements Function2 {
            public RecomposeScreenAction() {
                super(2);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                ComposerScope scope = (ComposerScope) o1;
                ((Number) o2).intValue();
                // Bit 0 is set on the caller's flags before updateChangedFlags recomputes them for
                // the rerun.
                int flags = ComposeFlags.updateChangedFlags(changed | 1);
                DebuggerScreenKt.DebuggerScreen(debuggerEventItem, contextDelegate, scope, flags);
                return Unit.INSTANCE;
            }
        }
        updateScope.block = new RecomposeScreenAction();
    }

    public static final void KeyValueRow(RowScope rowScope, String title, String subtitle, ComposerScope composerScope, final int changed) {
        int flags;
        ComposerImpl composer = composerScope.startRestartGroup(-933799035);
        // Bits 1-3 of changed describe rowScope; when the caller left them at 0, the composer is
        // asked and 4 (changed) or 2 (same) is stored in that slot.
        if ((changed & 14) == 0) {
            flags = (composer.changed(rowScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Title and subtitle use the next slots, masks 112 and 896, with 32/16 and 256/128 as
        // their changed/same values.
        if ((changed & 112) == 0) {
            flags |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= composer.changed(subtitle) ? 256 : 128;
        }
        // 731 masks bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2|16|128, so the body is skipped only
        // when the checked bits of the three slots read 2, 16 and 128, the other checked bits are
        // clear, and the composer allows skipping.
        if ((flags & 731) != 146 || !composer.getSkipping()) {
            androidx.compose.ui.e weighted = rowScope.weight(androidx.compose.ui.e.a.c, 1.0f);
            float padding = 20;
            androidx.compose.ui.e padded = androidx.compose.foundation.layout.d.h(weighted, padding, 0.0f, 2);
            BiasAlignment.Vertical verticalAlignment = ((Alignment.Companion) null).CenterVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            e$a constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambda rowContent = LayoutKt.modifierMaterializerOf(padded);
            Applier applier = composer.applier;
            // applier is declared as Applier, so this test fails only when it is null.
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first insertion; otherwise the node already in the slot
            // table is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiNode$Companion$SetMeasurePolicy setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeUiNode$Companion$SetResolvedCompositionLocals setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(composer, localMap, setLocals);
            ComposeUiNode$Companion$SetCompositeKeyHash setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only for new nodes or when the remembered hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                BuilderAppender.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            LayoutMaterializer.materialize(0, rowContent, new SkippableUpdater<>(composer), composer, 2058660585);
            float f = 1.0f;
            // f is fixed at 1.0, so this check against non-positive weights always passes.
            if (f <= 0.0d) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.d.g(new LayoutWeightElement(true), padding, 8);
            VerticalArrangement top = Arrangement.Top;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, ((Alignment.Companion) null).Start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ComposableLambda columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Updater.set(composer, columnLocalMap, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                BuilderAppender.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            LayoutMaterializer.materialize(0, columnContent, new SkippableUpdater<>(composer), composer, 2058660585);
            // The title keeps its slot bits (mask 112); the subtitle bits shift right by 3 into
            // that slot, so 256 becomes 32.
            TextComposablesKt.BodyLabel(null, title, composer, flags & 112, 1);
            TextComposablesKt.CaptionLabel(null, subtitle, composer, flags >> 3 & 112, 1);
            // Nodes close innermost first: the column, then the row, then the groups opened for
            // them.
            NodeGroupsKt.endNode(composer, false, true, false, false);
            NodeGroupsKt.endNode(composer, false, true, false, false);
            ReplaceableGroupsKt.endGroups(composer, 0);
        } else {
            // Nothing changed, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // The rerun receives the caller's original changed flags, not the computed ones.
        updateScope.block = new KeyValueRowRestart(rowScope, title, subtitle, changed);
    }
}
