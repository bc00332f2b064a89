package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.gamification.LeaderBoardItem

/** A row of the leaderboard: a tier's header, or an operator's standing. */
sealed class LeaderBoardDataItem {
    data class HeaderItem(val header: String) : LeaderBoardDataItem()
    data class DataItem(val item: LeaderBoardItem) : LeaderBoardDataItem()
}

class LeaderBoardHeaderViewHolder(val binding: RowLeaderboardHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun inflateFrom(parent: ViewGroup) =
            LeaderBoardHeaderViewHolder(RowLeaderboardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

class LeaderBoardRowViewHolder(val binding: LeaderboardItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun inflateFrom(parent: ViewGroup) =
            LeaderBoardRowViewHolder(RowLeaderboardListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
