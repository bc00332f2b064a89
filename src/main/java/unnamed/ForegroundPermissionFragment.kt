/*
 * Launches a fine and coarse location request on a fresh creation and passes the combined answer
 * to the parent manager.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * A fragment without a view that asks for the foreground location
 * (LocationPermissionDialog adds it under the request key): the answer goes back as a
 * fragment result under that key ("granted"), then it removes itself.
 */
class ForegroundPermissionFragment : Fragment() {
    /**
     * Registered as a property so that it exists before the fragment is created, as the Activity
     * Result API requires. granted is true when either permission was given, so coarse alone
     * counts.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        parentFragmentManager.setFragmentResult(tag ?: "", bundleOf("granted" to result.values.any { it }))
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the pending request's answer still reaches the launcher, so
        // the user is not asked twice.
        if (savedInstanceState == null) {
            launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }

    companion object {
        fun newInstance() = ForegroundPermissionFragment()
    }
}
