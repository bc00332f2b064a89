/*
 * Extension helpers that fade an image view in or out. A third helper centres a map camera at zoom
 * 8 on the user's district or, failing that, on the last known location.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.quavora.veryable.repositories.district.DistrictRepo
import com.quavora.veryable.repositories.user.UserRepo

fun AppCompatImageView.fadeInAndShow() {
    val fadeTransition = Fade().apply {
        duration = 350
        addTarget(this@fadeInAndShow)
    }

    // The transition has to start before visibility changes so that it can animate the change. The
    // parent must be a ViewGroup, or the cast throws.
    TransitionManager.beginDelayedTransition(parent as ViewGroup, fadeTransition)
    visibility = View.VISIBLE
}

fun AppCompatImageView.fadeOutAndHide() {
    val fadeTransition = Fade().apply {
        duration = 350
        addTarget(this@fadeOutAndHide)
    }

    TransitionManager.beginDelayedTransition(parent as ViewGroup,  fadeTransition)
    visibility = View.INVISIBLE
}


fun GoogleMap.moveCameraToDistrict() {
    val district = DistrictRepo.getDistrict(UserRepo.currentDistrict)
    if (district?.centralLatLng != null) {
        // The coordinates hold longitude at index 0 and latitude at index 1.
        val districtLatLng = LatLng(district.centralLatLng!!.coordinates[1], district.centralLatLng!!.coordinates[0])
        moveCamera(CameraUpdateFactory.newLatLngZoom(districtLatLng, 8f));
    } else LocationUtils.lastLocation()?.let {
        moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 8f))
    }
}
