/*
 * Passes a new ForegroundPermissionFragment to n0 on the activity's fragment manager, tagged with
 * the dialog's backgroundRequest argument.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

class LocationFragmentShower(
    private val fragment: LocationPermissionDialog2,
) : (FragmentActivity) -> Unit {
    override fun invoke(atv: FragmentActivity) {
        val supportFragmentManager = atv.supportFragmentManager
        // An absent argument bundle or key gives an empty tag.
        val tag = fragment.arguments?.getString("backgroundRequest") ?: ""
        supportFragmentManager.n0(ForegroundPermissionFragment.newInstance(), tag)
    }
}
