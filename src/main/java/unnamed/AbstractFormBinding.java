/*
 * Abstract data-binding base that keeps final references to four views handed in by a subclass: a
 * title text, an action button, an image and a second text view. The constructor passes the
 * binding component and root view to ViewDataBinding and only stores the views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    
    public final VryActionButton actionButton;
    
    public final AppCompatImageView logoImage;
    
    public final AppCompatTextView loginText;
    
    public final AppCompatTextView titleText;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public AbstractFormBinding(Object _bindingComponent, View _root,
            AppCompatTextView titleText, VryActionButton actionButton,
            AppCompatImageView logoImage, AppCompatTextView loginText) {
        // The third argument is the local observable field count, so this base tracks no
        // observables itself; subclasses do their own tracking.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.loginText = loginText;
    }
}
