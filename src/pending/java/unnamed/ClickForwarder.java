/*
 * Click listener that forwards each click to the host's listener field, which is read at click
 * time; when that field is null the click does nothing.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickListenerHost host;

    public ClickForwarder(ClickListenerHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener listener;
        listener = this.host.listener;
        if (listener != null) {
            ((zendesk.classic.messaging.ui.c.a) listener).a();
        }
    }
}
