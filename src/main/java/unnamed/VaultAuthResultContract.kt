package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quavora.veryable.models.vault.deviceAuth.AuthResult

/**
 * Starts VaultInvisibleAuthActivity and reads its result: the result code is the ordinal of the
 * AuthResult it finished with (a cancelled activity's code 0 is AUTH_CANCELED).
 */
class VaultAuthResultContract : ActivityResultContract<Intent, AuthResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): AuthResult =
        AuthResult.values().getOrElse(resultCode) { AuthResult.GENERIC_ERROR }
}
