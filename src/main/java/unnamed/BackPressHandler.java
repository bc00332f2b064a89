/*
 * Kotlin one-argument function that takes a FragmentActivity, asks it to handle a back press and
 * returns Unit. The shared INSTANCE holds no state, so one object serves every caller.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda implements Function1 {
   public static final BackPressHandler INSTANCE = new BackPressHandler(1);

   public BackPressHandler(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      // An argument that is not a FragmentActivity fails this cast. A null passes the cast and is
      // then rejected by the null check below.
      ComponentActivity activity = (FragmentActivity) o;
      Intrinsics.checkNotNullParameter(activity, "it");
      activity.onBackPressed();
      return Unit.INSTANCE;
   }
}
