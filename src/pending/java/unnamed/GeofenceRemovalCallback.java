/*
 * A Kotlin function that receives the Boolean result of removing synced geofences. It logs success
 * or failure through the manager's logger and then passes the same Boolean on to an optional
 * callback from the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GeofenceRemovalCallback extends LambdaBase implements Function1 {
   public final Function1<Boolean, Unit> callback;
   public final GeofenceManager geofenceManager;

   public GeofenceRemovalCallback(GeofenceManager geofenceManager, Function1<? super Boolean, Unit> callback) {
      super(1);
      this.geofenceManager = geofenceManager;
      // The unchecked cast is sound here because invoke only ever passes Boolean values to the
      // callback.
      this.callback = (Function1<Boolean, Unit>)callback;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing a null argument throws NullPointerException before anything is logged.
      boolean removed = (Boolean)value;
      Function1<Boolean, Unit> callback = this.callback;
      GeofenceManager geofenceManager = this.geofenceManager;
      if (removed) {
         geofenceManager.logger.log("Removed synced geofences", null);
         // A null callback means the result is only logged.
         if (callback != null) {
            callback.invoke(true);
         }
      } else {
         geofenceManager.logger.log("Error removing synced geofences", null);
         if (callback != null) {
            callback.invoke(false);
         }
      }

      return Unit.INSTANCE;
   }
}
