/*
 * Thread that sets the session's data and list holders to null and then marks the session as not
 * running.
 */
package unnamed;

public final class ResetThread extends Thread {

   public final DataSession owner;

   public ResetThread(DataSession owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      DataSession owner = this.owner;
      owner.dataHolder.setValue(null);
      owner.listHolder.setValue(null);
      owner.running = false;
   }
}
