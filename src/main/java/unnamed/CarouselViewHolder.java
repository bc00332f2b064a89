/*
 * Keeps the slide's binding so the adapter can fill its views without looking them up again; the
 * binding's root becomes the holder's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One slide of the carousel (CarouselAdapter): holds the slide's binding.
 */
public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public final LayoutResuableViewpagerTemplateBinding binding;

    public CarouselViewHolder(LayoutResuableViewpagerTemplateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
