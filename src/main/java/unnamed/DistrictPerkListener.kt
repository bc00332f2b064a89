/*
 * Callback through which a district chosen in a dialog reaches its host.
 */
package unnamed

/** Hears the district picked on DistrictsDialogFragment (OpsListFragment implements it). */
interface DistrictPerkListener {
    fun onDistrictSelected(district: String)
}
