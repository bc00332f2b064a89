/*
 * Abstract binding that holds a FrameLayout root and a ViewPager2 pager. The constructor passes 0,
 * the view and the binding component to DataBindingBase; ROOT_INDEX is always 0.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends DataBindingBase {
  public static final int ROOT_INDEX;
  public final FrameLayout rootLayout;
  public final ViewPager2 pager;

  static {
    ROOT_INDEX = 0;
  }

  public PagerBinding(Object bindingComponent, View view, FrameLayout frameLayout, ViewPager2 viewPager2) {
    super(0, view, bindingComponent);
    this.rootLayout = frameLayout;
    this.pager = viewPager2;
  }
}
