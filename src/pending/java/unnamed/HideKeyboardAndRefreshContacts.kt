/*
 * A no-argument action that hides the soft keyboard for the given view's window. Then, if the
 * emergency contact fragment holds a contact, it launches a contact refresh in that fragment's
 * view model scope.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment
import kotlinx.coroutines.launch

class HideKeyboardAndRefreshContacts(private val activity: FragmentActivity, private val binding: View, private val contactsFragment: EmergencyContactFragment) : () -> Unit {
    override fun invoke() {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.windowToken, 0)

        var pulledEmerContact = contactsFragment.emergencyContact
        // Without a contact only the keyboard is hidden.
        if (pulledEmerContact != null) {
            // Fragment fields are copied to locals before launch, so the coroutine uses values
            // taken at invoke time.
            val localViewModel = contactsFragment.viewModel
            val localBinding = contactsFragment.binding.root
            val profileId = pulledEmerContact.id
            val localContacts = contactsFragment.contacts
            localViewModel.viewModelScope.launch { localViewModel.refreshContacts(profileId, localBinding, localContacts) }
        }
    }
}
