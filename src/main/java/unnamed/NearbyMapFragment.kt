/*
 * Shows a full-screen dialog with a Google map of nearby ATM locations, placing a pin for each
 * location the shared view model publishes and sliding up a details panel when a pin is tapped.
 * onViewCreated binds the view, attaches a child map fragment and observes atmLocations. The map's
 * async callback, onMapReady, loads the pin icons, wires the click and camera listeners and
 * centers on the last known location. The view model's selectedMarker and selectedAddress track
 * the highlighted pin and the address the panel opens. Tapping a pin swaps it for one drawn with
 * atmIcon, and tapping the map restores the plain pin.
 */
package unnamed

import android.Manifest
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.quavora.veryable.R
import com.quavora.veryable.databinding.FragmentNearbyMapBinding
import com.quavora.veryable.models.vault.map.NearbyMapType

class NearbyMapFragment : BaseDialogFragment(), OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnCameraMoveStartedListener {

    lateinit var binding: FragmentNearbyMapBinding
    /**
     * Scoped to the activity, so this state outlives the fragment; that is why onDestroy resets
     * the selection and the location list.
     */
    val viewModel: NearbyMapViewModel by activityViewModels()
    @JvmField var googleMap: GoogleMap? = null
    /**
     * Read once when the fragment is constructed. When it is null the camera is never moved and
     * the observer leaves the markers untouched.
     */
    private val initialLocation = LocationUtils.lastLocation()
    /**
     * Entries are nullable because addMarker is called through googleMap?, which yields null while
     * the map is not ready. A pin is removed from the map and from this list together.
     */
    private val markers = ArrayList<Marker?>()
    private var mapType: NearbyMapType = NearbyMapType.ATM_LOCATION
    private var moneyPinIcon: BitmapDescriptor? = null
    private var atmIcon: BitmapDescriptor? = null
    @JvmField var locationEnabled: Boolean = false
    @JvmField var shouldAnimate: Boolean = false
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    @JvmField var lastLocation: Location? = null

    // Permission
    @JvmField val permissionLauncher = registerForActivityResult(RequestMultiplePermissions()) { permissions ->
        val fineLocation = permissions[Manifest.permission.ACCESS_FINE_LOCATION]
        val coarseLocation = permissions[Manifest.permission.ACCESS_COARSE_LOCATION]
        // Either a fine or a coarse grant is enough. A missing entry or a denial of both does
        // nothing.
        if (fineLocation == true || coarseLocation == true) {
            runWithContext(ContextLaunchAction(this, true))
        }
    }

    // --------------------------------------------------------------------------------------------
    // ------------------------------------- LIFECYCLE --------------------------------------------
    // --------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AnimatedDialogTheme)
        // Callers must put a NearbyMapType under "nearbyMapType". Without it, getSerializable
        // returns null and the non-null cast throws.
        mapType = (arguments ?: Bundle()).getSerializable("nearbyMapType") as NearbyMapType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_nearby_map, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        if (mapType == NearbyMapType.ATM_LOCATION) {
            AnalyticsHolder.ownerSeldevel?.logEvent("Vault_Nearby_ATM")
        }
    }

    override fun onDestroy() {
        // The view model is activity-scoped, so the selection is cleared and atmLocations is
        // nulled here; a later instance then does not start with stale pins or an old address.
        markers.clear()
        viewModel.selectedMarker = null
        viewModel.selectedAddress = null
        viewModel.atmLocations.value = null
        super.onDestroy()
    }

    // --------------------------------------------------------------------------------------------
    // ------------------------------- VIEW INITIALIZATION ----------------------------------------
    // --------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNearbyMapBinding.bind(view)

        runWithContext {
            // fusedLocationProviderClient is lateinit and is assigned only if runWithContext runs
            // this block.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it)
        }

        // The map lives as a child fragment inside map_container. getMapAsync calls onMapReady
        // later, so googleMap stays null until then and every use goes through googleMap?.
        val mapFragment = SupportMapFragment()
        childFragmentManager.beginTransaction().add(R.id.map_container, mapFragment).commit()
        mapFragment.getMapAsync(this)

        binding.navigationIcon.setOnClickListener {
            dismiss()
        }

        binding.searchFab.setOnClickListener {
            // Hidden until the next user gesture moves the camera (see onCameraMoveStarted). The
            // spinner stays up until the atmLocations observer fires.
            binding.searchFab.gone()
            viewModel.selectedMarker = null
            viewModel.selectedAddress = null
            when (mapType) {
                NearbyMapType.ATM_LOCATION -> {
                    binding.loadingSpinner.visible()
                    // Searches within the current visible region. That region is null if the map
                    // is not ready yet.
                    viewModel.fetchNearbyATMsInFrame(googleMap?.projection?.visibleRegion, initialLocation, true, true)
                }
            }

        }

        binding.myLocationFab.setOnClickListener {
            if (initialLocation != null) {
                // Zoom 12 is the same level onMapReady uses for the first camera position.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(initialLocation.latitude, initialLocation.longitude), 12F))
            }
        }

        when (mapType) {
            NearbyMapType.ATM_LOCATION -> {
                // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed
                // even though the view model lives on.
                viewModel.atmLocations.observe(viewLifecycleOwner, Observer { nearbyLocations ->
                    binding.loadingSpinner.gone()
                    // With no initial location, the spinner is still hidden but the markers are
                    // left as they are.
                    val initialLocation = initialLocation ?: return@Observer
                    // Keeps only pins sitting exactly on the initial location. For example, with
                    // pins at the initial location and at two ATMs, the two ATM pins are removed
                    // and then rebuilt below.
                    markers.filter { marker ->
                        marker?.position?.latitude != initialLocation.latitude || marker?.position?.longitude != initialLocation.longitude
                    }.forEach {
                        runWithContext { _ ->
                            it?.remove()
                            markers.remove(it)
                        }
                    }
                    // A pin at the initial location is added only when none is kept there, plus
                    // one pin per nearby location. The same options object is reused, so the
                    // location pins also carry moneyPinIcon.
                    nearbyLocations?.forEach {
                        runWithContext { _ ->
                            val initialLatLng = LatLng(initialLocation.latitude, initialLocation.longitude)
                            val markerOptions = MarkerOptions().icon(moneyPinIcon)
                            markerOptions.position(initialLatLng)
                            // LatLng compares by value, so a pin already at the initial location
                            // blocks a duplicate.
                            if (markers.none { marker -> marker?.position == initialLatLng }) {
                                markers.add(googleMap?.addMarker(markerOptions))
                            }
                            markerOptions.position(LatLng(it.coordinates.latitude, it.coordinates.longitude))
                            markers.add(googleMap?.addMarker(markerOptions))
                        }
                    }
                })
            }
        }

        when (mapType) {
            NearbyMapType.ATM_LOCATION -> {
                binding.titleView.text = getString(R.string.nearby_atms_title)
                binding.atmStreetTitle.setOnClickListener {
                    // selectedAddress is set only when a tapped pin matched an ATM. It is cleared
                    // by the search button and by onDestroy, and the tap does nothing while it is
                    // null.
                    val address = viewModel.selectedAddress ?: return@setOnClickListener
                    runWithContext { context -> context.openMap(address) }
                }
                binding.atmDirectionLayout.setOnClickListener {
                    val address = viewModel.selectedAddress ?: return@setOnClickListener
                    runWithContext { context -> context.openMap(address) }
                }
            }
        }


    }

    // --------------------------------------------------------------------------------------------
    // -------------------------------------- MAP METHODS -----------------------------------------
    // --------------------------------------------------------------------------------------------

    override fun onMapReady(map: GoogleMap) {
        // If icon loading throws, the icons stay null and markers are drawn without a custom icon.
        try {
            runWithContext { context ->
                when (mapType) {
                    NearbyMapType.ATM_LOCATION -> {
                        this.moneyPinIcon = MapIconLoader.fromDrawable(R.drawable.ic_money_map_pin, context)
                        this.atmIcon = MapIconLoader.fromDrawable(R.drawable.ic_atm_location, context)
                    }
                }
            }
        } catch (ignore: Exception) {}
        this.googleMap = map
        map.uiSettings?.isMapToolbarEnabled = false
        this.googleMap?.uiSettings?.isZoomControlsEnabled = false
        this.googleMap?.uiSettings?.isScrollGesturesEnabled = true
        this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        // This fragment handles marker taps, map taps and the start of camera moves.
        this.googleMap?.setOnMarkerClickListener(this)
        this.googleMap?.setOnMapClickListener(this)
        this.googleMap?.setOnCameraMoveStartedListener(this)

        if (initialLocation != null) {
            this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(initialLocation.latitude, initialLocation.longitude), 12F))
        }

        // Makes the same call as the permission callback once the map is ready.
        runWithContext(ContextLaunchAction(this, true))
    }

    override fun onMapClick(latLng: LatLng) {
        // The when over the enum is exhaustive, so it can serve as an expression that yields the
        // panel to hide.
        val layout = when (mapType) {
            NearbyMapType.ATM_LOCATION -> binding.atmParentLayout
        }
        val transition = Slide(Gravity.BOTTOM)
        transition.duration = 400
        transition.addTarget(layout)
        // Slides the details panel down out of view over 400 ms.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        layout.gone()

        // Restores the highlighted pin. Every marker with the selected id is removed, then a plain
        // pin is re-added at the same position, and the selection is cleared.
        if (viewModel.selectedMarker != null) {
            // Put the previously selected marker back with the default pin
            runWithContext { _ ->
                val id = viewModel.selectedMarker?.id
                markers.filter { it?.id == id }.forEach {
                    it?.remove()
                    markers.remove(it)
                }

                viewModel.selectedMarker?.let {
                    val markerOptions = MarkerOptions()
                    markerOptions.position(it.position)
                    markers.add(googleMap?.addMarker(markerOptions.icon(moneyPinIcon)))
                }
            }
            viewModel.selectedMarker = null
        }
    }

    /**
     * First restores the previously selected pin, then replaces the tapped pin with an atmIcon pin
     * and records it as selected. Returning true consumes the tap, so the map's default marker
     * behavior does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (viewModel.selectedMarker != null) {
            runWithContext { ctx ->
                val id = viewModel.selectedMarker?.id
                markers.filter { it?.id == id }.forEach {
                    it?.remove()
                    markers.remove(it)
                }

                viewModel.selectedMarker?.let {
                    val markerOptions = MarkerOptions()
                    markerOptions.position(it.position)
                    markers.add(googleMap?.addMarker(markerOptions.icon(moneyPinIcon)))
                }
            }
        }
        runWithContext { ctx ->
            marker.remove()
            // Also removes any other stored pins at the same position, such as a pin at the
            // initial location, so that only the highlighted pin remains there.
            markers.filter { it?.position == marker.position }.forEach {
                it?.remove()
                markers.remove(it)
            }

            val markerOptions = MarkerOptions()
            markerOptions.position(marker.position)
            // The new marker differs from the tapped one, so the id used later to restore it is
            // this marker's id.
            val selectedMarker = googleMap?.addMarker(markerOptions.icon(atmIcon))
            markers.add(selectedMarker)
            viewModel.selectedMarker = selectedMarker
        }

        val transition = Slide(Gravity.BOTTOM)
        transition.duration = 400
        var parentLayout: ConstraintLayout? = null
        when (mapType) {
            NearbyMapType.ATM_LOCATION -> {
                // firstOrNull yields null when no location matches the tapped position exactly.
                // Matching relies on marker positions being built from the same coordinates with
                // no rounding.
                val atm = viewModel.atmLocations.value?.firstOrNull {
                    it.coordinates.latitude == marker.position.latitude && it.coordinates.longitude == marker.position.longitude
                }
                if (atm != null) {
                    // Resolves colorSurfaces from the panel's theme, falling back to magenta when
                    // it is unresolved. The TypedArray must be recycled after use.
                    val typedArray = binding.atmParentLayout.context.obtainStyledAttributes(intArrayOf(R.attr.colorSurfaces))
                    val color = typedArray.getColor(0, Color.MAGENTA)
                    typedArray.recycle()
                    binding.atmParentLayout.setBackgroundColor(color)
                    binding.atmTitle.text = atm.locationName
                    // Formats the location's distance into the atm_distance string resource.
                    binding.atmDistance.text = getString(R.string.atm_distance, atm.distance)
                    binding.atmStreetTitle.text = atm.address.getFullAddress()
                    viewModel.selectedAddress = atm.address
                    parentLayout = binding.atmParentLayout
                }
            }
        }

        // parentLayout is only assigned when a matching ATM was found; otherwise no details are
        // shown.
        val shownLayout = parentLayout ?: return true
        transition.addTarget(shownLayout)
        TransitionManager.beginDelayedTransition(binding.root, transition)
        shownLayout.visible()

        return true
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only user gestures bring back the search button. The programmatic moveCamera calls do
        // not.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            binding.searchFab.visible()
        }
    }

}
