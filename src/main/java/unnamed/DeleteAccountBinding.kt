/*
 * Looks up the delete-account form's six views once, when bind is called. Each lookup goes into a
 * non-null Kotlin property, so bind fails at once if a view id is missing from the given view's
 * tree.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton

/** The views of layout/fragment_delete_account that DeleteAccountFragment reads. */
class DeleteAccountBinding private constructor(val root: View) {
    val spinnerReasonsToDeleteAccount: Spinner = root.findViewById(R.id.spinner_reasons_to_delete_account)
    val editTextOther: TextInputLayout = root.findViewById(R.id.edit_text_other)
    val textInputEditTextOtherReason: EditText = root.findViewById(R.id.text_input_edit_text_other_reason)
    val checkboxDisclosure: CheckBox = root.findViewById(R.id.checkbox_disclosure)
    val textError: TextView = root.findViewById(R.id.text_error)
    val actionButtonDeleteAccount: VryActionButton = root.findViewById(R.id.action_button_delete_account)

    companion object {
        fun bind(view: View) = DeleteAccountBinding(view)
    }
}
