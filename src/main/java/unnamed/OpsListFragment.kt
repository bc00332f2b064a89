/*
 * Lists ops for the operator, either the dashboard feed or the ops of the businesses passed in,
 * with an optional map header, filter chips and empty or coming-soon states. loadOps fetches from
 * OpRepo, fills the shared DashboardViewModel with ops and counts, builds or refreshes OpsAdapter
 * and runs OpsFilter, whose callback onOpsCountChanged picks between the list, the business pin
 * map, the coming-soon view and the empty view and keeps the map/list menu item in step. The
 * fields viewMode, showPins, showComingSoon and mapAdded tie those views to the map callbacks:
 * showMapFragment adds a map once, and onMapReady positions the camera and then draws coming-soon
 * content, business pins or ops according to the flags. A local broadcast receiver patches single
 * ops as they change, and on the dashboard a strong shake opens the district picker while the
 * operator district is HOME. onCreate must set SOURCE before onViewCreated starts the first load.
 */
package unnamed

import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.dashboard.ops.map.ExpandMapActivity
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.models.bid.Bid
import com.quavora.veryable.models.business.Business
import com.quavora.veryable.models.marketplace.OfferCategory
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.repositories.business.BusinessRepo
import com.quavora.veryable.repositories.district.DistrictRepo
import com.quavora.veryable.repositories.op.OpRepo
import com.quavora.veryable.repositories.op.helper.DashboardOpsParam
import com.quavora.veryable.repositories.op.helper.OpsForBusinessParam
import com.quavora.veryable.repositories.skill.SkillRepo
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Calendar

/**
 * Fragment host that serves as the listener for ops clicks, filter chips, the map, the
 * accelerometer, district and perk picks, sheet callbacks and bid submission, so the child sheets
 * and adapters report back here.
 */
class OpsListFragment :
    BaseFragment2(),
    OpsClickListener,
    CompoundButton.OnCheckedChangeListener,
    OnMapReadyCallback,
    SensorEventListener,
    DistrictPerkListener,
    OpsFragmentCallbacks,
    SubmitBidCallback {

    private companion object {
        /**
         * Index of the map/list toggle item in the dashboard menu; every menu update in this class
         * reads item 0.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Read from the arguments in onCreate; BUSINESS loads only the ops of bizList, any other value
     * loads the dashboard feed and turns on chips, sort and shake.
     */
    private lateinit var SOURCE: OpsListSource
    /**
     * Business ids forwarded to OpsForBusinessParam; stays null when the arguments carry no
     * "BizList".
     */
    private var bizList: ArrayList<Int>? = null
    /**
     * Handed to viewModel.applyListMode on every successful load.
     */
    private var listMode: ListMode? = null
    private lateinit var binding: FragmentDashboardOpsBinding
    /**
     * Created on the first successful load, then reused on refreshes; many callers check
     * isInitialized because events can arrive before that load.
     */
    internal lateinit var mOpsAdapter: OpsAdapter
    /**
     * Set in onCreateOptionsMenu; readers that may run earlier guard with isInitialized.
     */
    private lateinit var mMenu: Menu
    /**
     * Guards showMapFragment so a map fragment is added once; cleared by refreshing loads and in
     * onDestroyView so the next header bind adds a new map.
     */
    private var mapAdded = false
    /**
     * Assigned in onMapReady; code that clears or moves the map assumes the map header was shown
     * first.
     */
    internal lateinit var mMap: GoogleMap
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Reflects the last location-permission answer; decides whether updateMapLocation shows the
     * user's position or falls back to moveCameraToCurrentLocation.
     */
    private var locationEnabled = false
    /**
     * Fix from the fused provider; updateMapLocation centres on it only when permission is granted
     * and no district view is up.
     */
    private var lastLocation: Location? = null
    /**
     * Set when the server reports an inactive district; makes onMapReady show the coming-soon map
     * and updateMapLocation frame the district.
     */
    private var showComingSoon = false
    /**
     * Set when the ALL filter has no ops; makes onMapReady set up business pins instead of loading
     * ops onto the map.
     */
    private var showPins = false
    /**
     * Time of the last detected shake; events within shakeIntervalMs of it are ignored.
     */
    private var lastShakeTime: Long = 0
    /**
     * Shared with the hosting activity, so ops, counts and responses written here are visible to
     * sibling fragments.
     */
    private val viewModel by activityViewModels<DashboardViewModel>()
    /**
     * Read once when the fragment is constructed; moveCameraToCurrentLocation uses this stored
     * value, not a fresh fix.
     */
    private val currentLocation = LocationUtils.lastLocation()
    private val shakeThreshold = 20f // m/S**2
    private val shakeIntervalMs = 1000 // milliseconds between shakes
    private var sensor: Sensor? = null
    /**
     * One dialog instance reused for every shake; isAdded is checked before each show so it cannot
     * be shown twice.
     */
    private val districtsDialog = DistrictsDialogFragment(this)
    private var sensorManager: SensorManager? = null
    private var districtChecked = false
    // 1 = Ops, 2 = Map, 3 = Empty
    private var viewMode = 1
    /**
     * Holds the businesses with markers from the last pin lookup.
     */
    private var businesses: List<Business> = mutableListOf()
    /**
     * Lets onResume skip chip analytics on the first resume, since the first load already tracks a
     * screen in loadOps.
     */
    private var firstResume = true

    /**
     * Activity result launchers
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), LocationPermissionResultCallback())
    /**
     * Onboarding results go to RefreshResultCallback, which is given this fragment.
     */
    private val onboardingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), RefreshResultCallback(this))

    /**
     * Receiver to get updated ops in real time
     */
    private val opsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Expects a local broadcast whose extra "op" is an Op; the matching entry is found by
        // equality and replaced, and the adapter is refreshed and the current filter applied
        // again.
        override fun onReceive(
            context: Context?,
            intent: Intent,
        ) {
            // Intents with no extras or no "op" extra are ignored.
            val extras = intent.extras
            if (extras != null && extras.containsKey("op")) {
                val op = extras["op"] as Op
                // Any exception while replacing, including an op that is not in the list (indexOf
                // gives -1 and the assignment throws), falls to the catch and reloads the whole
                // list.
                try {
                    val index = viewModel.ops.indexOf(op)
                    viewModel.ops[index] = op
                    if (index > -1) {
                        mOpsAdapter.ops = viewModel.ops
                        mOpsAdapter.notifyDataSetChanged()
                        // Filtering with the adapter's own filterType name keeps the chip the user
                        // had chosen.
                        OpsFilter(mOpsAdapter).filter(mOpsAdapter.filterType.name)
                    }
                } catch (ignored: Exception) {
                    loadOps(refresh = true, firstCall = false)
                }
            }
        }
    }

    /**
     * Opens the full-screen map with the view model's location, animating the given map view into
     * the new activity as a shared element named by common_animation.
     */
    override fun openExpandedMap(mapView: FrameLayout) {
        val intent = Intent(activity, ExpandMapActivity::class.java)
        val bundle = Bundle().apply {
            putSerializable("location", viewModel.location)
        }
        intent.putExtras(bundle)

        val animationOptions = ActivityOptions.makeSceneTransitionAnimation(
            activity,
            mapView,
            getString(R.string.common_animation),
        )

        startActivity(
            intent,
            animationOptions.toBundle(),
        )
    }

    /**
     * Arguments must carry SOURCE; if there are none, the lateinit stays unset and the first read
     * in onViewCreated throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(arguments) {
            if (this != null) {
                SOURCE = getSerializable("SOURCE") as OpsListSource
                if (containsKey("BizList")) {
                    bizList = getIntegerArrayList("BizList")
                }
            }
        }
        // The sort sheet reports under "SORT_BY" on the child manager; any result reloads the list
        // so the new sort takes effect.
        childFragmentManager.setFragmentResultListener("SORT_BY", this, FragmentResultListener { _, _ ->
            loadOps(refresh = true, firstCall = false)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_dashboard_ops, container, false)

    /**
     * Binds the layout, starts the skeleton, starts the first load and, for the dashboard, wires
     * the chips, sort button and active-filter chips.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDashboardOpsBinding.bind(view).apply {
            viewModel = this@OpsListFragment.viewModel
            lifecycleOwner = this@OpsListFragment
        }
        binding.opsList.layoutManager = LinearLayoutManager(activity)
        // Skeleton stays until loadOps gets a response and calls hideSkeleton.
        binding.opsList.startLoading()
        runWithActivity {
            // Created before any map callback needs lastLocation from this client.
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it)
        }
        binding.swipeContainer.setOnRefreshListener { onSwipeRefreshed() }
        // firstCall=true lets the load preselect the Recommended chip and track the first screen.
        loadOps(refresh = false, firstCall = true)
        if (SOURCE == OpsListSource.DASHBOARD) {
            binding.run {
                opsChipView.visibility = View.VISIBLE
                // Chip listeners are attached before loadOps responds, so its chipGroup.check also
                // reaches onCheckedChanged.
                chipAll.setOnCheckedChangeListener(this@OpsListFragment)
                chipRecommended.setOnCheckedChangeListener(this@OpsListFragment)
                chipInvited.setOnCheckedChangeListener(this@OpsListFragment)
                chipBidding.setOnCheckedChangeListener(this@OpsListFragment)
            }
        } else {
            binding.opsChipView.visibility = View.GONE
        }

        if (SOURCE == OpsListSource.DASHBOARD) {
            with(binding.sortByButton) {
                visibility = View.VISIBLE
                configure("", true, buttonStyle = ButtonStyle.TEXT)
                setIcon2(R.drawable.ic_sort, 3, R.attr.colorPrimaryText)

                // The sheet opens with the adapter's current sort; its result reaches this
                // fragment through setListener and the "SORT_BY" key.
                actionButton.setOnClickListener {
                    FilterBottomSheetDialogFragment()
                        .setSelectedSortIndex(mOpsAdapter.sortedBy)
                        .setListener(this@OpsListFragment)
                        .also {
                            it.show(childFragmentManager, it.tag)
                        }
                }
            }
        } else {
            binding.sortByButton.visibility = View.GONE
        }

        if (SOURCE == OpsListSource.DASHBOARD) {
            addFilterChips()
            // Starts loading operator skills; addFilterChips reads SkillRepo.skills for chip
            // labels.
            SkillRepo.getOperatorSkills()
        }
        // onResume unregisters and registers the receiver again, so it is held once until the
        // unregister in onDestroyView.
        runWithContext {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                opsReceiver,
                IntentFilter("op"),
            )
        }
    }

    /**
     * Sets the toggle item to offer "list" when the map is open (viewMode 2) and "maps" otherwise.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.dashboard_menu, menu)
        mMenu = menu
        val item = menu.getItem(DEFAULT_INDEX)
        runWithContext {
            if (viewMode == 2) {
                item.title = getString(R.string.menu_list)
                item.setIcon(R.drawable.ic_list)
            } else {
                item.title = getString(R.string.menu_maps)
                item.setIcon(R.drawable.ic_map)
            }
        }
    }

    /**
     * The filter item opens the filter sheet; the maps item shows or hides the map row at the top
     * of the list and flips the toggle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_filter) {
            FilterBottomSheetFragment().show(
                childFragmentManager,
                "FilterBottomSheet",
            )
        }
        if (id == R.id.action_maps) {
            // Before the first load there is no adapter, so the maps item does nothing.
            if (::mOpsAdapter.isInitialized) {
                val opsData = mutableMapOf<String, Any>()
                // hasHeader means the adapter shows a map row at position 0; flipping it and then
                // notifying insert or remove at 0 adds or drops that row.
                mOpsAdapter.hasHeader = !mOpsAdapter.hasHeader
                opsData["Map Expanded"] = mOpsAdapter.hasHeader
                // Stamps the click time into opsData under "Map Clicked On" for the analytics
                // event.
                putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, opsData, "Map Clicked On")
                trackEvent(
                    AnalyticsEventName.MAP_CLICKED,
                    opsData,
                )
                if (mOpsAdapter.hasHeader) {
                    viewMode = 2
                    mOpsAdapter.notifyItemInserted(0)
                } else {
                    viewMode = 1
                    mOpsAdapter.notifyItemRemoved(0)
                }
                val mapItem = mMenu.getItem(DEFAULT_INDEX)

                runWithContext {
                    // Update the menu item
                    if (viewMode == 2) {
                        mapItem.title = getString(R.string.menu_list)
                        mapItem.setIcon(R.drawable.ic_list)
                    } else {
                        mapItem.title = getString(R.string.menu_maps)
                        mapItem.setIcon(R.drawable.ic_map)
                    }
                }
                // Scrolls to the top so a newly inserted map row is in view.
                binding.opsList.scrollToPosition(0)
            }
        }
        // The super call runs for every item, handled here or not.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume so the accelerometer is read only while resumed.
        sensorManager?.unregisterListener(this, sensor)
    }

    /**
     * Registers the shake sensor only for the dashboard while the operator district is HOME (any
     * letter case), refreshes the receiver registration and logs chip analytics on resumes after
     * the first.
     */
    override fun onResume() {
        super.onResume()
        if (UserRepo.operatorDistrict.equals("HOME", true)) {
            if (SOURCE == OpsListSource.DASHBOARD) {
                runWithActivity {
                    sensorManager = it.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                }
                // Null when the device has no accelerometer or no activity was available; both
                // cases leave shake detection off.
                sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                sensor?.also { accelerometer ->
                    sensorManager?.registerListener(
                        this,
                        accelerometer,
                        SensorManager.SENSOR_DELAY_NORMAL,
                    )
                }
            }
        }
        runWithContext {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(opsReceiver)
            LocalBroadcastManager.getInstance(it).registerReceiver(
                opsReceiver,
                IntentFilter("op"),
            )
        }
        if (!firstResume) {
            logChipAnalytics()
        } else {
            firstResume = false
        }
    }

    /**
     * Takes the length of the acceleration vector minus gravity; at rest (0, 0, 9.81) gives about
     * 0. A reading of (25, 15, 10) gives sqrt(950) ≈ 30.8, minus 9.81 ≈ 21.0, above 20, so it
     * counts as a shake; (20, 20, 5) gives ≈ 28.7 − 9.81 ≈ 18.9 and does not.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val currentTime = System.currentTimeMillis()
                // Check if enough time has passed since last shake
                if ((currentTime - lastShakeTime) > shakeIntervalMs) {
                    // Calculate Acceleration (square root of sum of squared values)
                    val acceleration =
                        Math.sqrt(
                            (
                                Math.pow(
                                    event.values[0].toDouble(),
                                    2.0,
                                ) + Math.pow(event.values[1].toDouble(), 2.0) + Math.pow(
                                    event.values[2].toDouble(),
                                    2.0,
                                )
                            ),
                        ) - SensorManager.GRAVITY_EARTH
                    // Check if acceleration exceeds threshold (indicating a shake)
                    if (acceleration > shakeThreshold) {
                        // Stamped before showing so further shakes in the next second are ignored
                        // even if the dialog is not shown.
                        lastShakeTime = currentTime
                        runWithActivity {
                            if (!it.isFinishing) {
                                if (!districtsDialog.isAdded) {
                                    // No dialog when there are no districts to choose from.
                                    if (AppConfig.vryDistricts.size != 0) {
                                        districtsDialog.show(
                                            childFragmentManager,
                                            "Districts",
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(
        sensor: Sensor?,
        accuracy: Int,
    ) {
        // Not required for accelerometer
    }

    /**
     * Logs the FAQ event, then shows the FAQ sheet.
     */
    override fun showFaqSheet() {
        trackEvent(
            AnalyticsEventName.ONBOARDING_FAQS_LAUNCHED,
        )
        FaqBottomSheetFragment().show(childFragmentManager, "faqBottomSheet")
    }

    /**
     * Results come back through onboardingLauncher to RefreshResultCallback.
     */
    override fun launchOnboarding() {
        runWithContext {
            onboardingLauncher.launch(
                Intent(
                    it,
                    OnBoardingActivity::class.java,
                ),
            )
        }
    }

    /**
     * Only a chip turning checked filters; the uncheck call for the previous chip just refreshes
     * the icons. The label, upper-cased, is passed where loadOps passes filterType names.
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        if (::mOpsAdapter.isInitialized) {
            if (isChecked) {
                OpsFilter(mOpsAdapter).filter(buttonView.text.toString().uppercase())

                // With the map row shown, the map is cleared, recentred and reloaded with the
                // newly filtered ops.
                if (mOpsAdapter.hasHeader) {
                    // This circumvents an issue where clustered items show from prior clustering
                    mMap.clear()
                    updateMapLocation()
                    runWithContext(OpsLoader(this))
                }
                logChipAnalytics()
            }
            // Icons follow check state, so they are redrawn for both checking and unchecking.
            updateChipIcons()
        }
    }

    /**
     * Logs the exclusive-perk event with fixed names, then opens the perk.
     */
    override fun onExclusivePerkClicked() {
        // fire analytics
        val params = mutableMapOf<String, String>().apply {
            put("Exclusive Perk Name", "Kashkick")
            put("Clicked Via", "Ops")
        }
        trackEvent(
            AnalyticsEventName.EXCLUSIVE_PERK_URL_OPENED,
            params,
        )
        runWithContext {
            KashkickPerk.launch(it)
        }
    }

    /**
     * The FOOD category opens the club menu sheet; every other category goes to the marketplace
     * action.
     */
    override fun onPerkCategoryClicked(category: OfferCategory) {
        // fire analytics
        val params = mutableMapOf<String, String>().apply {
            put("Exclusive Perks Category Name", category.displayName)
            put("Clicked Via", "Ops")
        }
        trackEvent(
            AnalyticsEventName.EXCLUSIVE_PERKS_CATEGORY_CLICKED,
            params,
        )
        if (category == OfferCategory.FOOD) {
            OperatorsClubMenuFragment().show(childFragmentManager, "operatorClubBottomSheet")
        } else {
            runWithContext(OpenMarketplaceAction(category, this))
        }
    }

    /**
     * Logs the perk with the business name, then opens the given url.
     */
    override fun onPerkUrlOpened(
        url: String,
        businessName: String,
    ) {
        // fire analytics
        val params = mutableMapOf<String, String>().apply {
            put("Exclusive Perk Name", businessName)
            put("Clicked Via", "Ops")
        }
        trackEvent(
            AnalyticsEventName.EXCLUSIVE_PERK_URL_OPENED,
            params,
        )
        runWithContext {
            AppHelpers.openLink(it, url)
        }
    }

    /**
     * Clearing both flags before the reload lets the next result choose the coming-soon or pin
     * view fresh for the new district.
     */
    override fun onDistrictSelected(district: String) {
        showComingSoon = false
        showPins = false
        // Updates Saved District and Triggers Reload
        UserRepo.setHomeProxyDistrict(district)
        setLoading(true)
    }

    /**
     * While the operator still must take the quiz, a quiz sheet is shown instead of the bid
     * dialog; its button dismisses it and launches onboarding. Otherwise the bid dialog opens with
     * the op as its "op" argument.
     */
    override fun showSubmitBid(op: Op) {
        if (OperatorOnboardingRepo.getOperator().getShowQuizDialog()) {
            val title = getString(R.string.quiz_bottom_sheet_title)
            val description = getString(R.string.quiz_bottom_sheet_description)
            val action = getString(R.string.quiz_button_take)
            val bottomSheet = BottomSheetFragment.BundleFactory.newInstance(
                bottomSheetTitle = title,
                bottomSheetDescription = description,
                bottomSheetImage = R.drawable.welcome_onboarding,
                bottomSheetButtonText = action,
                bottomSheetRequest = "quizOnboarding",
            )

            if (!bottomSheet.isAdded) {
                runWithActivity { activity ->
                    activity.runOnUiThread {
                        // the sheet's button answers under its request key
                        activity.supportFragmentManager.setFragmentResultListener("quizOnboarding", viewLifecycleOwner) { _, _ ->
                                bottomSheet.dismiss()
                                onboardingLauncher.launch(Intent(activity, OnBoardingActivity::class.java))
                        }
                    }
                }
                bottomSheet.show(childFragmentManager, "OperatorOnboardingBottomSheet")
            }
        } else {
            // The dialog reports back through onBidSubmitted.
            SubmitBidDialogFragment().apply {
                val args = Bundle()
                args.putParcelable("op", op)
                arguments = args
                show(this@OpsListFragment.childFragmentManager, "SubmitBid")
            }
        }
    }

    /**
     * Callback for when the OpsFilter finishes filtering OpsList and updates the menu to match
     */
    override fun onOpsCountChanged(count: Int) {
        // OpsFilter may report after the fragment is detached; touching the binding then would
        // fail.
        if (!isAdded) return
        // Ops present: show the list and set viewMode from the map row (2 open, 1 closed). No ops:
        // viewMode 3 and pick coming-soon, pins or empty view.
        if (count > 0) {
            binding.opsList.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.mapWithPins.visibility = View.GONE

            if (::mOpsAdapter.isInitialized) {
                // When no filter is applied the adapter hasHeader and the map is open. 2
                // When we are showing ops then false the adapter.hasHeader and the map is closed. 1
                viewMode = if (mOpsAdapter.hasHeader) {
                    2
                } else {
                    1
                }
            }
        } else {
            viewMode = 3
            binding.opsList.visibility = View.GONE
            val response = viewModel.opResponse.value
            // An inactive district hides every ops view and shows only the coming-soon view; its
            // map is set up only when the district is known to DistrictRepo.
            if (response != null && !response.isActiveDistrict) {
                showComingSoon = true
                binding.mapWithPins.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                binding.swipeContainer.visibility = View.GONE
                binding.opsChipView.visibility = View.GONE
                binding.comingSoonView.visibility = View.VISIBLE
                binding.prereqBanner.visibility = View.GONE
                binding.mapContainer.visibility = View.GONE
                val district = DistrictRepo.getDistrict(UserRepo.currentDistrict)
                if (district != null) {
                    binding.comingSoonView.setupMap(childFragmentManager, this)
                }

                binding.comingSoonView.notifyButton.actionButton.setOnClickListener { goToDashboard() }
            } else {
                // Read unguarded, so this branch relies on the adapter existing; loadOps creates
                // it before it calls here.
                when (mOpsAdapter.filterType) {
                    OpsFilterType.ALL -> {
                        showPins = true
                        binding.mapWithPins.viewAccountButton.setOnClickListener { goToDashboard() }

                        // Pins are fetched when the operator is in HOME or districtChecked is
                        // false.
                        if (UserRepo.operatorDistrict == "HOME" || !districtChecked) {
                            binding.mapWithPins.showLoader()
                            BusinessRepo.getBusinessByDistrict().observe(
                                viewLifecycleOwner,
                                Observer { list ->
                                    val pinBusinesses = list.filter { it.markerID != null }
                                    if (pinBusinesses.isNotEmpty()) {
                                        businesses = pinBusinesses
                                        binding.mapWithPins.businesses = pinBusinesses
                                        // Pre-launch is the inverse of district activity; pins are
                                        // drawn here only in pre-launch, using mMap.
                                        viewModel.isPreLaunch.value = !viewModel.isDistrictActive()
                                        if (viewModel.isPreLaunch.value!!) {
                                            binding.mapWithPins.setPreLaunchButton()
                                            binding.mapWithPins.setupPins(mMap)
                                        }
                                    }
                                },
                            )
                        }
                        binding.mapWithPins.visibility = View.VISIBLE
                        binding.emptyView.visibility = View.GONE
                    }

                    else -> {
                        // Any other filter with no ops shows the "none for this filter" empty
                        // state instead of the pin map.
                        binding.mapWithPins.visibility = View.GONE
                        binding.emptyView.visibility = View.VISIBLE
                        binding.emptyView.setData(
                            EmptyStateConfig(
                                R.drawable.ic_schedule,
                                R.string.ops_title_none,
                                R.string.ops_message_none_filter,
                                R.attr.colorOnSurfaces,
                            ),
                            false,
                        )
                    }
                }
            }
        }
        // Update the menu item
        if (::mMenu.isInitialized) {
            // Same toggle logic as onCreateOptionsMenu, guarded because this can run before the
            // menu exists or when it is empty.
            if (mMenu.hasVisibleItems()) {
                if (mMenu.size() > DEFAULT_INDEX) {
                    val item = mMenu.getItem(DEFAULT_INDEX)
                    runWithContext {
                        if (viewMode == 2) {
                            item.title = getString(R.string.menu_list)
                            item.setIcon(R.drawable.ic_list)
                        } else {
                            item.title = getString(R.string.menu_maps)
                            item.setIcon(R.drawable.ic_map)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pull to refresh resets the filter to ALL, reloads, and redraws the map row if shown.
     */
    private fun onSwipeRefreshed() {
        setLoading(true)
        // Revert to the ALL filter when you refresh
        binding.chipAll.isChecked = true
        // setLoading has already started the reload, so returning here only skips the local filter
        // and map update.
        if (!::mOpsAdapter.isInitialized) return
        OpsFilter(mOpsAdapter).filter("ALL")

        if (mOpsAdapter.hasHeader) {
            mMap.clear()
            updateMapLocation()
            runWithContext(OpsLoader(this))
        }
    }

    /**
     * Loads ops depending on the source location passed in
     */
    fun loadOps(
        refresh: Boolean,
        firstCall: Boolean,
    ) {
        // A refreshing load lets the map row add a new map fragment.
        if (refresh) {
            mapAdded = false
        }
        val result =
            when (SOURCE) {
                OpsListSource.BUSINESS -> {
                    val params = OpsForBusinessParam(
                        businessIds = bizList,
                    )
                    OpRepo.getDashboardOps(params)
                }

                else -> {
                    // Loading Dashboard by default
                    val params = DashboardOpsParam()
                    OpRepo.getDashboardOps(params)
                }
            }

        // Null response means the load failed: all ops views hide and the error empty state shows.
        // Otherwise ops and counts are stored, the adapter is refreshed or created, the filter is
        // applied and the banner, chips and sort are updated.
        result?.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                viewModel.opResponse.value = response
                // Counts restart at 0 each response; invited counts bids that are invited and not
                // withdrawn, recommended counts ops marked recommended.
                viewModel.invitedCount = 0
                viewModel.recommendedCount = 0
                viewModel.ops = response.ops.toMutableList()

                response.ops.forEach { op ->
                    op.bid?.let { bid ->
                        if (bid.isInvited && !bid.isWithdrawn) {
                            viewModel.invitedCount++
                        }
                    }
                    if (op.isRecommended) viewModel.recommendedCount++
                }

                val promotions = response.dynamicPromotion

                binding.opsList.hideSkeleton()
                viewModel.applyListMode(listMode)

                // Preselects Recommended on the first call when recommended ops exceed the
                // configured minimum, strictly: with a minimum of 2, three recommended ops select
                // it and two do not. On the first call the adapter is not built yet, so
                // onCheckedChanged skips.
                if (firstCall &&
                    viewModel.ops
                        .filter { it.isRecommended }.size > AppConfig.minRecommendedOpsCount
                ) {
                    binding.chipGroup.check(R.id.chip_recommended)
                    if (!refresh) {
                        AnalyticsHolder.ownerSeldevel?.trackScreen("Dashboard_Ops_List_Recommended")
                    }
                } else {
                    if (!refresh) {
                        AnalyticsHolder.ownerSeldevel?.trackScreen("Dashboard_Ops_List")
                    }
                }
                var filter = "RECOMMENDED"
                // A refresh with an existing adapter reuses it; otherwise a new adapter is created
                // and attached, and onOpsCountChanged is called directly for the view state.
                if (refresh && ::mOpsAdapter.isInitialized) {
                    mOpsAdapter.ops = viewModel.ops
                    mOpsAdapter.notifyDataSetChanged()
                    filter = if (firstCall &&
                        viewModel.ops
                            .filter { it.isRecommended }.size > AppConfig.minRecommendedOpsCount
                    ) {
                        "RECOMMENDED"
                    } else {
                        // Keeps the filter the user last chose when Recommended is not forced.
                        mOpsAdapter.filterType.name
                    }
                    OpsFilter(mOpsAdapter).filter(filter)
                } else {
                    runWithContext {
                        // If runWithContext skips for lack of a context, mOpsAdapter stays
                        // uninitialised and the next line throws.
                        mOpsAdapter = OpsAdapter(it, viewModel.ops, promotions, this)
                    }
                    binding.opsList.adapter = mOpsAdapter
                    filter = if (firstCall &&
                        viewModel.ops
                            .filter { it.isRecommended }.size > AppConfig.minRecommendedOpsCount
                    ) {
                        "RECOMMENDED"
                    } else {
                        mOpsAdapter.filterType.name
                    }
                    OpsFilter(mOpsAdapter).filter(filter)
                    // Passes the unfiltered total, so the view state is set even if the filter
                    // callback reports differently.
                    onOpsCountChanged(viewModel.ops.size)
                }

                // Update the banner visibility
                val hidePrereqBanner = viewModel.prereqs.value?.hasCompletedReqs == true ||
                    UserRepo.operator.isReadyToWork()
                binding.prereqBanner.visibility =
                    if (hidePrereqBanner) View.GONE else View.VISIBLE

                binding.prereqBanner.invalidate()

                // Learn More shows until five ops are completed, and only once prerequisites are
                // met or the operator is ready.
                mOpsAdapter.hasLearnMore =
                    OperatorOnboardingRepo.currentItem()?.hasCompletedFiveOps != true &&
                    (
                        viewModel.prereqs.value?.hasCompletedReqs == true ||
                            UserRepo.operator.isReadyToWork()
                        )

                // Observe get prereqs to determine if banner needs to be shown
                viewModel.prereqs.observe(viewLifecycleOwner) { prereqs ->
                    (
                        prereqs?.hasCompletedReqs == true ||
                            UserRepo.operator.isReadyToWork()
                        ).let {
                        if (!it) {
                            binding.prereqBanner.visibility = View.VISIBLE
                            if (firstCall) SvgShopFeatureTooltip.showIfRequired(requireActivity())
                        } else {
                            binding.prereqBanner.visibility = View.GONE
                        }
                    }
                }
                if (SOURCE == OpsListSource.DASHBOARD) {
                    // The menu exists only after a dashboard load succeeds, so onCreateOptionsMenu
                    // runs after the ops are known.
                    setHasOptionsMenu(true)
                    updateChipIcons()
                    binding.sortByButton.visible()
                    binding.skeletonBottom.hideSkeleton()
                }
            } else {
                binding.opsChipView.visibility = View.GONE
                binding.opsList.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.comingSoonView.visibility = View.GONE
                binding.mapWithPins.visibility = View.GONE
                binding.sortByButton.visibility = View.GONE
                binding.emptyView.setData(
                    EmptyStateConfig(
                        R.drawable.ic_error_outline,
                        R.string.ops_title_error,
                        R.string.ops_message_error,
                        R.attr.colorRedFill,
                    ),
                    false,
                )
                if (!refresh) {
                    AnalyticsHolder.ownerSeldevel?.trackScreen("Dashboard_Ops_List")
                }
            }
            // Ends the pull-to-refresh spinner whether the load succeeded or failed.
            binding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Callback for when the user clicks on an op item
     */
    override fun onOpItemClicked(
        parent: LinearLayout,
        op: Op,
    ) {
        // Navigation from an op is handled by OpItemNavigator with the shared view model.
        runWithContext {
            OpItemNavigator(it).apply {
                setViewModel(viewModel)
                onOpItemClicked(op)
            }
        }
    }

    /**
     * Called when the adapter binds its map row; the new map is placed in the given container on
     * the activity's fragment manager and reports to onMapReady.
     */
    override fun showMapFragment(mapViewResId: Int) {
        if (!mapAdded) {
            // Creates a new map fragment dynamically and adds to the holder layout
            val mapFragment = SupportMapFragment()
            runWithActivity {
                it.supportFragmentManager
                    .beginTransaction()
                    .replace(mapViewResId, mapFragment, "map_fragment")
                    .commit()
            }
            mapFragment.getMapAsync(this)
            mapAdded = true
        }
    }

    /**
     * Scroll gestures are off so dragging scrolls the list instead of the map. The camera is set
     * at once, again after the permission answer, and again when a last location arrives.
     */
    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.isMapToolbarEnabled = true
        map.uiSettings.isZoomControlsEnabled = true
        map.uiSettings.isScrollGesturesEnabled = false
        mMap = map

        // Check if the access fine location permission is granted.
        requestLocationPermission(requireActivity(), requireActivity().activityResultRegistry) { granted ->
            locationEnabled = granted
            updateMapLocation()
        }
        updateMapLocation()
        try {
            if (locationEnabled) {
                // Runs only when permission was known before this point; a null fix falls back to
                // the stored current location.
                val lastLocationTask = fusedLocationProviderClient.lastLocation
                runWithActivity {
                    lastLocationTask.addOnSuccessListener { location ->
                        if (location != null) {
                            lastLocation = location
                            updateMapLocation()
                        } else {
                            moveCameraToCurrentLocation()
                        }
                    }
                }
            }
        } catch (e: SecurityException) {
        }

        // Check if the district returned nothing from the server
        if (showComingSoon) {
            binding.comingSoonView.showMap()
        } else if (showPins) {
            binding.mapWithPins.setupPins(mMap)
        } else {
            runWithContext(OpsLoader(this))
        }
    }

    /**
     * Updates the location and allows the map to show the user the location.
     * The users location is only shown if the location permission has been granted.
     */
    fun updateMapLocation() {
        // A SecurityException from enabling the location layer without permission is caught and
        // leaves the camera as it was.
        try {
            mMap.isMyLocationEnabled = locationEnabled
            if (locationEnabled) {
                // District views frame the district instead of the user's position.
                if (showPins || showComingSoon) {
                    mMap.moveCameraToDistrict()
                } else {
                    lastLocation?.let {
                        // Zoom level 8 frames a regional area around the fix.
                        mMap.moveCamera(
                            CameraUpdateFactory
                                .newLatLngZoom(
                                    LatLng(
                                        it.latitude,
                                        it.longitude,
                                    ),
                                    8f,
                                ),
                        )
                    }
                }
            } else {
                moveCameraToCurrentLocation()
            }
        } catch (e: SecurityException) {
        }
    }

    /**
     * Centers the map on the current location and marks it.
     */
    fun moveCameraToCurrentLocation() {
        // Nothing happens when no location was stored at construction.
        currentLocation?.let { location ->
            val latLng = LatLng(location.latitude, location.longitude)
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    8f,
                ),
            )
            mMap.addMarker(MarkerOptions().position(latLng))
        }
    }

    /**
     * true shows the skeletons and the list while hiding pins and coming-soon views; false only
     * starts the refresh spinner. Both reload with refresh=true.
     */
    fun setLoading(status: Boolean) {
        if (status) {
            // Show lists, hide map related views
            binding.skeletonTop.let { it.post(SkeletonLoadingRunnable(it)) }
            binding.skeletonBottom.let { it.post(SkeletonLoadingRunnable(it)) }
            binding.mapWithPins.visibility = View.GONE
            binding.comingSoonView.visibility = View.GONE
            binding.swipeContainer.visible()
            binding.opsList.visibility = View.VISIBLE
            binding.opsList.startLoading()
            binding.emptyView.visibility = View.GONE
        } else {
            binding.swipeContainer.isRefreshing = true
        }
        loadOps(refresh = true, firstCall = false)
    }

    override fun onBidSubmitted(
        op: Op,
        bid: Bid,
    ) {
        // Accepted bids get no snackbar; others confirm submission, anchored on the All chip.
        if (!bid.isAccepted) {
            Snackbar.make(binding.chipAll, getString(R.string.submit_bid_message_success), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Simple logging of which filters are selected
     */
    fun logChipAnalytics() {
        // Screen names follow the checked chip; no chip or All tracks the plain list screen.
        when (binding.chipGroup.checkedChipId) {
            R.id.chip_recommended -> AnalyticsHolder.ownerSeldevel?.trackScreen("Dashboard_Ops_List_Recommended")
            R.id.chip_bidding -> AnalyticsHolder.ownerSeldevel?.trackScreen("Dashboard_Ops_List_Bidding")
            R.id.chip_invited -> AnalyticsHolder.ownerSeldevel?.trackScreen("Dashboard_Ops_List_Invited")
            else -> AnalyticsHolder.ownerSeldevel?.trackScreen("Dashboard_Ops_List")
        }
    }

    /**
     * Chips have to have their count icon updated every time the state changes.
     */
    fun updateChipIcons() {
        // Show that Chip view that is hidden until this function is called
        binding.opsChipView.visible()
        // Hides the top skeleton once the chips can show real counts.
        binding.skeletonTop.hideSkeleton()
        // Checked chips draw their count in colorOnColor on colorPrimaryV2, unchecked ones in
        // colorOnSurfaces on colorSurfaces. MAGENTA is the default when the theme lacks the
        // attribute. A count of 0 removes the icon.
        this.runWithContext { context ->
            val selectedIconColor = if (binding.chipInvited.isChecked) {
                context.obtainStyledAttributes(intArrayOf(R.attr.colorOnColor))
                    .getColor(0, Color.MAGENTA)
            } else {
                context.obtainStyledAttributes(intArrayOf(R.attr.colorOnSurfaces))
                    .getColor(0, Color.MAGENTA)
            }
            // Update Invited Chip Icon tint
            val selectedBuilderInvited =
                ChipIconFactory.builder()
                    .textColor(selectedIconColor)
                    .addTint(true)
            // Update Recommended Chip Icon tint
            val selectedIconColor2 = if (binding.chipRecommended.isChecked) {
                context.obtainStyledAttributes(intArrayOf(R.attr.colorOnColor))
                    .getColor(0, Color.MAGENTA)
            } else {
                context.obtainStyledAttributes(intArrayOf(R.attr.colorOnSurfaces))
                    .getColor(0, Color.MAGENTA)
            }

            val selectedBuilderRecommended =
                ChipIconFactory.builder()
                    .textColor(selectedIconColor2)
                    .addTint(true)
            // Invited Op Count
            if (viewModel.invitedCount != 0) {
                val invitedCount = viewModel.invitedCount.toString()
                val tintInvited = if (binding.chipInvited.isChecked) {
                    context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimaryV2))
                        .getColor(0, Color.MAGENTA)
                } else {
                    context.obtainStyledAttributes(intArrayOf(R.attr.colorSurfaces))
                        .getColor(0, Color.MAGENTA)
                }
                // Update the invited chip icon tint
                val invitedChipIcon = selectedBuilderInvited.build(tintInvited, invitedCount)
                binding.chipInvited.chipIcon = invitedChipIcon
            } else {
                // If the user doesn't have anything invited remove the icon, its assumed all these
                // chips start w/o an icon
                binding.chipInvited.chipIcon = null
            }
            // Recommended Op Count
            if (viewModel.recommendedCount != 0) {
                val recommendedCount = viewModel.recommendedCount.toString()
                val tint = if (binding.chipRecommended.isChecked) {
                    context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimaryV2))
                        .getColor(0, Color.MAGENTA)
                } else {
                    context.obtainStyledAttributes(intArrayOf(R.attr.colorSurfaces))
                        .getColor(0, Color.MAGENTA)
                }
                // Update the recommended chip icon tint
                val recommendedChipIcon = selectedBuilderRecommended.build(tint, recommendedCount)
                binding.chipRecommended.chipIcon = recommendedChipIcon
            } else {
                // If the user doesn't have anything recommended remove the icon, its assumed
                // all these chips start w/o an icon
                binding.chipRecommended.chipIcon = null
            }
        }
    }

    /**
     * Shows a closable chip for each active filter
     */
    fun addFilterChips() {
        // Rebuilt from OpsFilterState each call, so chips never double up.
        binding.activeFilterChips.removeAllViews()
        val chipIds = OpsFilterState.skillIds
        // 100 is the value the close button restores, so any other distance counts as an active
        // filter.
        if (OpsFilterState.distance != 100) {
            val chipTwo = Chip(activity, null, R.attr.filterChipsStyle)
            chipTwo.text = getString(R.string.ops_info_distance, OpsFilterState.distance)
            binding.activeFilterChips.addView(chipTwo)
            // Each close clears its part of OpsFilterState, drops the chip, reloads if the list
            // exists, and resets the filter icon once no skill, start or end filter remains.
            chipTwo.setOnCloseIconClickListener {
                OpsFilterState.distance = 100
                binding.activeFilterChips.removeView(chipTwo)
                if (::mOpsAdapter.isInitialized) {
                    loadOps(refresh = true, firstCall = false)
                }
                if (OpsFilterState.skillIds.isNullOrEmpty() && !OpsFilterState.hasStartDate && OpsFilterState.endDate == null) {
                    mMenu.findItem(R.id.action_filter).setIcon(R.drawable.ic_notifications)
                }
            }
        }
        // Skill ids start at 1, the skills list is indexed from 0
        chipIds?.forEach { id ->
            val chip = Chip(activity, null, R.attr.filterChipsStyle)
            // Skill id 3 reads SkillRepo.skills[2]; ids outside the loaded list throw.
            chip.text = SkillRepo.skills[id - 1].displayName
            binding.activeFilterChips.addView(chip)
            chip.setOnCloseIconClickListener {
                OpsFilterState.skillIds?.remove(id)
                binding.activeFilterChips.removeView(chip)
                if (::mOpsAdapter.isInitialized) {
                    loadOps(refresh = true, firstCall = false)
                }
                if (OpsFilterState.skillIds.isNullOrEmpty() && !OpsFilterState.hasStartDate && OpsFilterState.endDate == null) {
                    mMenu.findItem(R.id.action_filter).setIcon(R.drawable.ic_notifications)
                }
            }
        }
        // Start-date chip shows only while hasStartDate is set; closing clears the flag, not the
        // date.
        if (OpsFilterState.hasStartDate) {
            val chip = Chip(activity, null, R.attr.filterChipsStyle)
            chip.text = getString(R.string.ops_info_start, OpsFilterState.startDate)
            binding.activeFilterChips.addView(chip)
            chip.setOnCloseIconClickListener {
                OpsFilterState.hasStartDate = false
                binding.activeFilterChips.removeView(chip)
                if (::mOpsAdapter.isInitialized) {
                    loadOps(refresh = true, firstCall = false)
                }
                if (OpsFilterState.skillIds.isNullOrEmpty() && !OpsFilterState.hasStartDate && OpsFilterState.endDate == null) {
                    mMenu.findItem(R.id.action_filter).setIcon(R.drawable.ic_notifications)
                }
            }
        }
        // End-date chip exists while endDate is non-null; closing sets it to null.
        OpsFilterState.endDate?.let {
            val chip = Chip(activity, null, R.attr.filterChipsStyle)
            chip.text = getString(R.string.ops_info_end, it)
            binding.activeFilterChips.addView(chip)
            chip.setOnCloseIconClickListener {
                OpsFilterState.endDate = null
                binding.activeFilterChips.removeView(chip)
                if (::mOpsAdapter.isInitialized) {
                    loadOps(refresh = true, firstCall = false)
                }
                if (OpsFilterState.skillIds.isNullOrEmpty() && !OpsFilterState.hasStartDate && OpsFilterState.endDate == null) {
                    mMenu.findItem(R.id.action_filter).setIcon(R.drawable.ic_notifications)
                }
            }
        }
    }

    /** Back to the district's ops: the pins give way to the list, loaded again. */
    private fun goToDashboard() {
        // Clearing showPins first keeps the next map from reusing the pin view.
        showPins = false
        setLoading(true)
    }

    /**
     * Resets mapAdded so a new view adds a new map, drops the options menu and unregisters the
     * receiver before the view is destroyed.
     */
    override fun onDestroyView() {
        mapAdded = false
        setHasOptionsMenu(false)
        runWithContext {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(opsReceiver)
        }
        super.onDestroyView()
    }
}
