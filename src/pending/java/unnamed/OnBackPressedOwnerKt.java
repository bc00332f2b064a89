/*
 * Stores a back-pressed dispatcher owner as a view tag, and finds the nearest owner by walking
 * from a view through its View parents. The walk maps each view with DispatcherOwnerTagGetter and
 * takes the first non-null owner, or null when none is found.
 */
package unnamed;

import android.view.View;

import com.quavora.veryable.R;

public final class OnBackPressedOwnerKt {
   public static final OnBackPressedDispatcherOwner findDispatcherOwner(View view) {
      Intrinsics.f(view, "<this>");
      // ParentViewGetter returns null at the first parent that is not a View, which ends the walk.
      return (OnBackPressedDispatcherOwner) SequenceOps.firstOrNull(
            SequenceOps.mapNotNull(SequenceFactory.generate(view, ParentViewGetter.INSTANCE), DispatcherOwnerTagGetter.INSTANCE));
   }

   public static final void setDispatcherOwner(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
      Intrinsics.f(view, "<this>");
      Intrinsics.f(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
      view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
   }
}
