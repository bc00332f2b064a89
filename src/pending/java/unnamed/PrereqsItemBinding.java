/*
 * Holds the views of a prerequisites item, storing each in a final field when it is built. These
 * are an icon, a container layout, a VryPreReqsView, a content layout, and title and description
 * text views. The class is abstract, so only subclasses create it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.utilities.reusable.prereqs.VryPreReqsView;

public abstract class PrereqsItemBinding extends pnb {
    public final AppCompatImageView iconView;
    public final LinearLayout containerLayout;
    public final VryPreReqsView prereqsView;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final TextView descriptionView;

    /**
     * The view arguments fill the fields in order. The first LinearLayout becomes containerLayout
     * and the second contentLayout. The first TextView becomes titleView and the second
     * descriptionView.
     */
    public PrereqsItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayout linearLayout, VryPreReqsView vryPreReqsView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.iconView = appCompatImageView;
        this.containerLayout = linearLayout;
        this.prereqsView = vryPreReqsView;
        this.contentLayout = linearLayout2;
        this.titleView = textView;
        this.descriptionView = textView2;
    }
}
