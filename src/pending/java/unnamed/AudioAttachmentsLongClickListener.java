/*
 * Forwards a long press on a view to the long-click callback held by an audio recording
 * attachments group view. It always reports the press as consumed, even when the group has no
 * callback set.
 */
package unnamed;

import android.view.View;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView;

public final class AudioAttachmentsLongClickListener implements View.OnLongClickListener {

    public final AudioRecordingAttachmentsGroupView groupView;

    public AudioAttachmentsLongClickListener(AudioRecordingAttachmentsGroupView groupView) {
        this.groupView = groupView;
    }

    @Override
    public final boolean onLongClick(View view) {
        int stable = AudioRecordingAttachmentsGroupView.g;
        AudioRecordingAttachmentsGroupView groupView = this.groupView;
        Intrinsics.f(groupView, "this$0");
        // A null callback is allowed and simply skips the forward.
        LongClickCallback callback = groupView.b_3;
        if (callback != null) {
            callback.onLongClick();
        }
        // Returning true marks the long press as handled, so no further click handling follows it.
        return true;
    }
}
