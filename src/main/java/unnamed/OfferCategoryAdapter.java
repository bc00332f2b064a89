/*
 * Shows a list of OfferCategory rows through data binding and highlights the one at
 * selectedPosition. onCreateViewHolder inflates a row binding onto the holder, and
 * onBindViewHolder fills it, colours the name and attaches a click listener. selectedPosition and
 * clickListener are read at bind time, so changes show only in rows bound afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.marketplace.OfferCategory;

import java.util.ArrayList;
import java.util.List;

public final class OfferCategoryAdapter extends RecyclerView.Adapter {
    public final List<OfferCategory> offerCategories;
    public int selectedPosition;
    public OfferCategoryCallback clickListener;
    /**
     * The list is stored as passed, not copied, and -1 marks that nothing is selected.
     */
    public OfferCategoryAdapter(ArrayList<OfferCategory> offerCategories) {
        this.offerCategories = offerCategories;
        this.selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // false keeps the inflated row detached, since the RecyclerView adds it to parent itself.
        RowOfferCategoryBinding binding = RowOfferCategoryBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        OfferCategoryViewHolder holder = new OfferCategoryViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final int getItemCount() {
        return offerCategories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OfferCategoryViewHolder holder = (OfferCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        OfferCategory offerCategory = offerCategories.get(position);
        boolean selected = selectedPosition == position;
        // With no selection every name is black; once a row is selected, that row stays black and
        // all others turn grey. For selectedPosition 2, row 2 is black and rows 0, 1 and 3 are
        // grey.
        boolean selectedSomething = selectedPosition != -1;
        OfferCategoryCallback clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(offerCategory, "offerCategory");
        RowOfferCategoryBinding binding = holder.binding;
        binding.setOfferCategory(offerCategory);
        binding.setSelected(selected);
        if (!selected && selectedSomething) {
            TextView textView = binding.nameText;
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            textView.setTextColor(ThemeColorsKt.resolveColor(R.attr.colorGreyV1, context));
        } else {
            TextView textView2 = binding.nameText;
            Context context2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            textView2.setTextColor(ThemeColorsKt.resolveColor(R.attr.colorBlack, context2));
        }
        View root = binding.getRoot();
        // The listener captures the selected flag and callback as they are now, so a row must be
        // rebound to see a new selection or callback.
        root.setOnClickListener(new OfferCategoryClickListener(selected, clickListener, offerCategory));
        // Applies the bound values at once so the row shows the new category before it is drawn.
        binding.executePendingBindings();
    }

    /** One category row. */
    public static final class OfferCategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until onCreateViewHolder assigns it right after constructing the holder.
         */
        public RowOfferCategoryBinding binding;

        public OfferCategoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
