/*
 * Shows a Google map filling a FrameLayout built in code. Once the map is ready, the camera goes
 * to the last known location at zoom 8 with a marker there. If no location is known, it goes to
 * the district.
 */
package com.quavora.veryable.features.dashboard.ops.map

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import unnamed.LocationUtils
import unnamed.moveCameraToDistrict

/**
 * The ops map, full screen (OpsListFragment opens it with the map's
 * "location"): the map is centred on the operator's last location, else on the district.
 */
class ExpandMapActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs an id so the fragment transaction can target it.
        val container = FrameLayout(this).apply { id = android.R.id.custom }
        setContentView(container)
        val map = SupportMapFragment()
        supportFragmentManager.beginTransaction().replace(container.id, map).commit()
        // The callback runs only when the map is ready, and the location is read at that moment,
        // not when the activity is created.
        map.getMapAsync { googleMap ->
            val location = LocationUtils.lastLocation()
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8f))
                googleMap.addMarker(MarkerOptions().position(latLng))
            } else {
                googleMap.moveCameraToDistrict()
            }
        }
    }
}
