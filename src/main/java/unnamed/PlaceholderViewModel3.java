package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members; it has only ViewModel's own behavior.
 */
public final class PlaceholderViewModel3 extends ViewModel {
}
