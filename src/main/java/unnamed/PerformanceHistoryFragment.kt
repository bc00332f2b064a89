/*
 * Shows the monthly leaderboard: the adapter is created with the fragment and attached to the list
 * in onViewCreated, then each leaderboard emission, observed for the view's lifetime, rebuilds its
 * whole item list.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.repositories.gamification.GamificationRepo

/**
 * The performance pager's third page, over
 * layout/fragment_performance_achievement: the district's monthly leaderboard (LeaderBoardAdapter),
 * the Operators Club's tier first.
 */
class PerformanceHistoryFragment : BaseFragment2() {

    val leaderBoardAdapter = LeaderBoardAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_performance_achievement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.leaderboard_list)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = leaderBoardAdapter
        GamificationRepo.getLeaderBoard().observe(viewLifecycleOwner) { res ->
            val board = res?.monthlyLeaderBoard ?: return@observe
            // Example: 3 first-tier and 5 second-tier entries give 10 items, with headers at
            // positions 0 and 4.
            leaderBoardAdapter.items =
                listOf(LeaderBoardDataItem.HeaderItem(getString(R.string.leaderboard_header_club))) +
                    board.firstTier.map { LeaderBoardDataItem.DataItem(it) } +
                    listOf(LeaderBoardDataItem.HeaderItem(getString(R.string.leaderboard_header_others))) +
                    board.secondTier.map { LeaderBoardDataItem.DataItem(it) }
            // The whole list was replaced, so every row is redrawn.
            leaderBoardAdapter.notifyDataSetChanged()
        }
    }
}
