/*
 * Suspension frame for a loadAndResize call on the image loader, holding the resumed result, the
 * state label and an ImageView kept across suspension.
 */
package unnamed;

import android.widget.ImageView;

@DebugMetadata(c = "io.getstream.chat.android.ui.common.images.internal.CoilStreamImageLoader", f = "CoilStreamImageLoader.kt", l = 148, m = "loadAndResize")
public final class LoadAndResizeContinuation extends ContinuationImpl {
    public ImageView imageView;
    public int label;
    public final CoilStreamImageLoader owner;
    public Object result;

    public LoadAndResizeContinuation(CoilStreamImageLoader loader, Continuation<? super LoadAndResizeContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before loadAndResize is re-entered with this frame and null
        // arguments, so the call is marked as a resume and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAndResize(null, null, null, null, null, null, this);
    }
}
