/*
 * Singleton function that returns a view's parent when that parent is itself a View.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentViewGetter extends LambdaBase implements Function1 {
   public static final ParentViewGetter INSTANCE = new ParentViewGetter(1);

   @Override
   public final Object invoke(Object o) {
      View view = (View) o;
      Intrinsics.f(view, "it");
      ViewParent parent = view.getParent();
      // A parent that is not a View, or no parent at all, yields null.
      return parent instanceof View ? (View) parent : null;
   }

   public ParentViewGetter(int arity) {
      super(arity);
   }
}
