/*
 * Adapts a Kotlin one-argument function to the composer view's attachment-removal listener by
 * passing each received Attachment on to it.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachmentRemovalInvoker extends km5 implements Function1 {
  public final MessageComposerView composerView;

  public AttachmentRemovalInvoker(MessageComposerView composerView) {
    super(1);
    this.composerView = composerView;
  }

  @Override
  public final Object invoke(Object it) {
    Attachment attachment = (Attachment)it;
    g65.f(attachment, "it");
    // The listener is read from the view on every call rather than stored, so a listener set on
    // the view later is still the one invoked.
    this.composerView.getAttachmentRemovalListener().invoke(attachment);
    return Unit.INSTANCE;
  }
}
