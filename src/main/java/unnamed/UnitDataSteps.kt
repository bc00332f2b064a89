/*
 * Sends the extra business data of an application step and keeps the step's done button in line
 * with its inputs. submitWebsite maps each shown pick back to its config name and sends one
 * UpdateApplicationRequestParam. The three observers answer the fragment's input changes by
 * checking the done button again or clearing the website field's error.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.quavora.veryable.models.vault.application.param.UpdateApplicationRequestParam
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.application.ApplicationRepo

/**
 * The additional data asked for by the banking partner, sent as the picks' names (the dropdowns show
 * their descriptions); the website only when it is not skipped. Emits the result first on success,
 * the error code second on failure.
 */
fun SyncViewModel.submitWebsite(): LiveData<Pair<Any?, Any?>> = liveData {
    val fields = AppConfig.instance.vaultApplicationSoleProprietorField
    // lastOrNull takes the last config entry whose description equals the shown value; no pick or
    // no match sends an empty name. The website is sent unless isPublic is exactly true.
    val param = UpdateApplicationRequestParam(
        businessVertical = fields.businessVertical.lastOrNull { it.description == industry.value }?.name.orEmpty(),
        annualRevenue = fields.annualRevenue.lastOrNull { it.description == description.value }?.name.orEmpty(),
        numberOfEmployees = fields.numberOfEmployees.lastOrNull { it.description == numberOfEmployee.value }?.name.orEmpty(),
        website = nameValue.takeIf { isPublic.value != true },
    )
    // A VError without an error body still emits, as a pair of two nulls.
    when (val response = ApplicationRepo.updateApplication(param)) {
        is MSResponse.VSuccess -> emit(response.data to null)
        is MSResponse.VError -> emit(null to response.error?.code)
    }
}

/** The website is skipped or asked for: the done button is checked again. */
class ObserveIsPublic(private val fragment: UnitDataFragment) : Observer<Boolean> {
    /**
     * The value itself is ignored; any change makes the done button be checked again.
     */
    override fun onChanged(value: Boolean) = fragment.updateDoneButton()
}

/** The website typed: the done button is checked again. */
class ObserveSyncStatus(private val fragment: UnitDataFragment) : Observer<String> {
    override fun onChanged(value: String) = fragment.updateDoneButton()
}

/** The website typed anew: an earlier warning on it goes. */
class ObserveNameChange(private val fragment: UnitDataFragment) : Observer<String> {
    override fun onChanged(value: String) {
        fragment.binding.inputLayout.error = null
    }
}
