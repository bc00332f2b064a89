/*
 * Turns a scan result into a Beacon array for the held callback. Observation ids, when present,
 * are saved and then resolved. Otherwise the scanned devices are saved and resolved, and a null
 * device array yields an empty array straight away.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Beacon scan result callback: resolves the returned observation ids or beacons and passes the
 * result on.
 */
public final class BeaconScanCallback implements BeaconApiClient.BeaconsCallback {

    public final Function1<Beacon[], Unit> callback;

    public BeaconScanCallback(LocationScanAction action) {
        this.callback = action;
    }

    @Override
    public final void onBeaconsScanned(BeaconService.Status status, Beacon[] devices,
        String[] unknownObservationIds, String[] registeredObservationIds) {

        Function1<Beacon[], Unit> callback = this.callback;

        // Ids take precedence over devices: if either id array has an entry, the devices argument
        // is ignored. A null array and an empty array are treated the same.
        if ((unknownObservationIds == null || unknownObservationIds.length == 0) &&
            (registeredObservationIds == null || registeredObservationIds.length == 0)) {

            if (devices != null) {
                BeaconManager beaconManager = BeaconService.beaconManager;
                if (beaconManager == null) {
                    g65.n("beaconManager");
                    throw null;
                }

                // Devices are saved before resolution is requested, and BeaconListCallback carries
                // the callback through to the resolved list.
                beaconManager.saveBeacons(devices);
                BeaconManager manager = BeaconService.beaconManager;
                if (manager == null) {
                    g65.n("beaconManager");
                    throw null;
                }

                manager.resolveBeacons(devices, false, new BeaconListCallback(callback));
            } else {
                callback.invoke(new Beacon[0]);
            }
        } else {
            BeaconManager manager = BeaconService.beaconManager;
            if (manager == null) {
                g65.n("beaconManager");
                throw null;
            }

            // Both id arrays are passed on as received, so one of them may be null or empty here.
            manager.saveObservationIds(unknownObservationIds, registeredObservationIds);
            BeaconManager beaconManager = BeaconService.beaconManager;
            if (beaconManager == null) {
                g65.n("beaconManager");
                throw null;
            }

            beaconManager.resolveObservationIds(unknownObservationIds, registeredObservationIds, false,
                new ArrayResultCallback(callback));
        }
    }
}
