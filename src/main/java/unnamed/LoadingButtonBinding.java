/*
 * Data binding holder for a loading button layout: a frame layout container, a SpinKit loading
 * indicator and an action button. The inflating subclass passes each view in, and the fields stay
 * fixed.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final SpinKitView loadingIndicator;
  public final VryActionButton actionButton;

  public LoadingButtonBinding(Object parent, View root, FrameLayout container, SpinKitView loadingIndicator, VryActionButton actionButton) {
    // The zero tells ViewDataBinding there are no local observable fields to track.
    super(parent, root, 0);
    this.container = container;
    this.loadingIndicator = loadingIndicator;
    this.actionButton = actionButton;
  }
}
