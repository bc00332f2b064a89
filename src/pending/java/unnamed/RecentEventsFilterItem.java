/*
 * Compose content lambda for one lazy-list item. It lays out a full-width box that shows an
 * uppercase recent-events title at center-start. At center-end it shows a crossfaded filter
 * toggle, and it also hosts a filter dropdown. Two remembered states are created once per slot and
 * shared by the toggle content and the dropdown: a Boolean starting false and a DpOffset starting
 * at (0,0). The filter-change callback is wrapped in a listener that is remembered until the
 * callback itself changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.e$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RecentEventsFilterItem extends Lambda implements Function3 {
    public final EventFilter selectedFilter;
    public final Function1<EventFilter, Unit> onFilterChange;

    public RecentEventsFilterItem(EventFilter selectedFilter, FilterSelectionCallback onFilterChange) {
        super(3);
        this.selectedFilter = selectedFilter;
        this.onFilterChange = onFilterChange;
    }

    @Override
    public final Object invoke(Object item, Object composerScope, Object num) {
        ItemScope item2 = (ItemScope) item;
        ComposerScope composerScope2 = (ComposerScope) composerScope;
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(item2, "$this$item");
        // If the caller left the item bits (mask 14) unset, they are filled in as 4 when the item
        // changed and 2 when it did not. The body is skipped only when the masked result equals 18
        // and the composer is skipping. For example, intValue 16 with an unchanged item gives 16|2
        // = 18, so it skips.
        if ((((intValue & 14) == 0 ? intValue | (composerScope2.changed(item2) ? 4 : 2) : intValue) & 91) == 18 && composerScope2.getSkipping()) {
            composerScope2.skipToGroupEnd();
        } else {
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a.c;
            androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.d.f(item2.fillParentMaxWidth(companion, 1.0F), 12);
            // From here to the first endNode, the code emits a Box layout node with a top-start
            // measure policy. Every startReplaceableGroup must be matched by an
            // endReplaceableGroup below, in reverse order.
            composerScope2.startReplaceableGroup(733328855);
            AlignmentValue topStart = ((AlignmentDefaults.Companion) null).topStart;
            LayoutMeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composerScope2);
            composerScope2.startReplaceableGroup(-1323940314);
            int keyHash = composerScope2.getCompoundKeyHash();
            LocalValuesMap localMap = composerScope2.getCurrentCompositionLocalMap();
            UiNodeFactory.companion.getClass();
            e$a constructor = UiNodeFactory.Companion.constructor;
            ComposableContent3 layoutContent = ModifierLambdas.toLayoutLambda(boxModifier);
            // Nodes can only be emitted into a NodeApplier. If invalidApplier returns, throw null
            // ends the call with a NullPointerException.
            if (!(composerScope2.getApplier() instanceof NodeApplier)) {
                LayoutInflaterUtil.invalidApplier();
                throw null;
            }
            composerScope2.startReusableNode();
            // While inserting, this slot has no node yet, so one is created; otherwise the
            // existing node is reused.
            if (composerScope2.getInserting()) {
                composerScope2.createNode(constructor);
            } else {
                composerScope2.useNode();
            }
            PointerInputUtils.applyUpdate(composerScope2, measurePolicy, UiNodeFactory.Companion.setMeasurePolicy);
            PointerInputUtils.applyUpdate(composerScope2, localMap, UiNodeFactory.Companion.setLocalMap);
            UiNodeFactory.Companion.SetCompositeKeyHash setCompositeKeyHash = UiNodeFactory.Companion.setCompositeKeyHash;
            // The key hash is pushed to the node only when inserting or when the remembered value
            // differs from it, which avoids redundant updates on recomposition.
            if (composerScope2.getInserting() || !Intrinsics.areEqual(composerScope2.rememberedValue(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composerScope2, keyHash, setCompositeKeyHash);
            }
            StringBuilderUtils.startContent(0, layoutContent, new NodeUpdater<>(composerScope2), composerScope2, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a_4;
            Density density = (Density) composerScope2.consume(CompositionLocals.localDensity);
            composerScope2.startReplaceableGroup(-492369756);
            Object v = composerScope2.rememberedValue();
            ComposerScope.Companion.Empty empty = ComposerScope.Companion.EMPTY;
            StructuralEquality policy = StructuralEquality.INSTANCE;
            // The state is created only when the slot holds EMPTY, on first composition. Later
            // recompositions return the same instance, so its value survives.
            if (v == empty) {
                Object state = ChatExtensionsKt.mutableStateOf(Boolean.FALSE, policy);
                composerScope2.updateRememberedValue(state);
                v = state;
            }
            composerScope2.endReplaceableGroup();
            MutableValue mutableValue = (MutableValue) v;
            composerScope2.startReplaceableGroup(-492369756);
            Object v2 = composerScope2.rememberedValue();
            // Second remembered state: a DpOffset packed from zero for both coordinates. It is
            // shared by the toggle content and the dropdown.
            if (v2 == empty) {
                float zero = 0;
                long offset = DrawableLoader.packOffset(zero, zero);
                Object state2 = ChatExtensionsKt.mutableStateOf(new DpOffset(offset), policy);
                composerScope2.updateRememberedValue(state2);
                v2 = state2;
            }
            composerScope2.endReplaceableGroup();
            androidx.compose.ui.e titleModifier = boxScope.d(androidx.compose.foundation.layout.d.j(companion, 28, 0.0F, 0.0F, 0.0F, 14),
                    ((AlignmentDefaults.Companion) null).centerStart);
            String durationStringRes = ((Context) composerScope2.consume(androidx.compose.ui.platform.d.b_3))
                    .getString(com.quavora.veryable.R.string.seldevel_debugger_recent_events_title);
            Intrinsics.checkNotNullExpressionValue(durationStringRes, "LocalContext.current.get\u2026gger_recent_events_title)");
            TextComposablesKt.UppercaseLabel(titleModifier, durationStringRes, composerScope2, 0, 0);
            // The crossfade target is whether a filter is selected. The toggle content receives
            // the Boolean state, the current density and the offset state.
            CrossfadeAnimations.crossfade(selectedFilter != null, boxScope.d(companion, ((AlignmentDefaults.Companion) null).centerEnd), null, "filter cross-fade", ComposableLambdas.composableLambda(composerScope2, 243474168, new FilterToggleContent(mutableValue, density, (MutableValue) v2)), composerScope2, 27648, 4);
            float size = 36;
            composerScope2.startReplaceableGroup(1157296644);
            Function1<EventFilter, Unit> callback = onFilterChange;
            boolean changed = composerScope2.changed(callback);
            Object v3 = composerScope2.rememberedValue();
            // A new FilterChangeListener is built only when onFilterChange changed or nothing is
            // stored yet. Otherwise the dropdown keeps receiving the same listener instance.
            if (changed || v3 == empty) {
                v3 = new FilterChangeListener(callback);
                composerScope2.updateRememberedValue(v3);
            }
            composerScope2.endReplaceableGroup();
            // The dropdown gets the same two state objects as the toggle, so changes made by
            // either are seen by both.
            FilterDropdownKt.FilterDropdown(mutableValue, (MutableValue) v2, size, selectedFilter, (Function1) v3, composerScope2, 438);
            // The closing calls mirror the opening ones; removing or reordering any of them
            // unbalances the composer's groups.
            composerScope2.endReplaceableGroup();
            composerScope2.endNode();
            composerScope2.endReplaceableGroup();
            composerScope2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
