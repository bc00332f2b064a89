package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavora.veryable.R

/** The Vault's Transfers tab: hosts the transfer screens in its own container. */
class TransfersListFragment : BaseVaultParentFragment() {

    lateinit var binding: FragmentTransfersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transfers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTransfersBinding.bind(view)
    }
}

/** The Transfers tab under the name MainActivity's deep link (vault/transfers) uses for its tag. */
typealias TransfersFragment = TransfersListFragment
