package unnamed

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment instance it was built with.
     */
    override fun invoke(): Fragment = fragment
}
