/*
 * Holds the four text views and the action button of one row layout as final fields, so code can
 * reach them directly once the binding exists. The constructor assigns each view once and passes
 * the root view up to DataBindingBase.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class ActionButtonRowBinding extends DataBindingBase {
    /**
     * Assigned 0 in the static block instead of at its declaration.
     */
    public static final int INITIAL_VALUE;
    public final VryActionButton actionButton;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    static {
        INITIAL_VALUE = 0;
    }

    public ActionButtonRowBinding(Object bindingComponent, View view, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, VryActionButton actionButton, AppCompatTextView footerText) {
        // The superclass receives the view before bindingComponent, the reverse of this constructor's own
        // parameter order.
        super(0, view, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }
}
