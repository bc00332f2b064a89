/*
 * Lets the operator change either their name or their e-mail. The contactType argument picks the
 * layout, the views bound, the checks and the request. onViewCreated binds the chosen form, fills
 * it from UserRepo.operator and wires the button to save. save checks the trimmed input and either
 * shows field errors and stops, or sends the matching param and waits for a Boolean result.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.quavora.veryable.R
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorEmailParam
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorNameParam
import com.quavora.veryable.utilities.reusable.button.VryActionButton

/**
 * The account screen's name and e-mail forms (the NAME and EMAIL rows
 * of AccountInfoActivity open UpdateAccountInfoActivity, and the name form's save sends
 * UpdateOperatorNameParam through UserRepo.updateOperator with the form hidden meanwhile). A saved
 * change closes the screen with RESULT_OK (the account screen reloads); a refusal shows the error.
 */
class UpdateOperatorFragment : BaseFragment() {
    /**
     * Read again from the arguments on each access; a missing or null argument means the name
     * form, so layout and save both take the name path.
     */
    private val contactType: ContactType
        get() = arguments?.getSerializable("contactType") as ContactType? ?: ContactType.NAME

    private lateinit var content: View
    private lateinit var errorText: TextView
    private lateinit var loadingButton: VryActionButton
    /**
     * Only the chosen form's layouts are set; the others stay null, which is why the calls on them
     * below are null-safe.
     */
    private var firstNameLayout: TextInputLayout? = null
    private var lastNameLayout: TextInputLayout? = null
    private var emailLayout: TextInputLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            if (contactType == ContactType.EMAIL) R.layout.fragment_update_email else R.layout.fragment_update_name,
            container, false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val operator = UserRepo.operator
        if (contactType == ContactType.EMAIL) {
            val binding = FragmentUpdateEmailBinding.bind(view)
            content = binding.content
            errorText = binding.errorText
            loadingButton = binding.loadingButton
            emailLayout = binding.emailLayout.apply { editText?.setText(operator.email) }
        } else {
            val binding = FragmentUpdateNameBinding.bind(view)
            content = binding.content
            errorText = binding.errorText
            loadingButton = binding.loadingButton
            firstNameLayout = binding.firstNameLayout.apply { editText?.setText(operator.firstName) }
            lastNameLayout = binding.lastNameLayout.apply { editText?.setText(operator.lastName) }
        }
        loadingButton.configure(text = getString(R.string.button_update), enabled = true)
        loadingButton.actionButton.setOnClickListener { save() }
    }

    /**
     * Trimmed text, or an empty string when the layout or its EditText is missing: "  Ann " gives
     * "Ann".
     */
    private fun TextInputLayout?.text() = this?.editText?.text?.toString()?.trim().orEmpty()

    private fun save() {
        errorText.visibility = View.GONE
        val param = if (contactType == ContactType.EMAIL) {
            val email = emailLayout.text()
            // The trimmed text must match Patterns.EMAIL_ADDRESS, and the error set here is what
            // decides whether save stops.
            emailLayout?.error = if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) null else getString(R.string.login_error_email)
            if (emailLayout?.error != null) return
            UpdateOperatorEmailParam(email)
        } else {
            val firstName = firstNameLayout.text()
            val lastName = lastNameLayout.text()
            // Both fields get their error before the check, so two empty names show two errors at
            // once.
            firstNameLayout?.error = if (firstName.isEmpty()) getString(R.string.login_error_first_name) else null
            lastNameLayout?.error = if (lastName.isEmpty()) getString(R.string.login_error_last_name) else null
            if (firstName.isEmpty() || lastName.isEmpty()) return
            UpdateOperatorNameParam(firstName, lastName)
        }
        // The form is hidden while the request runs and comes back only on failure.
        loadingButton.showLoading()
        content.visibility = View.GONE
        UserRepo.updateOperator(param).observe(viewLifecycleOwner) { success ->
            loadingButton.hideLoading()
            if (success) {
                // The result is set before finish so the calling activity receives it.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                // errorText keeps the text its layout gives it; each new save hides it again
                // first.
                content.visibility = View.VISIBLE
                errorText.visibility = View.VISIBLE
            }
        }
    }
}
