/*
 * Holds eight view references for a data-bound row: six text views, a constraint layout and an
 * edit text, each stored once by the constructor and exposed as a final field.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FieldRowBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   public final TextView captionView;
   public final TextView footerView;
   public final AppCompatEditText inputField;
   public final TextView labelView;
   public final ConstraintLayout rootLayout;
   public final TextView subtitleView;
   public final TextView titleView;
   public final TextView valueView;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * The parameters arrive in a different order from the field declarations, so callers must pass
    * title, subtitle, value, layout, label, caption, footer, then input.
    */
   public FieldRowBinding(Object bindingComponent, View root, TextView title, TextView subtitle, TextView value, ConstraintLayout layout, TextView label, TextView caption, TextView footer, AppCompatEditText input) {
      super(bindingComponent, root, 0);
      this.titleView = title;
      this.subtitleView = subtitle;
      this.valueView = value;
      this.rootLayout = layout;
      this.labelView = label;
      this.captionView = caption;
      this.footerView = footer;
      this.inputField = input;
   }
}
