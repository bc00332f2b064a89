/*
 * One-argument callback that reads the selected value as a Number and passes its int value to
 * composerView.e.b_3.invoke. It then dismisses the bottom sheet.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.composer.MessageComposerView;

public final class DialogDismissOnSelect extends LambdaBase implements Function1 {
  public final MessageComposerView composerView;
  public final BottomSheetDialog dialog;

  public DialogDismissOnSelect(MessageComposerView messageComposerView, BottomSheetDialog bottomSheetDialog) {
    super(1);
    this.composerView = messageComposerView;
    this.dialog = bottomSheetDialog;
  }

  public final Object invoke(Object obj) {
    int intValue = ((Number) obj).intValue();
    this.composerView.e.b_3.invoke(intValue);
    // Dismissal runs only after the forwarded call returns, so an exception thrown there leaves
    // the sheet open.
    this.dialog.dismiss();
    return Unit.INSTANCE;
  }
}
