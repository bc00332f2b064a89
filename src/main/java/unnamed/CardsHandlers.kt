/*
 * Three callbacks of the card code dialog. Each turns one outcome of the code flow into a call on
 * the OtpDialogFragment it was made for: the code being sent, a failed check, and the final
 * verification result.
 */
package unnamed

import com.quavora.veryable.models.vault.deviceAuth.AuthResult
import com.quavora.veryable.models.vault.verifications.UnitVerificationError

/** Card code step: once the code is sent, the code entry shows. */
class CardsHandler(private val fragment: OtpDialogFragment) : (Boolean?) -> Unit {
    override fun invoke(sent: Boolean?) {
        // A false or null send result does nothing, so the dialog stays as it is.
        if (sent == true) fragment.authHandler(Pair(true, null))
    }
}

/** Card code step: a wrong code is told at the entry; any other failure shows the error view. */
class CardsCountHandler(private val fragment: OtpDialogFragment) : (UnitVerificationError?) -> Unit {
    override fun invoke(error: UnitVerificationError?) {
        if (error == UnitVerificationError.WRONG_CODE) fragment.showInvalidCodeError()
        else fragment.authHandler(Pair(false, null))
    }
}

/** Card code step: the code was taken, the listener goes on and the dialog closes. */
class CardsStatusHandler(private val fragment: OtpDialogFragment) : (AuthResult?) -> Unit {
    override fun invoke(result: AuthResult?) {
        fragment.handleVerifyResult(Pair(result == AuthResult.SUCCESS, null))
    }
}
