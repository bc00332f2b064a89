/*
 * Long-click listener that dispatches on a kind code. Kind 0 forwards the press to a stored view
 * through performLongClick and reports the event consumed. Any other kind treats the target as a
 * LongClickTracker: it marks that a long click happened and performs the tracker view's long
 * click. It then reports the event consumed only when the device manufacturer matches an entry in
 * DeviceLists.manufacturers.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.LinkAttachmentView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        boolean z = true;
        Object target = this.target;
        switch (kind) {
            case 0:
                View longClickTarget = (View) target;
                float f = LinkAttachmentView.c;
                Intrinsics.checkNotNullParameter(longClickTarget, "$longClickTarget");
                longClickTarget.performLongClick();
                return true;
            default:
                LongClickTracker clickHandling = (LongClickTracker) target;
                int i = LongClickTracker.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(clickHandling, "this$0");
                clickHandling.longClickPerformed = true;
                clickHandling.view.performLongClick();
                List<String> manufacturers = DeviceLists.manufacturers;
                String manufacturer = Build.MANUFACTURER;
                Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
                // Both sides are lowercased with Locale.ROOT, so the match ignores case without
                // depending on the device locale, for example the Turkish dotted-i mapping.
                String lowerManufacturer = manufacturer.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerManufacturer, "toLowerCase(...)");
                Iterable<String> manufacturerList = (Iterable) DeviceLists.manufacturers;
                // An empty collection skips the search and returns false, while an iterable that
                // is not a Collection is always searched.
                if (!(manufacturerList instanceof Collection) || !((Collection) manufacturerList).isEmpty()) {
                    Iterator<String> iterator = manufacturerList.iterator();
                    String candidate;
                    do {
                        // Running out of entries without a match leaves the long click unconsumed.
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        candidate = iterator.next().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(candidate, "toLowerCase(...)");
                    } while (!StringChecks.matches(lowerManufacturer, candidate, false));
                    return z;
                }
                return false;
        }
    }
}
