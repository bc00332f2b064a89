/*
 * Click callback that reports the bound item's reaction position to the navigator's listener as
 * the selected item, then returns Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler extends Lambda implements Function1 {
    public final Navigator navigator;
    public final GiphyAttachmentViewHolder itemProvider;

    public ItemClickHandler(Navigator navigator, GiphyAttachmentViewHolder itemProvider) {
        super(1);
        this.navigator = navigator;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The item is read at click time and cast to ItemData.ReactionsPosition without a check,
        // so any other item type throws ClassCastException here.
        this.navigator.getListener().onItemSelected(((ItemData.ReactionsPosition) this.itemProvider.getItem()).position);
        return Unit.INSTANCE;
    }
}
