/*
 * Shows a list that mixes section headers with badge categories, where each category row holds its
 * own horizontal list of badges. getItemViewType returns 0 for a header and 1 for a data item.
 * onCreateViewHolder uses that code to pick the binding to inflate. onBindViewHolder then casts
 * the item at the same position to the matching subtype, so the item kind and the holder kind must
 * agree.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.features.badge.BadgesActivity

class BadgesAdapter(val context: BadgesActivity, private val items: ArrayList<BadgeDataItem>) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * The codes 0 and 1 must match the branches of onCreateViewHolder, and the when covers both item
   * kinds.
   */
  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    return when (item) {
      is BadgeDataItem.HeaderItem -> 0
      is BadgeDataItem.DataItem -> 1
    }
  }

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any code other than 0 or 1 throws a ClassCastException.
    return when (viewType) {
      0 -> {
        val binding =
          RowBadgesHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        HeaderViewHolder(binding.root).apply { this.binding = binding }
      }
      1 -> {
        val binding =
          RowBadgesCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        CategoryViewHolder(binding.root).apply { this.binding = binding }
      }
      else -> throw ClassCastException("Unknown viewType ${viewType}")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is HeaderViewHolder) {
      val (header) = items[position] as BadgeDataItem.HeaderItem
      holder.binding.header = header
      holder.binding.executePendingBindings()
    } else if (holder is CategoryViewHolder) {
      val dataItem = items[position] as BadgeDataItem.DataItem
      val (badges) = dataItem
      val binding = holder.binding
      binding.badgesList.a()
      // A new horizontal layout manager and nested adapter are made on each bind, so a recycled
      // row never keeps the previous category's badges.
      val layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      binding.badgesList.layoutManager = layoutManager
      val badgesCategoryAdapter = BadgesCategoryAdapter().apply { this.badges = badges }
      binding.badgesList.adapter = badgesCategoryAdapter
      binding.executePendingBindings()
    }
  }
}
