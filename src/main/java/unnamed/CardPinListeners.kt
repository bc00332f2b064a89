/*
 * Wires the card PIN screen. Two listeners split the vault's answers into success and error
 * callbacks. The confirm field's watcher turns the Set PIN button on and off, and the field's done
 * key calls the fragment's submitPin once the button is on.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.verygoodsecurity.vgscollect.VgsResponse
import com.verygoodsecurity.vgscollect.VgsResponseListener

/** Hears the vault's failed answers to the PIN screen's request: the answer's text (null when there is none). */
class ErrorResponseListener(private val onError: (String?) -> Unit) : VgsResponseListener {
    override fun onResponse(response: VgsResponse) {
        // Other response types are ignored, so this listener and SuccessResponseListener can hear
        // the same answers.
        if (response is VgsResponse.ErrorResponse) onError(response.body)
    }
}

/** Hears the vault's successful answers to the PIN screen's request. */
class SuccessResponseListener(private val onSuccess: () -> Unit) : VgsResponseListener {
    override fun onResponse(response: VgsResponse) {
        if (response is VgsResponse.SuccessResponse) onSuccess()
    }
}

/** The confirm field's watcher: Set PIN takes taps once the confirmed PIN is the new PIN, all four digits. */
class PinTextWatcher(private val fragment: CardPinFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val pin = fragment.binding.pinField.text?.toString()
        // A new PIN of 1234 with a confirm of 1234 enables the button; a confirm of 123, or a
        // five-digit PIN, disables it.
        fragment.binding.setPinButton.setActionEnabled(pin?.length == 4 && pin == s?.toString())
    }
}

/** The confirm field's done key sends the PIN, when Set PIN takes taps. */
class PinEditorActionListener(private val fragment: CardPinFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves other actions, and a done key pressed while the button is off, to
        // the field's default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE || !fragment.binding.setPinButton.isActionEnabled) return false
        fragment.submitPin()
        return true
    }
}
