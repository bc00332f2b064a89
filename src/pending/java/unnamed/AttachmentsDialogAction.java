/*
 * Zero-argument callback that opens the attachments picker for a message composer. It looks up a
 * fragment manager from the composer's context. It then builds the dialog with the composer's
 * builder function and the picker style from its context, and shows it under a fixed tag.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentsDialogAction extends Lambda implements Function0 {
    public final MessageComposerView composerView;

    public AttachmentsDialogAction(MessageComposerView messageComposerView) {
        super(0);
        this.composerView = messageComposerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MessageComposerView messageComposerView = this.composerView;
        FragmentManager fragmentManager = FragmentUtils.findFragmentManager(messageComposerView.getContext());
        // When no fragment manager is reachable from the context, nothing is shown, but Unit is
        // still returned.
        if (fragmentManager != null) {
            Function1<AttachmentsPickerDialogStyle, AttachmentsPickerDialogFragment> attachmentsPickerDialogBuilder = messageComposerView.getAttachmentsPickerDialogBuilder();
            MessageComposerContext messageComposerContext = messageComposerView.messageComposerContext;
            // An unset composer context raises the uninitialized-property exception instead of
            // continuing with null.
            if (messageComposerContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageComposerContext");
                throw null;
            }
            attachmentsPickerDialogBuilder.invoke(messageComposerContext.style.attachmentsPickerDialogStyle).show(fragmentManager, "attachment_dialog_fragment");
        }
        return Unit.INSTANCE;
    }
}
