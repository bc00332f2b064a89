/*
 * Keeps the nearby-ATM map's state: the tapped marker and its address, the device's last location
 * and the ATM list. fetchNearbyATMsInFrame picks a point and hands it, with this view model, to
 * AtmLocationsListJob.
 */
package unnamed

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.VisibleRegion
import com.quavora.veryable.models.vault.map.ATMAddress
import com.quavora.veryable.models.vault.map.ATMLocation
import kotlinx.coroutines.launch

/** The ATMs of the nearby map: those near the map's centre (or the device), the marker tapped and its address. */
class NearbyMapViewModel(application: Application) : AndroidViewModel(application) {
    var selectedMarker: Marker? = null
    var selectedAddress: ATMAddress? = null
    val atmLocations = MutableLiveData<MutableList<ATMLocation>?>()
    var skipAtmFetch = false
    /** The device's last location, as the map last found it. */
    var lastLocation: Location? = null

    /**
     * Lists the ATMs around the centre of the visible map, or around [location] before the map has
     * a region.
     */
    fun fetchNearbyATMsInFrame(region: VisibleRegion?, location: Location?, forceRefresh: Boolean, showLoading: Boolean) {
        val center = region?.latLngBounds?.center
        // Example: a visible region centred at 32.78, -96.80 becomes a Location with those
        // coordinates, and location is ignored.
        val point = if (center != null) Location("map").apply {
            latitude = center.latitude
            longitude = center.longitude
        } else location
        // With neither a map region nor a location there is no point to search around, so nothing
        // is fetched.
        if (point == null) return
        // Runs in viewModelScope and passes the coroutine's own scope to the job, so clearing the
        // view model cancels it.
        viewModelScope.launch { AtmLocationsListJob(this@NearbyMapViewModel, point)(this) }
    }
}
