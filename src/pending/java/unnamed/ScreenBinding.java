/*
 * Stores each view in a final field and hands the root and binding component to pnb.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding for a screen with a toolbar, two text views, a text input and an action button.
 */
public abstract class ScreenBinding extends pnb {

  public static final int DEFAULT_VALUE = 0;

  public final VryActionButton actionButton;

  public final TextView subtitleText;

  public final MaterialToolbar toolbar;

  public final TextInputEditText searchInput;

  public final TextView statusText;


  /**
   * statusText comes before searchInput here, unlike the field order; both TextView parameters
   * share a type, so passing them swapped would still compile.
   */
  public ScreenBinding(
      Object _bindingComponent,
      View _root,
      VryActionButton actionButton,
      TextView subtitleText,
      MaterialToolbar toolbar,
      TextView statusText,
      TextInputEditText searchInput) {
    // Argument order differs from this constructor: pnb receives 0 first, then the root, then the
    // binding component.
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.searchInput = searchInput;
  }
}
