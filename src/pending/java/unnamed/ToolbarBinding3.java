/*
 * Holds the single toolbar view of one inflated layout and hands the root view and binding
 * component to the base binding.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding3 extends BaseViewBinding {

  public final MaterialToolbar toolbar;

  public ToolbarBinding3(Object _bindingComponent, View _root,
      MaterialToolbar toolbar) {
    super(0, _root, _bindingComponent);
    this.toolbar = toolbar;
  }
}
