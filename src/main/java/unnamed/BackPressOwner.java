package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/* Lifecycle owner that exposes an OnBackPressedDispatcher. */
public interface BackPressOwner extends LifecycleOwner {
    /**
     * Dispatcher that receives back presses for this owner.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
