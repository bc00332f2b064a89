/*
 * Link touch handler tied to a text view and its container. The constructor registers a long-click
 * handler and a text watcher on the text view, both built around this object. It also keeps the
 * onLongClick callback, which takes a string.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher2 extends LinkUtils.LinkTouchHandler {
    public static final int DEFAULT_VALUE;
    public boolean isEditing;
    public final TextView textView;
    public final View container;

    public final Function1<String, Unit> onLongClick;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextChangeWatcher2(TextView textView, LinearLayout container, Function1 onLongClick) {
        this.textView = textView;
        this.container = container;
        this.onLongClick = onLongClick;
        // The long-click listener replaces any earlier one on the text view, while the text
        // watcher is added alongside any already registered.
        this.textView.setOnLongClickListener(new LongClickHandler(this, 1));
        this.textView.addTextChangedListener(new LinkTextWatcher(this));
    }


}
