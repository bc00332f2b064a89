// Stand-in for ShimmerRecyclerView's placeholder adapter type (library not served here). The
// adapter itself is the app's copy of it, unnamed.ShimmerListAdapter, which extends this type so
// that the screens' "adapter is ShimmerAdapter" checks see it.
package com.cooltechworks.views.shimmer;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty and abstract here, unlike the library's concrete adapter, which builds its own placeholder
 * rows.
 */
public abstract class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
