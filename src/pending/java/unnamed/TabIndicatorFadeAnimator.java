/*
 * Fades the tab indicator instead of sliding it. During the first half of the move the indicator
 * stays under the start tab and fades out, and during the second half it moves under the end tab
 * and fades in.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorFadeAnimator extends com.google.android.material.tabs.a {
   @Override
   public final void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
      View title;
      if (fraction < 0.5f) title = startTitle; else title = endTitle;

      final RectF indicatorRect = com.google.android.material.tabs.a.a(tabLayout, title);
      // Remaps fraction to alpha: 0.25 gives 0.5, 0.5 gives 0 under the end tab, and 0.75 gives
      // 0.5.
      if (fraction < 0.5f) fraction = AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, fraction); else fraction = AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, fraction);

      // Only left and right follow the tab; top and bottom are kept from the current bounds.
      indicator.setBounds((int)indicatorRect.left, indicator.getBounds().top, (int)indicatorRect.right, indicator.getBounds().bottom);
      // Alpha scales the remapped fraction to 0 through 255; for example, 0.5 becomes (int) 127.5
      // = 127.
      indicator.setAlpha((int)(fraction * 255.0f));
   }
}
