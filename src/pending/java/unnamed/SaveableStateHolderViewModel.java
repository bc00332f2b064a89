/*
 * ViewModel that gives a back-stack entry a UUID kept in its SavedStateHandle, reusing the stored
 * key after recreation. When cleared, it asks the weakly referenced SaveableStateHolder to drop
 * the state saved under that key.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class SaveableStateHolderViewModel extends ViewModel {
    public WeakReference<SaveableStateHolder> saveableStateHolderRef;
    
    public SaveableStateHolderViewModel(SavedStateHandle savedStateHandle) {
        super();
        UUID key = (UUID) savedStateHandle.get("SaveableStateHolder_BackStackEntryKey");
        UUID uuid = key;
        // Only the first creation stores a random key; later instances restored from the same
        // handle find and reuse it.
        if (key == null) {
            uuid = UUID.randomUUID();
            savedStateHandle.set("SaveableStateHolder_BackStackEntryKey", uuid);
        }
        this.backStackEntryKey = uuid;
    }
    
    public final UUID backStackEntryKey;
    
    @Override
    public final void onCleared() {
        super.onCleared();
        // saveableStateHolderRef must be assigned before the ViewModel is cleared; the holder
        // itself may already be gone, which the null check covers.
        SaveableStateHolder holder = this.saveableStateHolderRef.get();
        if (holder != null) {
            holder.removeState(this.backStackEntryKey);
        }
        this.saveableStateHolderRef.clear();
    }
}
