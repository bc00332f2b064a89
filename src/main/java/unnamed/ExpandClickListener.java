/*
 * Click listener that calls the stored callback with the opposite of the expanded flag it was
 * built with. The flag is final, so every click on one instance passes the same value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ExpandClickListener implements View.OnClickListener {
    public final boolean expanded;
    public final Function1 onExpand;

    public ExpandClickListener(Function1 onExpand, boolean expanded) {
        this.onExpand = onExpand;
        this.expanded = expanded;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.onExpand, "$onExpand");
        this.onExpand.invoke(Boolean.valueOf(!this.expanded));
    }
}
