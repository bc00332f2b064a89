package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    /**
     * Activity's default extras; requireActivity throws when the fragment is unattached.
     */
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
