package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** The drawer's Operators Club screen, over layout/fragment_operator_club. */
class OperatorsClubFragment : Fragment() {

    lateinit var binding: FragmentOperatorClubBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOperatorClubBinding.inflate(inflater, container, false)
        return binding.root
    }
}
