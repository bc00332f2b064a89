/*
 * Timer task that calls RefreshScheduler.refresh() on each scheduled run.
 */
package unnamed;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {

   @Override
   public final void run() {
      RefreshScheduler.refresh();
   }
}
