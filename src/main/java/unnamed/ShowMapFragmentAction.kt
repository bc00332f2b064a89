/*
 * Adds the map fragment to the given container in one transaction; the commit is scheduled rather
 * than immediate, and adding an already added fragment instance throws.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.SupportMapFragment

internal class ShowMapFragmentAction(
    private val containerId: Int,
    private val mapFragment: SupportMapFragment,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction().run {
            add(containerId, mapFragment)
            commit()
        }
    }
}
