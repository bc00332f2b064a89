/*
 * RecyclerView adapter that shows placeholder rows with a shimmer effect. Each row inflates a
 * shimmer container, inflates the layoutRes item inside it, and applies the color, angle, optional
 * background, duration and direction from the public fields. Binding only starts the animation.
 * The fields are read when a row is created, so they must be set before rows are laid out.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerListAdapter extends com.cooltechworks.views.shimmer.ShimmerAdapter {
    public Drawable background;
    public boolean reversed;
    public int itemCount;
    public int shimmerAngle;
    public int shimmerColor;
    public int layoutRes;
    public int animationDuration;

    public ShimmerListAdapter() {
    }

    @Override
    public final int getItemCount() {
        // Zero until itemCount is assigned, in which case no rows appear.
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ShimmerViewHolder) holder).shimmerLayout.startShimmerAnimation();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutResource = this.layoutRes;
        // Inflated without attaching because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.viewholder_shimmer, parent, false);
        ShimmerViewHolder holder = new ShimmerViewHolder(view);
        ShimmerLayout shimmerLayout = (ShimmerLayout) holder.itemView;
        holder.shimmerLayout = shimmerLayout;
        // Attached straight into the shimmer container, so the item layout becomes its child and
        // shows the shimmer.
        inflater.inflate(layoutResource, shimmerLayout, true);
        shimmerLayout.setShimmerColor(this.shimmerColor);
        shimmerLayout.setShimmerAngle(this.shimmerAngle);
        // A null background leaves the container's own background in place.
        if (this.background != null) {
            shimmerLayout.setBackground(this.background);
        }

        shimmerLayout.setShimmerAnimationDuration(this.animationDuration);
        shimmerLayout.setAnimationReversed(this.reversed);
        return holder;
    }
}
