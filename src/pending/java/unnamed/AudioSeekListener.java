/*
 * Handles the end of a seek-bar drag on an audio recording attachment: it converts the reported
 * progress into a seek position, logs the step when the view's logger allows it, and asks the
 * session handle to seek, passing the attachment's hash code.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioSeekListener extends LambdaBase implements Function1 {
   public final Attachment attachment;
   public final AudioRecordingAttachmentsGroupView audioView;
   public final SessionHandle callback;
   public final int index;

   public AudioSeekListener(int index, SessionHandle callback, Attachment attachment, AudioRecordingAttachmentsGroupView audioView) {
      super(1);
      this.attachment = attachment;
      this.audioView = audioView;
      this.callback = callback;
      this.index = index;
   }

   public final Object invoke(Object value) {
      int progress = ((Number)value).intValue();
      Attachment current = this.attachment;
      Float duration = AttachmentSizer.getDuration(current);
      float durationValue;
      if (duration != null) {
         durationValue = duration;
      } else {
         durationValue = 0.0F;
      }

      AudioRecordingAttachmentsGroupView view = this.audioView;
      // Progress is scaled by the duration times 1000 and divided by 100; progress 50 on a
      // duration of 12.5 gives 50 * 12500 / 100 = 6250. A missing duration gives 0, so the seek
      // goes to position 0.
      int seekPosition = (int)((float)progress * ((float)1000 * durationValue) / (float)100);
      AttachmentBundle bundle = AudioRecordingAttachmentsGroupView.b(view);
      ChatLogger2 validator = bundle.validator;
      String tag = bundle.tag;
      // The log message is built only when level 1 is loggable for the tag.
      if (validator.isLoggable(1, tag)) {
         StringBuilder message = new StringBuilder("[onSeekBarStop] audioHash: ");
         StringFormat.appendValues(message, this.index, ", progress: ", progress, ", duration: ");
         message.append(durationValue);
         bundle.logger.log(1, tag, message.toString(), null);
      }

      this.callback.seek(seekPosition, current.hashCode());
      return Unit.INSTANCE;
   }
}
