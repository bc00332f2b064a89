/*
 * Data-binding holder for an account row: it keeps the row's title text, image and subtitle text
 * views, which a generated subclass passes in, so callers reach them as fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AccountItemBinding extends ViewDataBinding {
    public static final int FLAGS;
    public final AppCompatTextView accountTitle;
    public final AppCompatImageView accountImage;
    public final AppCompatTextView accountSubtitle;

    static {
        FLAGS = 0;
    }

    public AccountItemBinding(Object bindingComponent, View view, AppCompatTextView accountTitle, AppCompatImageView accountImage, AppCompatTextView accountSubtitle) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, view, 0);
        this.accountTitle = accountTitle;
        this.accountImage = accountImage;
        this.accountSubtitle = accountSubtitle;
    }
}
