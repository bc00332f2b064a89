/*
 * Maps a supported push-provisioning wallet to the name of its code, as a reusable function
 * object.
 */
package unnamed

import com.visa.mobileEnablement.pushProvisioning.VPSupportedWallet
import kotlin.jvm.functions.Function1

object SupportedWalletNameMapper : Function1<VPSupportedWallet, String> {
    override fun invoke(it: VPSupportedWallet): String =
        it.code.name

}
