/*
 * Holds the suspended state of MessageComposerController.handleLinkPreviews so the call can resume
 * where it stopped. The L$ fields keep its live locals (collections and an iterator), label
 * records the resume point, and result carries the value delivered on resume.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

@ContinuationMetadata(c = "io.getstream.chat.android.ui.common.feature.messages.composer.MessageComposerController", f = "MessageComposerController.kt", l = 866, m = "handleLinkPreviews")
public final class HandleLinkPreviewsContinuation extends ContinuationImpl {
    public MessageComposerController L$0;
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public int label;
    public Object result;
    public final MessageComposerController owner;

    public HandleLinkPreviewsContinuation(final MessageComposerController owner, final Continuation<? super HandleLinkPreviewsContinuation> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed continuation, so handleLinkPreviews
        // reuses it and continues from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return MessageComposerController.handleLinkPreviews(this.owner, this);
    }
}
