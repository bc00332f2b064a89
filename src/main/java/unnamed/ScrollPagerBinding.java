/*
 * Abstract binding base that keeps a ScrollView and a ViewPager2 from its layout. It passes 0
 * local observable fields to ViewDataBinding and rejects every variable id.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

public abstract class ScrollPagerBinding extends ViewDataBinding {
   public final ViewPager2 pager;
   public final ScrollView scrollView;

   public ScrollPagerBinding(Object component, View root, ScrollView scrollView, ViewPager2 pager) {
      super(component, root, 0);
      this.scrollView = scrollView;
      this.pager = pager;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
