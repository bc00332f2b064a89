/*
 * Supplier that builds a new AudioRecordingController each time invoke is called. The controller
 * gets the attachments group view's Context and a MultiCallbackAdapter that wraps the same view,
 * so the controller is tied to that one view.
 */
package unnamed;

import android.content.Context;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView;

import kotlin.jvm.functions.Function0;

public final class AudioRecordingViewProvider extends LambdaBase implements Function0 {
    public final AudioRecordingAttachmentsGroupView view;

    public AudioRecordingViewProvider(AudioRecordingAttachmentsGroupView audioRecordingAttachmentsGroupView) {
        super(0);
        this.view = audioRecordingAttachmentsGroupView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AudioRecordingAttachmentsGroupView audioRecordingAttachmentsGroupView = this.view;
        // The Context comes from the view at call time rather than at construction, so invoke
        // needs the view to have a Context.
        Context context = audioRecordingAttachmentsGroupView.getContext();
        Intrinsics.e(context, "getContext(...)");
        return new AudioRecordingController(context, new MultiCallbackAdapter(audioRecordingAttachmentsGroupView, 9));
    }
}
