/*
 * Shows the operator's milestones as a vertical list. The view is inflated plainly and then bound
 * in onViewCreated. Each value of the view model's milestones LiveData replaces the list's
 * adapter, and a null value is shown as an empty list.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavora.veryable.R

class MilestoneListFragment : BaseFragment2(), MilestoneListActions {
    private lateinit var binding: FragmentMilestoneListBinding2
    /**
     * Scoped to this fragment, so the same view model and its LiveData outlive a recreated view.
     */
    private val viewModel: MilestoneListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_milestone_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding attaches to the already inflated view, so it exists only from this point on;
        // registering this fragment as actions lets the layout call back into it.
        binding = FragmentMilestoneListBinding2.bind(view).apply {
            setActions(this@MilestoneListFragment)
        }
        runWithContext {
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
        }

        // The observer is tied to the view lifecycle, so a recreated view does not stack
        // observers.
        viewModel.milestones.observe(viewLifecycleOwner) { milestones ->
            binding.recyclerView.adapter = MilestoneAdapter(milestones.orEmpty())
        }
    }

}
