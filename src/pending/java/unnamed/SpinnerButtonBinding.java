/*
 * Abstract binding holding a MaterialButton, a SpinKitView and a mutable LoadingButtonState field.
 * It passes 2, the root and the component to pnb, and leaves bindViewModel to subclasses.
 */
package unnamed;

import android.view.View;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

public abstract class SpinnerButtonBinding extends pnb {
   public static final int DEFAULT_FLAG = 0;
   public final MaterialButton button;
   public LoadingButtonState viewModel;
   public final SpinKitView spinner;

   public SpinnerButtonBinding(Object component, View root, MaterialButton button, SpinKitView spinner) {
      super(2, root, component);
      this.button = button;
      this.spinner = spinner;
   }

   public abstract void bindViewModel(LoadingButtonState viewModel);
}
