/*
 * Builds the view for a text-bubble map marker. It inflates amu_text_bubble, keeps the
 * RotationLayout child and the amu_text TextView inside it, and gives the container a white
 * BubbleDrawable with dark text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;
import com.quavora.veryable.R;

public final class MapMarkerBubble {
    public final ViewGroup container;
    public final RotationLayout rotationLayout;
    public TextView textView;

    public MapMarkerBubble(Context context) {
        BubbleDrawable bubbleDrawable = new BubbleDrawable(context);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, (ViewGroup) null);
        this.container = viewGroup;
        // Assumes the layout's first child is the RotationLayout; any other first child makes this
        // cast fail.
        RotationLayout rotationLayout = (RotationLayout) viewGroup.getChildAt(0);
        this.rotationLayout = rotationLayout;
        this.textView = (TextView) rotationLayout.findViewById(R.id.amu_text);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, set before the drawable is installed.
        bubbleDrawable.color = -1;
        setBubbleBackground(bubbleDrawable);
        TextView textView = this.textView;
        // findViewById may return null, so the text style is applied only when the view was found.
        if (textView != null) {
            textView.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark);
        }
    }

    public final void setBubbleBackground(Drawable drawable) {
        ViewGroup viewGroup = this.container;
        viewGroup.setBackgroundDrawable(drawable);
        // Copying the drawable's padding keeps content inside the bubble's insets; a null
        // background resets the padding to zero.
        if (drawable != null) {
            Rect rect = new Rect();
            drawable.getPadding(rect);
            viewGroup.setPadding(rect.left, rect.top, rect.right, rect.bottom);
            return;
        }
        viewGroup.setPadding(0, 0, 0, 0);
    }
}
