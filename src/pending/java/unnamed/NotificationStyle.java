/*
 * Base for notification styles that attach to a NotificationBuilder and copy shared fields to and
 * from an extras Bundle. populateExtras writes the summary, the big title and the subclass's
 * template name. restoreFromExtras reads the summary and title back.
 */
package unnamed;

import android.os.Bundle;

public abstract class NotificationStyle {
    public NotificationBuilder builder;
    public CharSequence bigTitle;
    public CharSequence summaryText;
    public boolean hasSummaryText = false;

    public abstract void apply(NotificationBuilderAccessor notificationBuilder);

    public abstract String getTemplateName();

    public void populateExtras(Bundle extras) {
        // The flag decides, not the value: a null summaryText is still written while
        // hasSummaryText is true.
        if (this.hasSummaryText) {
            extras.putCharSequence("android.summaryText", this.summaryText);
        }
        if (this.bigTitle != null) {
            extras.putCharSequence("android.title.big", this.bigTitle);
        }
        String templateClassName = getTemplateName();
        if (templateClassName != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", templateClassName);
        }
    }

    public void restoreFromExtras(Bundle extras) {
        if (extras.containsKey("android.summaryText")) {
            this.summaryText = extras.getCharSequence("android.summaryText");
            this.hasSummaryText = true;
        }
        // Unlike the summary, bigTitle is overwritten even when its key is absent, and
        // getCharSequence then gives null.
        this.bigTitle = extras.getCharSequence("android.title.big");
    }

    public final void setBuilder(NotificationBuilder b) {
        // Setting the same builder again does nothing, so setStyle runs only when the builder
        // changes to a non-null one.
        if (this.builder != b) {
            this.builder = b;
            if (b != null) {
                b.setStyle(this);
            }
        }
    }
}
