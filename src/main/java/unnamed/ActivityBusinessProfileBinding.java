/*
 * Binds a business profile screen's views to two variables: a Business, which supplies the
 * address, and a BusinessProfileViewModel, whose businessStats LiveData supplies the logo, name,
 * rating and ratings count. Each setter, and the LiveData observer, ORs one bit into dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the object lock
 * and updates only the views whose inputs changed. Bit 1 is a stats change, 2 a new business, 4 a
 * new view model and 8 a full invalidation, so mask 10 gates the address and mask 13 gates the
 * stats views.
 */
package unnamed;

import selnevel.loading.skeleton.view.SkeletonTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.models.business.Business;
import com.quavora.veryable.models.business.BusinessStats;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.rating.VryRatingView;

public final class ActivityBusinessProfileBinding extends BusinessDetailBinding {
    /**
     * Maps view resource IDs to slots in the 24-entry views array that mapBindings fills. Slots 0
     * to 5 are absent here; the constructor treats slot 0 as the root and slots 1 to 5 as the
     * image and text views that receive bound values.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView addressText;
    public final TextView overallRatingText;
    public final TextView ratingsCountText;
    /**
     * Holds the pending-change bits; any nonzero value makes hasPendingBindings report true.
     */
    public long dirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.onesignal.R.id.content_layout, 7);
        sViewsWithIds.put(R.id.business_info, 8);
        sViewsWithIds.put(R.id.biz_url1, 9);
        sViewsWithIds.put(R.id.biz_url2, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.overall_rating, 12);
        sViewsWithIds.put(R.id.rating_view_posting_accuracy, 13);
        sViewsWithIds.put(R.id.rating_view_safe_env, 14);
        sViewsWithIds.put(R.id.rating_view_operator_support, 15);
        sViewsWithIds.put(R.id.rating_view_culture, 16);
        sViewsWithIds.put(R.id.all_time_ops_text, 17);
        sViewsWithIds.put(R.id.member_since_text, 18);
        sViewsWithIds.put(R.id.document_list, 19);
        sViewsWithIds.put(R.id.empty_document_list, 20);
        sViewsWithIds.put(R.id.document_view_bottom_line, 21);
        sViewsWithIds.put(R.id.open_ops_button, 22);
        sViewsWithIds.put(R.id.main_content_error_layout, 23);
    }

    public ActivityBusinessProfileBinding(DataBindingComponent component, View root) {
        // 24 is the total slot count, one past the highest index, 23, in the ID table.
        this(component, root, mapBindings(component, root, 24, null, sViewsWithIds));
    }

    private ActivityBusinessProfileBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (SkeletonTextView) views[17], (SkeletonTextView) views[9], (TextView) views[10], (AppCompatImageView) views[1], (TextView) views[2],
                (NestedScrollView) views[7], (SkeletonTextView) views[11], (ShimmerRecyclerView) views[19],
                (View) views[21], (VryEmptyDataView) views[20], (VryEmptyDataView) views[23],
                (SkeletonTextView) views[18], (VryActionButton) views[22], (RatingBar) views[12],
                (VryRatingView) views[16], (VryRatingView) views[15], (VryRatingView) views[13],
                (VryRatingView) views[14], (MaterialToolbar) views[6]);
        // Starts with every bit set, until invalidateAll below narrows it to the single
        // full-invalidation bit 8.
        this.dirtyFlags = -1L;
        this.logoImage.setTag(null);
        this.reviewsTitle.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[3];
        this.addressText = textView;
        textView.setTag(null);
        textView = (TextView) views[4];
        this.overallRatingText = textView;
        textView.setTag(null);
        textView = (TextView) views[5];
        this.ratingsCountText = textView;
        textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        // Reading and clearing under the lock means a setter or LiveData change that lands while
        // views are being updated sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Business business = this.mBusiness;
        BusinessProfileViewModel viewModel = this.mViewModel;
        String logoUrl = null;
        String fullAddress;
        // Needs bit 2 or 8; with a null business, fullAddress stays null and the address text is
        // cleared below.
        if ((dirty & 10L) != 0L && business != null) {
            fullAddress = business.getFullAddress();
        } else {
            fullAddress = null;
        }

        long statsDirty = dirty & 13L;
        String overallRating;
        String businessName;
        String ratingsCountLabel;
        int nameVisibility;
        int logoVisibility;
        if (statsDirty != 0L) {
            MutableLiveData<BusinessStats> statsLiveData = null;
            if (viewModel != null) {
                statsLiveData = viewModel.businessStats;
            }

            // Observes whichever LiveData the current view model holds in slot 0, so its later
            // changes come back through onFieldChange as local field 0.
            this.updateLiveDataRegistration(0, statsLiveData);
            BusinessStats stats = null;
            if (statsLiveData != null) {
                stats = statsLiveData.getValue();
            }

            int ratingsCount;
            if (stats != null) {
                logoUrl = stats.getBusinessLogoUrl();
                ratingsCount = stats.getRatingsCount();
                overallRating = stats.getOverallRatingFormatted();
                businessName = stats.getBusinessName();
            } else {
                businessName = null;
                overallRating = null;
                ratingsCount = 0;
            }

            // With no stats the count defaults to 0, so the label is formatted with 0 rather than
            // left empty; with 12 ratings the string resource is formatted with 12.
            ratingsCountLabel = String.format(this.ratingsCountText.getResources().getString(R.string.journey_info_ratings_count),
                    Integer.valueOf(ratingsCount));
            boolean logoUrlEmpty = false;
            // Only an empty string counts as no logo; a null URL leaves logoUrlEmpty false, so the
            // logo stays visible and the name stays hidden.
            if (logoUrl != null) {
                logoUrlEmpty = logoUrl.equals("");
            }

            if (statsDirty != 0L) {
                dirty |= logoUrlEmpty ? 160L : 80L;
            }

            // Without a logo the name is shown in its place.
            nameVisibility = View.GONE;
            logoVisibility = logoUrlEmpty ? View.GONE : View.VISIBLE;
            if (logoUrlEmpty) {
                nameVisibility = View.VISIBLE;
            }
        } else {
            // These placeholders are never applied, because the view updates below need the same
            // mask 13 bits that send execution to the branch above.
            businessName = null;
            ratingsCountLabel = null;
            overallRating = null;
            nameVisibility = 0;
            logoVisibility = 0;
        }

        if ((dirty & 13L) != 0L) {
            this.logoImage.setVisibility(logoVisibility);
            // loadImage is called with the URL whether or not the logo is visible.
            OpBindingAdapters.loadImage(this.logoImage, logoUrl, false);
            TextViewBindingAdapter.setText(this.reviewsTitle, businessName);
            this.reviewsTitle.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.overallRatingText, overallRating);
            TextViewBindingAdapter.setText(this.ratingsCountText, ratingsCountLabel);
        }

        if ((dirty & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, fullAddress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered, so any other local field ID is ignored and false tells the
        // caller no rebind is needed.
        if (localFieldId != 0) {
            return false;
        } else {
            MutableLiveData liveData = (MutableLiveData) object;
            boolean result = changed;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                result = true;
            }

            return result;
        }
    }

    @Override
    public final void setBusiness(Business business) {
        // The field is written before the lock is taken; the bit set under the lock is what makes
        // the next executeBindings pick it up.
        this.mBusiness = business;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Property ID 4 is the same ID that setVariable routes to this setter.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(BusinessProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown ID so the caller can tell the variable is not part of this
        // layout; an object of the wrong type for a known ID fails the cast with
        // ClassCastException.
        if (variableId == 4) {
            setBusiness((Business) variable);
        } else if (variableId == 46) {
            setViewModel((BusinessProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
