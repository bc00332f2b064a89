/*
 * Hosts the Vault's card screens inside a child container. The view is inflated plainly, then
 * bound through data binding, and on first creation a single AccountFragment is added, tagged with
 * the card tab's title.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.quavora.veryable.R

/** The Vault's Cards tab: hosts the card screens (first the cards list) in its own container. */
class CardsFragment : BaseVaultParentFragment() {

    lateinit var binding: FragmentCardsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cards, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<FragmentCardsBinding>(view)!!
        // Child fragments are restored by the child fragment manager after recreation, so adding
        // only when it is empty keeps a restored screen from stacking a second AccountFragment.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.commit { add(R.id.cards_content_container, AccountFragment(), getString(R.string.vault_nav_card)) }
        }
    }
}
