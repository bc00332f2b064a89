/*
 * An empty lifecycle-aware view model that adds nothing to its base class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class SimpleViewModel extends ViewModel {
}
