package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavora.veryable.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a non-cancelable dialog with the vault title, the vault message and an OK button handled
 * by a DialogDismissListener. A null context throws.
 */
public final class VaultInfoDialogShower extends Lambda implements Function1 {
   public final UnitDataFragment fragment;

   public VaultInfoDialogShower(UnitDataFragment fragment) {
      this.fragment = fragment;
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      Context it = (Context) o;
      Intrinsics.checkNotNullParameter(it, "it");
      // The strings come from the fragment's resources, while the dialog is built on the passed
      // context.
      Fragment fragment = this.fragment;
      String title = fragment.getString(R.string.vault_additional_dialog_title);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.vault_additional_dialog_title)");
      String message = fragment.getString(R.string.vault_additional_dialog_msg);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.vault_additional_dialog_msg)");
      new MaterialAlertDialogBuilder(it).setTitle(title).setMessage(message)
            .setPositiveButton(it.getString(R.string.button_ok), new DialogDismissListener((DialogDismissHandler)null, 3))
            .setCancelable(false).show();
      return Unit.INSTANCE;
   }
}
