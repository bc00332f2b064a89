/*
 * Holds one row of a certificate list and recolors the row's toggle to match its checked state,
 * reading the color from a theme attribute each time applyTextColor runs. The constructor only
 * passes the view up and never assigns binding, so binding must be set from outside before any
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder for a single certificate
 */
public final class CertificateViewHolder extends RecyclerView.ViewHolder {
    /**
     * Left null by the constructor; applyTextColor reads it straight away, so calling that method
     * first throws a NullPointerException.
     */
    public RowCertificateListBinding binding;
    public static final int TYPE_DEFAULT = 0;

    /**
     * Sets the switch's text color from the theme: colorOnSurfaces when checked, colorGreyV1
     * otherwise.
     */
    public final void applyTextColor(Context context) {
        RowCertificateListBinding certificateRowBinding = this.binding;
        if (certificateRowBinding.certificateToggle.isChecked()) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.colorOnSurfaces});
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(intArrayOf(attrId))");
            // Magenta is the fallback, returned only when the theme does not define the attribute.
            int color = obtainStyledAttributes.getColor(0, Color.MAGENTA);
            // Recycling hands the array back for reuse once the color is read; the array must not
            // be read after this.
            obtainStyledAttributes.recycle();
            certificateRowBinding.certificateToggle.setTextColor(color);
            return;
        }
        // The unchecked branch mirrors the checked one with a different attribute and the same
        // magenta fallback.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(new int[]{R.attr.colorGreyV1});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes2, "context.obtainStyledAttributes(intArrayOf(attrId))");
        int color2 = obtainStyledAttributes2.getColor(0, Color.MAGENTA);
        obtainStyledAttributes2.recycle();
        certificateRowBinding.certificateToggle.setTextColor(color2);
    }

    public CertificateViewHolder(View view) {
        super(view);
    }
}
