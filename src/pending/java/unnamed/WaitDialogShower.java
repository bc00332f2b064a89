/*
 * Kotlin one-argument function that, given a Context, shows a Material alert dialog with a title
 * and message from the stored fragment's string resources, plus an OK button wired to a
 * DialogDismissListener built from a null handler and 3.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavora.veryable.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaitDialogShower extends Lambda implements Function1 {
   public final OpsListFragment fragment;

   public WaitDialogShower(OpsListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Context ctx = (Context) o;
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Fragment fragment = this.fragment;
      String title = fragment.getString(R.string.ops_wait_title);
      // A null string from getString throws here, before any dialog is built.
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.ops_wait_title)");
      String message = fragment.getString(R.string.ops_message_success_wait);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.ops_message_success_wait)");
      new MaterialAlertDialogBuilder(ctx).setTitle(title).setMessage(message)
            .setPositiveButton(ctx.getString(R.string.button_ok), new DialogDismissListener((DialogDismissHandler)null, 3))
            .setCancelable(false).show();
      return Unit.INSTANCE;
   }
}
