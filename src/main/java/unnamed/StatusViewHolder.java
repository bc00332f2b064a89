/*
 * Binds one industry to a checkable label in a RecyclerView row and keeps the label's text color
 * in step with its checked state. bindTo sets the text and checked state, colors the label, then
 * installs a listener. On each toggle that listener recolors the label and reports the industry
 * and its new state to the caller's listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.industry.Industry;

import kotlin.jvm.internal.Intrinsics;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Must be assigned before any bind call, because the constructor leaves it null.
     */
    public RowIndustryListBinding binding;

    /**
     * Checked labels take the surface color and unchecked ones the grey attribute; both fall back
     * to magenta when the attribute is missing.
     */
    public final void applyTextColor(Context context) {
        RowIndustryListBinding itemStatusBinding = this.binding;
        if (itemStatusBinding.checkableLabel.isChecked()) {
            // Resolves the attribute from the given context's theme. The recycle call below
            // returns the array and has to come after the color is read.
            TypedArray attributes = context.obtainStyledAttributes(new int[]{R.attr.colorOnSurfaces});
            Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttributes(intArrayOf(attrId))");
            int color = attributes.getColor(0, Color.MAGENTA);
            attributes.recycle();
            itemStatusBinding.checkableLabel.setTextColor(color);
            return;
        }
        TypedArray greyAttributes = context.obtainStyledAttributes(new int[]{R.attr.colorGreyV1});
        Intrinsics.checkNotNullExpressionValue(greyAttributes, "context.obtainStyledAttributes(intArrayOf(attrId))");
        int greyColor = greyAttributes.getColor(0, Color.MAGENTA);
        greyAttributes.recycle();
        itemStatusBinding.checkableLabel.setTextColor(greyColor);
    }

    /** Shows the industry, checked when the operator has it; a tap restyles it and goes to the listener. */
    public final void bindTo(Context context, Industry industry, IndustryClickListener listener) {
        // Cleared before setChecked so that a recycled row's old listener is not fired with the
        // previous industry while the new state is applied.
        binding.checkableLabel.setOnCheckedChangeListener(null);
        binding.checkableLabel.setText(industry.getIndustryName());
        binding.checkableLabel.setChecked(industry.getUserHasIndustry());
        // The listener is not attached yet, so the color for the new state has to be applied here
        // directly.
        applyTextColor(context);
        binding.checkableLabel.setOnCheckedChangeListener((button, checked) -> {
            applyTextColor(context);
            listener.onIndustryChecked(industry, checked);
        });
    }

    public StatusViewHolder(View view) {
        super(view);
    }
}
