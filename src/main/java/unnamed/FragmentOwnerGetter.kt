/*
 * Returns the wrapped fragment on every call, letting it act as owner producer.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentOwnerGetter(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
