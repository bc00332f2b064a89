/*
 * Concrete binding for the ratings and experience layout. Seventeen ids map to slots 1 to 17, and
 * the views are handed in order to the PerformanceBinding constructor. Beyond the view lookups, it
 * takes a Performance through bindPerformance, stores it in the inherited performance field and
 * schedules a rebind. executeBindings reads no variable and only clears the dirty mask.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.R;
import com.quavora.veryable.models.performance.Performance;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.rating.VryRatingView;
import com.quavora.veryable.utilities.reusable.reliability.VryReliabilityLayout;

/**
 * Binding of layout/fragment_performance_ratings_and_experience: looks the views of PerformanceBinding up by id; it has no bound expressions.
 */
public final class FragmentPerformanceRatingsAndExperienceBinding extends PerformanceBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers match the constructor's argument positions. The three rating_user views at
        // 13 to 15 share a type, so only their order tells them apart.
        viewsWithIds.put(R.id.shimmer_list, 1);
        viewsWithIds.put(R.id.empty_container, 2);
        viewsWithIds.put(R.id.empty_data_view, 3);
        viewsWithIds.put(R.id.single_empty_data_view, 4);
        viewsWithIds.put(R.id.floating_action_button, 5);
        viewsWithIds.put(R.id.header_divider, 6);
        viewsWithIds.put(R.id.nested_scroll_view, 7);
        viewsWithIds.put(R.id.performance_header, 8);
        viewsWithIds.put(R.id.rating_bar, 9);
        viewsWithIds.put(R.id.rating_container, 10);
        viewsWithIds.put(R.id.rating_label, 11);
        viewsWithIds.put(R.id.rating_level_text, 12);
        viewsWithIds.put(R.id.rating_user_worker, 13);
        viewsWithIds.put(R.id.rating_user_member, 14);
        viewsWithIds.put(R.id.rating_user_enterprise, 15);
        viewsWithIds.put(R.id.reliability_container, 16);
        viewsWithIds.put(R.id.reliability_label, 17);
    }

    public FragmentPerformanceRatingsAndExperienceBinding(DataBindingComponent component, View root) {
        // The count is 18: the root at 0 plus seventeen views with ids.
        this(component, root, mapBindings(component, root, 18, null, viewsWithIds));
    }

    private FragmentPerformanceRatingsAndExperienceBinding(DataBindingComponent component, View root, Object[] views) {
        // A different order would still compile wherever neighbouring types match, as with the
        // three VryRatingView slots, but each field would then hold the wrong view.
        super(component, root, (ShimmerRecyclerView) views[1], (LinearLayout) views[2], (VryEmptyDataView) views[3], (VryEmptyDataView) views[4], (VryActionButton) views[5], (View) views[6], (NestedScrollView) views[7], (LinearLayout) views[8], (RatingBar) views[9], (LinearLayout) views[10], (TextView) views[11], (TextView) views[12], (VryRatingView) views[13], (VryRatingView) views[14], (VryRatingView) views[15], (VryReliabilityLayout) views[16], (TextView) views[17]);
        ((FrameLayout) views[0]).setTag(null);
        // The root's layout tag is cleared, and the root is then tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero mask counts as pending, and bit 1 is the only bit used.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** Keeps the performance the screen hands over and schedules a rebind. */
    @Override
    public void bindPerformance(Performance performance) {
        this.performance = performance;
        // requestRebind schedules a pass without touching dirtyFlags.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a Performance reaches this binding only through
        // bindPerformance, never through the generic setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A zero mask makes hasPendingBindings false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }
}
