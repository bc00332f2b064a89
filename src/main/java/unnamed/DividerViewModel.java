/*
 * Empty ViewModel subclass that adds no state or behaviour of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class DividerViewModel extends ViewModel {
}
