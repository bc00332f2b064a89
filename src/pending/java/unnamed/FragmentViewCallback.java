/*
 * Fragment lifecycle listener that waits for the view of one specific fragment. When that view is
 * created, it hands the view to FragmentContainerAdapter to place inside the given FrameLayout.
 * Views reported for other fragments are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentViewCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentContainerAdapter owner;
    public final Fragment targetFragment;
    public final FrameLayout container;

    public FragmentViewCallback(FragmentContainerAdapter owner, Fragment fragment, FrameLayout frameLayout) {
        this.owner = owner;
        this.targetFragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
        if (fragment == this.targetFragment) {
            // Unregistering before adding makes this a one-shot callback, so a later view creation
            // for the same fragment is not added again through it.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            // getClass() throws NullPointerException when owner is null.
            this.owner.getClass();
            FragmentContainerAdapter.addViewToContainer(view, this.container);
        }
    }
}
