package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quavora.veryable.models.vault.deviceAuth.AuthResult

/**
 * Starts the Vault auth activity and reads its result code as an AuthResult ordinal (a plain back
 * gives 0, AUTH_CANCELED); a code outside the enum, such as RESULT_OK's -1, counts as AUTH_FAILED.
 */
class VaultAuthResultContract : ActivityResultContract<Intent, AuthResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): AuthResult =
        AuthResult.values().getOrNull(resultCode) ?: AuthResult.AUTH_FAILED
}
