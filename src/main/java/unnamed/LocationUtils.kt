package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import com.quavora.veryable.models.operator.Latlng
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.quavora.veryable.application.VryApplication

/** The device's location as far as the app may know it. */
object LocationUtils {
    /** The newest last-known fix of any provider, or null without location permission or fix. */
    fun lastLocation(): Location? {
        val context = VryApplication.appContext
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    /** Miles from the device to [latlng], or 0 when either is unknown. */
    fun distanceInMiles(latlng: Latlng): Double {
        val here = lastLocation() ?: return 0.0
        val there = Location("business").apply {
            latitude = latlng.latitude ?: return 0.0
            longitude = latlng.longitude ?: return 0.0
        }
        return here.distanceTo(there) / 1609.344
    }
}
