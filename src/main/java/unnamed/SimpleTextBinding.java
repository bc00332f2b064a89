/*
 * Abstract data-binding class holding one TextView, stored unchanged from its constructor, with
 * zero observable local fields passed to ViewDataBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class SimpleTextBinding extends ViewDataBinding {
   public static final int BASE_FLAGS = 0;
   public final TextView textView;

   public SimpleTextBinding(Object bindingComponent, View root, TextView textView) {
      super(bindingComponent, root, BASE_FLAGS);
      this.textView = textView;
   }

}
