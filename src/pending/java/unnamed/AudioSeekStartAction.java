/*
 * A no-argument action that reports the start of a seek-bar drag on an audio attachment. It logs
 * the event and then tells the session handle to start seeking. All of its inputs are captured
 * when it is constructed.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioSeekStartAction extends LambdaBase implements Function0 {
    public final AudioRecordingAttachmentsGroupView view;
    public final SessionHandle sessionHandle;
    public final Attachment attachment;
    public final int audioHash;

    public AudioSeekStartAction(int audioHash, SessionHandle sessionHandle, Attachment attachment, AudioRecordingAttachmentsGroupView audioRecordingAttachmentsGroupView) {
        super(0);
        this.view = audioRecordingAttachmentsGroupView;
        this.sessionHandle = sessionHandle;
        this.attachment = attachment;
        this.audioHash = audioHash;
    }

    @Override
    public final Object invoke() {
        TaggedLogger logger = AudioRecordingAttachmentsGroupView.b(this.view);
        LogConfig logConfig = logger.config;
        String tag = logger.tag;
        // The message string is built only when the logger allows priority 1 for this tag, which
        // avoids string work otherwise.
        if (logConfig.isLoggable(1, tag)) {
            String string = "[onSeekBarStart] audioHash: " + this.audioHash;
            logger.writer.log(1, tag, string, null);
        }
        // The seek is keyed by the attachment's hashCode. The stored audioHash appears only in the
        // log line.
        int hashCode = this.attachment.hashCode();
        this.sessionHandle.startSeek(hashCode);
        return Unit.INSTANCE;
    }
}
