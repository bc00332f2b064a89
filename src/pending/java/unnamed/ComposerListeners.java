/*
 * Adds to the composer contract a callback for removed attachments and one for text input changes,
 * each readable and replaceable; the setters accept callbacks typed on a supertype of the value.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ComposerListeners extends ComposerBase {

   Function1<Attachment, Unit> getAttachmentRemovalListener();

   Function1<String, Unit> getTextInputChangeListener();

   void setAttachmentRemovalListener(
           Function1<? super Attachment, Unit> attachmentRemovedListener);

   void setTextInputChangeListener(Function1<? super String, Unit> onTextInputChanged);
}
