/*
 * Adapts the Vault auth activity to the Activity Result API. The caller's intent is launched
 * unchanged, and the returned result code and intent become the outcome and the requested sub
 * screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quavora.veryable.models.vault.deviceAuth.AuthResult

/**
 * Starts the Vault auth activity and reads its result code as an AuthResult ordinal (a plain back
 * gives 0, AUTH_CANCELED); a code outside the enum, such as RESULT_OK's -1, counts as AUTH_FAILED.
 * The sub screen the Vault was asked for comes back with the result (the auth activity returns
 * its own intent, which carries SUB_SCREEN).
 */
class VaultAuthResultContract : ActivityResultContract<Intent, Pair<AuthResult, String?>>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * Result codes index AuthResult in declaration order; a missing intent gives a null sub
     * screen.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<AuthResult, String?> =
        Pair(AuthResult.values().getOrNull(resultCode) ?: AuthResult.AUTH_FAILED, intent?.getStringExtra("SUB_SCREEN"))
}
