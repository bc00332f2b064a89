/*
 * Runnable that clears the target's updateScheduled flag and then calls update on it.
 */
package unnamed;

public final class ResetFlagRunnable implements Runnable {
   public final UpdateScheduler target;

   public ResetFlagRunnable(UpdateScheduler target) {
      this.target = target;
   }

   @Override
   public final void run() {
      UpdateScheduler target = this.target;
      // The flag is cleared first, so updateScheduled is already false while update() runs.
      target.updateScheduled = false;
      target.update();
   }
}
