/*
 * Handles the result of a beacon fetch. On success with a JSON body, it parses the beacons and the
 * beacon UUID and UID lists, stores them in the "RadarSDK" shared preferences on API 26 and above,
 * and passes them to the caller's callback. On failure or a missing body, it reads previously
 * stored values through SdkState on API 26 and above, and passes nulls below it. Either branch
 * ends with one onComplete call.
 */
package unnamed

import android.content.Context
import android.os.Build
import org.json.JSONObject

class BeaconFetchCallback(val contextHolder: ApiClient, val callback: ApiClient.BeaconsCallback) : ApiRequestHelper.Callback {

    override fun onBeaconsFetched(status: Sdk.Status, json: JSONObject?) {
        if (status == Sdk.Status.SUCCESS && json != null) {
            var beaconsResult: Array<Beacon>? = null
            var beaconUuids: Array<String>? = null
            var beaconUids: Array<String>? = null

            // Beacons
            json.optJSONArray("beacons")?.also {
                // Builds one Beacon per JSON array slot; optJSONObject gives null for a slot that
                // is not an object.
                beaconsResult = Array(it.length()) { i -> Beacon.fromJson(it.optJSONObject(i)) }.toList().toTypedArray()
            }

            // UUID and UID beacons
            json.optJSONObject("meta")?.optJSONObject("settings")?.optJSONObject("beacons")?.also {
                // Empty strings are dropped, so ["a", "", "b"] gives ["a", "b"]; a missing "uuids"
                // key leaves the value null, not empty.
                beaconUuids = it.optJSONArray("uuids")?.let { array ->
                    Array(array.length()) { i -> array.getString(i) }.filter { uuid -> uuid.isNotEmpty() }.toTypedArray()
                }
                beaconUids = it.optJSONArray("uids")?.let { array ->
                    Array(array.length()) { i -> array.getString(i) }.filter { uid -> uid.isNotEmpty() }.toTypedArray()
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val context = contextHolder.context
                // Passing null to putStringSet removes the key, so a response without beacons
                // clears the previously stored set. Each key is written in its own asynchronous
                // apply.
                context.getSharedPreferences("RadarSDK", Context.MODE_PRIVATE).edit()
                    .putStringSet("last_beacons", beaconsResult?.let { BeaconUtils.stringsForBeacons(it).toSet() })
                    .apply()
                context.getSharedPreferences("RadarSDK", Context.MODE_PRIVATE).edit()
                    .putStringSet("last_beacon_uuids", beaconUuids?.toSet())
                    .apply()
                context.getSharedPreferences("RadarSDK", Context.MODE_PRIVATE).edit()
                    .putStringSet("last_beacon_uids", beaconUids?.toSet())
                    .apply()
            }

            callback.onComplete(status, beaconsResult, beaconUuids, beaconUids)
        } else {
            var beaconsResult: Array<Beacon>? = null
            var beaconUuids: Array<String>? = null
            var beaconUids: Array<String>? = null

            // Stored values are read only on API 26 and above, matching the write guard above, so
            // older devices report nulls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Get last beacons from storage
                beaconsResult = SdkState.getLastBeacons(contextHolder.context)
                beaconUuids = SdkState.getLastBeaconUuids(contextHolder.context)
                beaconUids = SdkState.getLastBeaconUids(contextHolder.context)
            }

            // The failure status is passed on even when stored values were found, so the caller
            // can tell cached data from fresh data.
            callback.onComplete(status, beaconsResult, beaconUuids, beaconUids)
        }
    }

}
