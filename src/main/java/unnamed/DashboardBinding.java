/*
 * Declares the view holder for the fragment_performance_overall layout, with one final field per
 * view: skeleton text views, a status icon, a scroll view, a chip group, a pie chart, an
 * empty-data view and a tips layout. The class is abstract, so a subclass finds the views and
 * passes them to the constructor, which stores each one in its field. Callers get an instance
 * through bind, which asks the data binding library to build the binding for a root view that is
 * already inflated. No observable fields are tracked, so the binding only gives access to views.
 */
package unnamed;

import com.quavora.veryable.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import selnevel.loading.skeleton.layout.SkeletonLinearLayout;
import selnevel.loading.skeleton.view.SkeletonTextView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.chip.ChipGroup;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.tips.VryRandomTipsLayout;

public abstract class DashboardBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    /**
     * Every view field is final and set once in the constructor, so a new layout needs a new
     * binding instance.
     */
    public final SkeletonTextView captionText;
    public final VryEmptyDataView emptyDataView;
    public final SkeletonTextView footerText;
    public final SkeletonTextView footnoteText;
    public final SkeletonTextView headerText;
    public final AppCompatImageView statusIcon;
    public final TextView labelText;
    public final ScrollView scrollView;
    public final SkeletonLinearLayout skeletonLayout;
    public final LinearLayout contentLayout;
    public final SkeletonTextView summaryText;
    public final ChipGroup chipGroup;
    public final SkeletonTextView amountText;
    public final SkeletonTextView detailText;
    public final SkeletonTextView dateText;
    public final PieChart pieChart;
    public final VryRandomTipsLayout tipsLayout;
    public final SkeletonTextView subtitleText;
    public final SkeletonTextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The argument order differs from the field order, and ten arguments share the
     * SkeletonTextView type. A caller that swaps two of them still compiles but puts the wrong
     * views behind the names: the first goes to headerText, the third to subtitleText, and so on.
     */
    public DashboardBinding(Object bindingComponent, View view, SkeletonTextView skeletonTextView, AppCompatImageView appCompatImageView, SkeletonTextView skeletonTextView2, SkeletonLinearLayout skeletonLinearLayout, SkeletonTextView skeletonTextView3, SkeletonTextView skeletonTextView4, VryEmptyDataView vryEmptyDataView, SkeletonTextView skeletonTextView5, ScrollView scrollView2, ChipGroup chipGroup2, LinearLayout linearLayout, SkeletonTextView skeletonTextView6, SkeletonTextView skeletonTextView7, TextView textView, SkeletonTextView skeletonTextView8, SkeletonTextView skeletonTextView9, PieChart pieChart2, SkeletonTextView skeletonTextView10, VryRandomTipsLayout vryRandomTipsLayout) {
        // The trailing 0 is the count of local observable fields passed to ViewDataBinding, so
        // this binding registers no change listeners.
        super(bindingComponent, view, 0);
        this.headerText = skeletonTextView;
        this.statusIcon = appCompatImageView;
        this.subtitleText = skeletonTextView2;
        this.skeletonLayout = skeletonLinearLayout;
        this.amountText = skeletonTextView3;
        this.detailText = skeletonTextView4;
        this.emptyDataView = vryEmptyDataView;
        this.dateText = skeletonTextView5;
        this.scrollView = scrollView2;
        this.chipGroup = chipGroup2;
        this.contentLayout = linearLayout;
        this.titleText = skeletonTextView6;
        this.summaryText = skeletonTextView7;
        this.labelText = textView;
        this.footerText = skeletonTextView8;
        this.footnoteText = skeletonTextView9;
        this.pieChart = pieChart2;
        this.captionText = skeletonTextView10;
        this.tipsLayout = vryRandomTipsLayout;
    }

    /**
     * The cast assumes the library produces a DashboardBinding for this layout. A root view from
     * another layout produces a different binding type, and the cast then throws
     * ClassCastException.
     */
    public static DashboardBinding bind(View view) {
        return (DashboardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_performance_overall);
    }
}
