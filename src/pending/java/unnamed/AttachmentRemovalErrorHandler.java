/*
 * Logs a warning when removing an attachment and deleting the leftover blank message fails. It
 * writes to the view model's bundle sink at level 5, only if the bundle's filter allows that level
 * for its tag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachmentRemovalErrorHandler extends LambdaBase implements Function1
 {
    public final AttachmentViewModel viewModel;

    public AttachmentRemovalErrorHandler(AttachmentViewModel viewModel) 
    {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) 
    {
        StreamError streamError = (StreamError)o;
        g65.f(streamError, "streamError");
        AttachmentBundle bundle = this.viewModel.getAttachmentBundle();
        // The message is built only after the filter check, so no text is assembled when level 5
        // is filtered out.
        if(bundle.filter.isLoggable(5, bundle.tag)) {
            String s = "Could not remove the attachment and delete the remaining blank message: " + streamError.getDescription() + ". Cause: " + ErrorCauses.describe(streamError);
            bundle.sink.log(5, bundle.tag, s, null);
        }
        return Unit.INSTANCE;
    }
}
