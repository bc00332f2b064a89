/*
 * Draws a map of pins that fade in and out, starting one after another. There is one pin for each
 * business with coordinates, plus positions from the current district when there are fewer than
 * INITIAL_PIN_COUNT businesses. setupPins hides the empty state, cancels earlier pin animations
 * and clears the map before placing pins, so repeated calls do not stack pins. `businesses` must
 * be assigned before setupPins runs. The single action button starts as refresh, can show a
 * loader, and becomes notify-me before a district launches.
 */
package com.quavora.veryable.utilities.reusable.empty.map

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.quavora.veryable.R
import unnamed.EmptyMapBinding
import com.quavora.veryable.models.business.Business
import com.quavora.veryable.repositories.district.DistrictRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton

class VryMapWithPins(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    companion object {
        const val INITIAL_PIN_COUNT = 5
    }

    private val binding: EmptyMapBinding
    /**
     * Read only when setupPins runs; later changes take effect on the next call.
     */
    var businesses: List<Business> = ArrayList()
    private var pinCount = 0
    /**
     * Animators repeat forever, so they are kept here to be cancelled on the next setupPins.
     */
    private val pinAnimators = mutableListOf<ValueAnimator>()

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate<EmptyMapBinding>(
            inflater,
            R.layout.view_empty_map_with_pins, this,
            true
        )

        binding.viewAccountButton.configure(
            text = context.getString(R.string.ops_button_refresh),
            enabled = true
        )
    }

    val viewAccountButton: MaterialButton
        get() = binding.viewAccountButton.actionButton

    /** The button shows it is loading while the district's businesses are fetched. */
    fun showLoader() = binding.viewAccountButton.showLoading()

    /** A district not yet open: the button asks to be told when it opens. */
    fun setPreLaunchButton() {
        binding.viewAccountButton.hideLoading()
        binding.viewAccountButton.configure(text = context.getString(R.string.ops_button_notify_me), enabled = true)
    }

    fun setupPins(map: GoogleMap?) {
        binding.emptyState.visibility = View.GONE
        binding.mapContainer.visibility = View.VISIBLE
        pinAnimators.forEach { it.cancel() }
        pinAnimators.clear()
        // With a null map the views are still switched but no pins are placed.
        map?.clear()
        setupRandomLocationPins(map)
    }

    private fun setupRandomLocationPins(map: GoogleMap?) {
        // Restarts the count that sets each pin's start delay.
        pinCount = 0

        map?.let {
            // Add business location pins to the map if applicable
            if (businesses.isNotEmpty()) {
                businesses.forEach { business ->
                    val latlng = business.latlng
                    // Businesses without coordinates get no pin but still count in businesses.size
                    // below. For example, 3 businesses with one lacking coordinates give 2
                    // business pins plus 2 district pins.
                    if (latlng != null ) {
                        // Missing coordinates fall back to 0.0
                        val latLng = LatLng(
                            latlng.latitude ?: 0.0,
                            latlng.longitude ?: 0.0
                        )
                        addPin(latLng, map)
                    }
                }
            }

            // Always show at least 5 pins
            if (businesses.size < INITIAL_PIN_COUNT) {
                // For example, 2 businesses give 3 extra pins, taken from the district's
                // randomLatLng entries 0 to 2 in order. That list needs at least this many
                // entries. If the district or its list is null, no extra pins are added.
                val additionalPins = INITIAL_PIN_COUNT - businesses.size
                val district = DistrictRepo.getDistrict(UserRepo.currentDistrict)
                district?.randomLatLng?.let { districtLatLng ->
                    repeat(additionalPins) {
                        val position = districtLatLng[it]
                        addPin(LatLng(position.lat, position.lng), map)
                    }
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun addPin(lng: LatLng, map: GoogleMap) {
        // Incremented before use, so the first pin waits 1 s, the second 2 s, and so on.
        pinCount += 1

        val marker = map.addMarker(MarkerOptions().position(lng))

        marker?.hideInfoWindow()
        // Starts invisible; the animator below fades it in.
        marker?.alpha = 0f

        // Fades in over 3 s, fades out over 3 s, and repeats until cancelled in setupPins.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3_000
            addUpdateListener { animation ->
                marker?.alpha = animation.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            startDelay = (pinCount * 1_000L)
            pinAnimators.add(this)
            start()
        }
    }
}
