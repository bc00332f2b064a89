package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView
import com.quavora.veryable.utilities.reusable.prereqs.VryPreReqsView
import kotlinx.coroutines.launch

/**
 * The drawer's Prerequisites screen: asks the server for the operator's prerequisites and shows
 * their rows (background check, Vault application, tax form), or the error state when they can't
 * be had.
 */
class PrereqsFragment : Fragment() {

    private val viewModel: PrereqsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_prereqs_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reqsView = view.findViewById<VryPreReqsView>(R.id.prereqs_view)
        val errorView = view.findViewById<VryEmptyDataView>(R.id.prereqs_error)
        val progress = view.findViewById<ProgressBar>(R.id.prereqs_progress)
        viewModel.prereqs.observe(viewLifecycleOwner) { prereqs ->
            progress.gone()
            reqsView.bindPrereqs(prereqs, null)
            reqsView.visible()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            PrereqsDataFetcher { prereqs ->
                if (prereqs == null) {
                    progress.gone()
                    errorView.setData(viewModel.errorState, false)
                    errorView.visible()
                } else {
                    viewModel.prereqs.value = prereqs
                }
            }.fetch()
        }
    }

    companion object {
        fun newInstance(): PrereqsFragment = PrereqsFragment()
    }
}
