/*
 * Reacts to a FragmentResult by calling V() on the stored FragmentManager. Only when that returns
 * true does it call r() with the result's requestKey and false.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentResultAdapter implements ResultListener {
    public final FragmentManager fragmentManager;

    public FragmentResultAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onResult(Object obj) {
        FragmentResult fragmentResult = (FragmentResult) obj;
        FragmentManager fragmentManager2 = this.fragmentManager;
        if (fragmentManager2.V()) {
            fragmentManager2.r(fragmentResult.requestKey, false);
        }
    }
}
