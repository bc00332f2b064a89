/*
 * Looks up a ViewModelStore by a string key.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreProvider {

    ViewModelStore getStore(String str);
}
