/*
 * Kotlin one-argument function that, given a Context, shows a Material alert dialog whose title
 * and message come from the stored fragment's string resources.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavora.veryable.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VaultInfoDialogShower implements Function1<Context, Unit> {
   public final UnitDataFragment fragment;

   public VaultInfoDialogShower(UnitDataFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Context it) {
      Fragment fragment = this.fragment;
      String title = fragment.getString(R.string.vault_additional_dialog_title);
      String message = fragment.getString(R.string.vault_additional_dialog_msg);
      // The dialog is not cancelable, so back presses and outside taps leave it open, and the OK
      // button, which has no listener, closes it.
      new MaterialAlertDialogBuilder(it).setTitle(title).setMessage(message)
            .setPositiveButton(it.getString(R.string.button_ok), null)
            .setCancelable(false).show();
      return Unit.INSTANCE;
   }
}
