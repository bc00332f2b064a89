/*
 * Callback through which a caller hands over a Fragment to attach.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void attachFragment(Fragment fragment);
}
