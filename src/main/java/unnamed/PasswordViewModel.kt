/*
 * Serves the account update screens from one view model. The stored operator is read once when it
 * is created and seeds the phone and address LiveData, which the forms edit, the zip and phone
 * fields through the two TextWatchers. The password fields feed updatePassword or createPassword,
 * and both copy their outcome into the single passwordResult, so the screen observes one place
 * whichever request ran. deleteAccount only hands back the repository's LiveData.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.password.PasswordRepo
import com.quavora.veryable.repositories.password.helper.ChangePassword
import com.quavora.veryable.repositories.password.helper.ResetPasswordPrivate
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.DeleteOperatorParam

/**
 * View model of the account's update screens (bound as passwordVM / viewModel):
 * the address form starts from the stored operator's address (formAddress) so only a
 * change enables saving; the phone form from its number; the password screen sets or changes the
 * password; the delete screen deletes the account.
 */
open class PasswordViewModel : ViewModel() {
    /** The operator as stored when the form opened; the phone screen replaces it after a change. */
    var operator: Operator = UserRepo.getOperator()
    /**
     * A getter, not a copy, so it follows operator after the phone screen replaces it.
     */
    val formAddress: Operator get() = operator

    /**
     * Seeded once from the operator; replacing operator later does not reset these values.
     */
    @JvmField val phone = MutableLiveData<String>(operator.phoneNumber)
    @JvmField val streetData = MutableLiveData<String>(operator.addressLine1)
    @JvmField val street2Data = MutableLiveData<String>(operator.addressLine2)
    @JvmField val cityData = MutableLiveData<String>(operator.city)
    @JvmField val stateData = MutableLiveData<String>(operator.state)
    @JvmField val zipData = MutableLiveData<String>(operator.zip)

    val currentPasswordData = MutableLiveData("")
    val newPasswordData = MutableLiveData("")
    val confirmPasswordData = MutableLiveData("")

    /** The outcome of the last password request (updatePassword / createPassword). */
    val passwordResult = MutableLiveData<MSResponse<Boolean>>()

    /** Keeps the typed zip in zipData (the zip field's own watcher). */
    val zipTextWatcher: TextWatcher = FieldWatcher(zipData)

    /** Keeps the typed phone number in phone. */
    val phoneWatcher: TextWatcher = FieldWatcher(phone)

    /**
     * Surrounding spaces are dropped, so " abc1 " is sent as "abc1"; the current password is sent
     * as typed.
     */
    fun newPasswordText(): String = newPasswordData.value.toString().trim()

    /** Changes the password, checked by the server against the current one. */
    fun updatePassword() {
        PasswordRepo.changePassword(ChangePassword(currentPasswordData.value.orEmpty(), newPasswordText()))
            .observeForever { passwordResult.value = it }
    }

    /** Sets a first password for an account that has none (signed up with a third party). */
    fun createPassword() {
        // The stored operator's email names the account.
        PasswordRepo.setPassword(ResetPasswordPrivate(operator.email, newPasswordText()))
            .observeForever { passwordResult.value = it }
    }

    fun deleteAccount(param: DeleteOperatorParam): LiveData<MSResponse<Unit>> = UserRepo.deleteAccount(param)

    private class FieldWatcher(private val data: MutableLiveData<String>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Writes only when the text differs, so text that came from the LiveData itself does
            // not notify observers a second time; a null Editable stores null.
            if (data.value != s?.toString()) data.value = s?.toString()
        }
    }
}
