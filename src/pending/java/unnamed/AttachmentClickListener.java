/*
 * Click handler that toggles an attachment dialog. When the belvedere object's m0 returns true,
 * that object is dismissed. Otherwise a new builder is filled with a copy of the configured
 * selection items and two anchor view ids, and its a method is called with the activity.
 */
package unnamed;

import android.view.View;

import com.quavora.veryable.R;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.g activity;
    public final zendesk.belvedere.c belvedere;
    public final AttachmentSelection config;

    public AttachmentClickListener(androidx.appcompat.app.g activity, zendesk.belvedere.c belvedere, AttachmentSelection config) {
        this.activity = activity;
        this.belvedere = belvedere;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        if (this.belvedere.m0()) {
            this.belvedere.dismiss();
        } else {
            zendesk.belvedere.b.a builder = new zendesk.belvedere.b.a(this.activity);
            builder.b();
            builder.c();
            AttachmentSelection selection = this.config;
            selection.getClass();
            // Copying the items into new lists keeps later changes to the configuration's list out
            // of the builder.
            List fileTypes = new ArrayList(selection.items);
            builder.c = new ArrayList(fileTypes);
            // The anchor ids are the attachments indicator and then the send button; the loop
            // copies both into a list.
            int[] resIds = new int[]{R.id.input_box_attachments_indicator, R.id.input_box_send_btn};
            ArrayList anchorViewIds = new ArrayList<>(2);

            for (int i = 0; i < 2; ++i) {
                anchorViewIds.add(resIds[i]);
            }

            builder.e = anchorViewIds;
            builder.g = true;
            builder.a(this.activity);
        }
    }
}
