/*
 * Gives the Transfers tab its own child fragment stack and puts a WalletFragment in its
 * root_container as the first screen.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.quavora.veryable.R

/** The Vault's Transfers tab: hosts the transfer screens (first the list) in its own container. */
class TransfersListFragment : BaseVaultParentFragment() {

    lateinit var binding: FragmentTransfersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transfers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTransfersBinding.bind(view)
        // The list of transfers is the first screen of the tab's own stack.
        if (childFragmentManager.fragments.isEmpty()) {
            // Tagged with the vault_nav_transfers string, so it can be found by that tag.
            childFragmentManager.commit { add(R.id.root_container, WalletFragment(), getString(R.string.vault_nav_transfers)) }
        }
    }
}

/** The Transfers tab under the name MainActivity's deep link (vault/transfers) uses for its tag. */
typealias TransfersFragment = TransfersListFragment
