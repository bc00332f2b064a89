/*
 * Adapts a Runnable to a Choreographer frame callback: each frame callback runs the stored action
 * and ignores the frame time, and both switch branches run the same action whatever kind holds.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameRunnableCallback implements Choreographer.FrameCallback {
   public final int kind;
   public final Runnable action;

   public FrameRunnableCallback(Runnable action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      int kind = this.kind;
      Runnable action = this.action;
      switch (kind) {
         case 0:
            action.run();
            return;
         default:
            action.run();
            return;
      }
   }
}
