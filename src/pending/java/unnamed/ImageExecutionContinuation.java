/*
 * Continuation state for a suspending executeMain call on ImageLoaderCore. Its fields hold the
 * loader, request, bitmap, listener and target kept across suspension points. Resuming stores the
 * result and calls executeMain again with this object.
 */
package unnamed;

import android.graphics.Bitmap;

@DebugMetadata(
   c = "coil.RealImageLoader",
   f = "RealImageLoader.kt",
   l = {171, 183, 187},
   m = "executeMain"
)
public final class ImageExecutionContinuation extends ContinuationImpl {
   
   public final ImageLoaderCore owner;
   
   public Object resultData;
   
   public int labelState;
   
   public ImageLoaderCore imageLoader;
   
   public ImageLoadRequest request;
   
   public Bitmap bitmap;
   
   public LoadEventListener executor;
   
   public LoadTarget target;

   public ImageExecutionContinuation(ImageLoaderCore loader, Continuation<? super ImageExecutionContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = loader;
   }

   public final Object invokeSuspend(Object result) {
      this.resultData = result;
      // The top bit of labelState is set before re-entering executeMain with this continuation.
      // The incoming result is saved in resultData first so it is available there.
      this.labelState |= Integer.MIN_VALUE;
      return ImageLoaderCore.executeMain(this.owner, (ImageLoadRequest)null, 0, this);
   }
}
