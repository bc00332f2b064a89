/*
 * Singleton function that reads the back-pressed dispatcher owner tag from a view and returns it
 * only when it is an OnBackPressedDispatcherOwner.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DispatcherOwnerTagGetter extends LambdaBase implements Function1 {
   public static final DispatcherOwnerTagGetter INSTANCE = new DispatcherOwnerTagGetter(1);

   @Override
   public final Object invoke(Object o) {
      View view = (View) o;
      Intrinsics.f(view, "it");
      Object tag = view.getTag(com.quavora.veryable.R.id.view_tree_on_back_pressed_dispatcher_owner);
      // A tag of any other type, or no tag at all, yields null.
      return tag instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) tag : null;
   }

   public DispatcherOwnerTagGetter(int arity) {
      super(arity);
   }
}
