package unnamed

/** Hears the district picked on DistrictsDialogFragment (written from OpsListFragment, which implements it). */
interface DistrictPerkListener {
    fun onDistrictSelected(district: String)
}
