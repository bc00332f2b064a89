/*
 * Shows or hides the report screen's location banner based on location permission and whether any
 * location provider is enabled.
 */
package unnamed

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat

class LocationBannerUpdater(
    private val reportFragment: ReportFragment
) : (Context) -> Unit {
    @SuppressLint("MissingPermission")
    override fun invoke(ctx: Context) {
        // Zero is the value of PERMISSION_GRANTED, so this is true only when fine location has
        // been granted.
        val hasGpsAccess = ContextCompat.checkSelfPermission(ctx, ACCESS_FINE_LOCATION) == 0
        if (hasGpsAccess) {
            val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // Either GPS or network location is enough to hide the banner; the banner stays
            // visible only when both are off or permission is missing.
            if (gpsEnabled || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                reportFragment.binding.locationBanner.gone()
            } else {
                reportFragment.binding.locationBanner.visible()
            }
        } else {
            reportFragment.binding.locationBanner.visible()
        }
    }
}
