/*
 * Compose content for a conversation list. Content checks its required arguments, works out change
 * flags for each parameter, and then either skips because nothing changed or emits a LazyColumn
 * tagged "Conversations" with one item per conversation entry. After the group ends it registers a
 * block that calls Content again with the same arguments when recomposition is needed. n carries
 * the caller's change bits and n2 marks parameters left at their default, and bit 16 of n2
 * replaces the modifier with Modifier.Companion.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zendesk.core.ui.android.internal.model.ConversationEntry;

public final class ConversationListScreen {

    public static final void Content(PaddingValues paddingValues, ConversationItems<? extends ConversationEntry> items, Function1<? super String, Unit> onNavigateTo, Function0<Unit> onLoadMore, Modifier modifier, ComposerScope currentComposer, int n, int n2) {
        int n3;
        int n5;
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Intrinsics.checkNotNullParameter(items, "conversations");
        Intrinsics.checkNotNullParameter(onNavigateTo, "onNavigateTo");
        Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        ComposerImpl composer = currentComposer.startRestartGroup(-396940634);
        // Each parameter has its own slot in the flags: 14 for paddingValues, 112 for items, 896,
        // 7168 and 57344 for the rest. A default bit fills the slot with a fixed value. Otherwise,
        // when the caller left the slot empty, the composer is asked whether the argument changed:
        // 4 means changed and 2 means the same for this slot, and 32 or 16 for items.
        if ((n2 & 1) != 0) {
            n3 = n | 6;
        } else if ((n & 14) == 0) {
            n3 = n | (composer.changed(paddingValues) ? 4 : 2);
        } else {
            n3 = n;
        }
        if ((n2 & 2) != 0) {
            n3 |= 48;
        } else if ((n & 112) == 0) {
            n3 |= composer.changed(items) ? 32 : 16;
        }
        if ((n2 & 4) != 0) {
            n3 |= 384;
        } else if ((n & 896) == 0) {
            n3 |= composer.changedInstance(onNavigateTo) ? 256 : 128;
        }
        if ((n2 & 8) != 0) {
            n3 |= 3072;
        } else if ((n & 7168) == 0) {
            n3 |= composer.changedInstance(onLoadMore) ? 2048 : 1024;
        }
        if ((n2 & 16) != 0) {
            n3 |= 24576;
            n5 = n3;
        } else if ((n & 57344) == 0) {
            n5 = n3 | (composer.changed(modifier) ? 16384 : 8192);
        } else {
            n5 = n3;
        }
        // The body is skipped only when the masked flags equal 9362, which is 2+16+128+1024+8192,
        // the "same" value of all five slots, and the composer allows skipping.
        if ((n5 & 46811) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default modifier is applied only on the path that actually composes.
            if ((n2 & 16) != 0) {
                modifier = Modifier.Companion;
            }

            class LazyContentBlock extends LambdaBase implements Function1 {
                LazyContentBlock() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    LazyListScope LazyColumn = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    // The lazy block reads the captured items on each run, so the item count and
                    // content follow the current entries.
                    ConversationItems<? extends ConversationEntry> entries = items;
                    int size = entries.size();
                    IndexedItemMapper contentType = new IndexedItemMapper(ConversationKeys.INSTANCE, entries);
                    ConversationItemContent itemContent = new ConversationItemContent(entries, onLoadMore, onNavigateTo);
                    // The items get the entry count, no key function, a content-type mapper over
                    // the entries, and content built from the entries and both callbacks.
                    LazyColumn.items(size, null, contentType, new ComposableContent3(-632812321, itemContent, true));
                    return Unit.INSTANCE;
                }
            }
            // Shifting by 6 moves paddingValues' change bits from slot 14 into slot 896, the
            // third-argument position where paddingValues is passed.
            LazyDslKt.LazyColumn(TestTagKt.testTag(modifier, "Conversations"), null, paddingValues, false, null, null, null, false, new LazyContentBlock(), composer, (n5 << 6) & 896, 250);
        }

        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier, which may now be the default, for the restart block.
            Modifier m2 = modifier;
            final class RecomposeBlock extends LambdaBase implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    ComposerScope restartComposer = (ComposerScope) obj;
                    ((Number) obj2).intValue();
                    // The restart reuses the original flags with bit 0 set and passes n2
                    // unchanged, so the defaults are resolved the same way again.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(n | 1);
                    ConversationListScreen.Content(paddingValues, items, onNavigateTo, onLoadMore, m2, restartComposer, changedFlags, n2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new RecomposeBlock();
        }
    }
}
