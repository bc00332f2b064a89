/*
 * Takes the Boolean outcome of a geofence sync and logs a success or an error message through the
 * owning service's logger, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GeofenceSyncResultHandler extends LambdaBase implements Function1 {
    public final GeofenceSyncService this$0;

    public GeofenceSyncResultHandler(GeofenceSyncService syncService) {
        super(1);
        this.this$0 = syncService;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing and a non-Boolean one fails on the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        GeofenceSyncService syncService = this.this$0;
        if (booleanValue) {
            syncService.logger.log("Successfully added synced geofences", null);
        } else {
            syncService.logger.log("Error adding synced geofences", null);
        }
        return Unit.INSTANCE;
    }
}
