package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.carousel.Carousel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying a carousel of images
 * and associated texts.
 */
public final class CarouselAdapter extends RecyclerView.Adapter {

    /** The list of carousels */
    public List<Carousel> carousels;

    /** Should progress be rendered? */
    public boolean showProgress;

    /** The resource for placeholder images */
    public Integer placeholderRes;

    /**
     * Render the carousel view.
     *
     * @param holder The view holder
     * @param position The position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast only succeeds because onCreateViewHolder always returns a CarouselViewHolder.
        CarouselViewHolder carouselHolder = (CarouselViewHolder) holder;
        Intrinsics.checkNotNullParameter(carouselHolder, "holder");

        LayoutResuableViewpagerTemplateBinding binding = carouselHolder.binding;

        // Position must be within carousels, and the list must be set before the first bind or
        // count query.
        Carousel carousel = this.carousels.get(position);
        Intrinsics.checkNotNullParameter(carousel, "carousel");

        // Title and subtitle are resource ids, resolved to text through the root view's context on
        // every bind.
        binding.titleText.setText(binding.getRoot().getContext().getString(carousel.getTitleRes()));

        binding.subtitleText.setText(binding.getRoot().getContext().getString(carousel.getSubtitleRes()));

        Drawable carouselImage = ContextCompat.getDrawable(binding.getRoot().getContext(), carousel.getImageRes());

        binding.imageView.setImageDrawable(carouselImage);

        // GONE removes the progress view from layout, rather than leaving empty space.
        binding.progressView.setVisibility(this.showProgress ? View.VISIBLE : View.GONE);

        Integer placeholderRes = this.placeholderRes;

        // With no placeholder resource, the placeholder image is left untouched, so a recycled
        // view keeps whatever image it showed before.
        if (placeholderRes != null) {

            Drawable placeholderImage = ContextCompat.getDrawable(binding.getRoot().getContext(), placeholderRes);

            binding.placeholderImage.setImageDrawable(placeholderImage);
        }
    }

    /**
     * Get the item count.
     *
     * @return The item count
     */
    @Override
    public int getItemCount() {

        // Throws if carousels has not been assigned yet.
        return this.carousels.size();
    }

    /**
     * Create the view holder.
     *
     * @param parent The parent view group
     * @param viewType The type of view
     * @return The view holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The view is inflated against parent for its layout params but not attached, since
        // RecyclerView attaches holder views itself.
        LayoutResuableViewpagerTemplateBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_resuable_viewpager_template, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …lse\n                    )");

        return new CarouselViewHolder(binding);
    }
}
