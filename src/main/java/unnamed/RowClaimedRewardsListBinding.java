/*
 * Binds one Reward to a claimed-reward card and sends claim-button clicks to a RewardPresenter.
 * setReward and setPresenter store their value, set a dirty bit, announce a property change and
 * request a rebind. executeBindings later takes and clears the bits under a lock. On a reward
 * change or a full invalidate, it derives every text and visibility from the reward and its brand.
 * Clicks reach _internalCallbackOnClick through the shared clickHandler, which reads reward and
 * presenter at click time, so a presenter set after binding is still used.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavora.veryable.R;
import com.quavora.veryable.models.rewards.Brand;
import com.quavora.veryable.models.rewards.Reward;

/**
 * Binding for a claimed reward row. Dirty bits: 1 is the reward, 2 is the presenter, 4 is
 * invalidateAll.
 */
public final class RowClaimedRewardsListBinding extends ViewDataBinding implements BindingClickCallback.Listener {
    public final TextView amount;
    public final Button claimButton;
    public final CardView rewardCard;
    public final TextView date;
    public final TextView points;
    public final TextView rank;
    public final AppCompatImageView brandLogo;
    public final TextView brandName;
    public final AppCompatImageView vaultIcon;
    protected Reward reward;
    protected RewardPresenter presenter;
    public final TextView claimedLabel;
    /**
     * Dirty bits. The constructor sets all bits, then invalidateAll replaces them with 4.
     */
    public long mDirtyFlags;
    public final BindingClickCallback clickHandler;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 10 and 11 follow the 0 to 9 views that are bound directly from the layout.
        sViewsWithIds.put(R.id.reward_info_layout, 10);
        sViewsWithIds.put(R.id.reward_branding, 11);
    }

    public RowClaimedRewardsListBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are mapped, and the constructor casts each one by index, so the layout must
        // keep these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private RowClaimedRewardsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.amount = (TextView) bindings[1];
        this.claimButton = (Button) bindings[8];
        this.rewardCard = (CardView) bindings[0];
        this.date = (TextView) bindings[2];
        this.points = (TextView) bindings[4];
        this.rank = (TextView) bindings[3];
        this.brandLogo = (AppCompatImageView) bindings[6];
        this.brandName = (TextView) bindings[5];
        this.vaultIcon = (AppCompatImageView) bindings[7];
        this.mDirtyFlags = -1L;
        // The two id-mapped containers are only read into locals and are not kept on the binding.
        ConstraintLayout rewardBranding = (ConstraintLayout) bindings[11];
        LinearLayoutCompat rewardInfoLayout = (LinearLayoutCompat) bindings[10];
        this.amount.setTag(null);
        this.claimButton.setTag(null);
        this.rewardCard.setTag(null);
        this.date.setTag(null);
        this.claimedLabel = (TextView) bindings[9];
        this.claimedLabel.setTag(null);
        this.points.setTag(null);
        this.rank.setTag(null);
        this.brandLogo.setTag(null);
        this.brandName.setTag(null);
        this.vaultIcon.setTag(null);
        setRootTag(root);
        // The click handler is built once, and the listener is attached only on a full invalidate.
        this.clickHandler = new BindingClickCallback(this);
        invalidateAll();
    }

    public final void setReward(Reward Reward) {
        this.reward = Reward;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces variable id 35, the same id that setVariable routes to setReward.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public final void setPresenter(RewardPresenter RewardPresenter) {
        this.presenter = RewardPresenter;
        synchronized (this) {
            // No binding expression reads the presenter. Only onClick uses it.
            this.mDirtyFlags |= 2;
        }
        // Variable id 11 matches the setVariable branch for setPresenter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Reward reward = this.reward;
        // Mask 5 is a reward change or a full invalidate. A presenter-only change updates no
        // views.
        long rewardDirty = j & 5;
        // Only amountText is initialised here, because the null-reward branch does not assign it.
        String amountText = null;
        String rankText;
        String pointsText;
        String dateText;
        String name;
        String imageUrl;
        int buttonVisibility;
        int claimedVisibility;
        int vaultVisibility;
        int nameVisibility;
        int logoVisibility;
        if (rewardDirty != 0) {
            Brand brand;
            boolean isVaultReward;
            // A null reward binds as empty text with isVaultReward false, so the row shows the
            // claim button and hides the vault icon and the claimed label.
            if (reward != null) {
                brand = reward.getBrand();
                amountText = reward.getAmountText();
                rankText = reward.getRankText();
                isVaultReward = reward.isVaultReward();
                pointsText = reward.getPointsText();
                dateText = reward.getDateText();
            } else {
                dateText = null;
                brand = null;
                rankText = null;
                pointsText = null;
                isVaultReward = false;
            }
            if (rewardDirty != 0) {
                // These extra bits only record the branch taken. Later checks do not depend on
                // them.
                j |= isVaultReward ? 272L : 136L;
            }
            String bannerUrl;
            if (brand != null) {
                imageUrl = brand.getImageUrl();
                // bannerUrl only decides between showing the name or the logo. The logo itself
                // loads imageUrl.
                bannerUrl = brand.getNonNullImageUrl();
                name = brand.getName();
            } else {
                imageUrl = null;
                bannerUrl = null;
                name = null;
            }
            boolean notVaultReward = !isVaultReward;
            vaultVisibility = isVaultReward ? View.VISIBLE : View.GONE;
            // Vault rewards hide the claim button and show the vault icon. Other rewards do the
            // reverse.
            buttonVisibility = isVaultReward ? View.GONE : View.VISIBLE;
            if ((5 & j) != 0) {
                j |= notVaultReward ? 1024L : 512L;
            }
            // The claimed label is shown only for vault rewards.
            claimedVisibility = notVaultReward ? View.GONE : View.VISIBLE;
            boolean noImage;
            // The brand name appears only when the non-null image URL is exactly empty. Otherwise
            // the logo appears.
            if (bannerUrl != null) {
                noImage = bannerUrl.equals("");
            } else {
                // A null bannerUrl, which includes the case of a null brand, counts as having an
                // image, so the logo shows and the name hides.
                noImage = false;
            }
            if ((5 & j) != 0) {
                j |= noImage ? 4160L : 2080L;
            }
            // Example: a non-vault reward whose brand has a non-empty URL ends with the claim
            // button VISIBLE, the vault icon and claimed label GONE, the logo VISIBLE and the name
            // GONE.
            nameVisibility = noImage ? View.VISIBLE : View.GONE;
            logoVisibility = !noImage ? View.VISIBLE : View.GONE;
        } else {
            dateText = null;
            imageUrl = null;
            name = null;
            rankText = null;
            pointsText = null;
            // These zeros are never applied, because views are written only under mask 5, which is
            // zero on this path.
            logoVisibility = 0;
            claimedVisibility = 0;
            buttonVisibility = 0;
            nameVisibility = 0;
            vaultVisibility = 0;
        }
        // None of the derived bits ORed into j above overlap mask 5, so this test gives the same
        // result as rewardDirty.
        if ((5 & j) != 0) {
            TextViewBindingAdapter.setText(this.amount, amountText);
            this.claimButton.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.date, dateText);
            this.claimedLabel.setVisibility(claimedVisibility);
            TextViewBindingAdapter.setText(this.points, pointsText);
            TextViewBindingAdapter.setText(this.rank, rankText);
            this.brandLogo.setVisibility(logoVisibility);
            // The image is requested whatever logoVisibility is, so a hidden logo still receives
            // imageUrl.
            OpBindingAdapters.loadImage(this.brandLogo, imageUrl, false);
            TextViewBindingAdapter.setText(this.brandName, name);
            this.brandName.setVisibility(nameVisibility);
            this.vaultIcon.setVisibility(vaultVisibility);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first bind and on
        // full rebinds.
        if ((4 & j) != 0) {
            this.claimButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void _internalCallbackOnClick() {
        // The reward may be null. It is passed through unchanged.
        Reward reward = this.reward;
        RewardPresenter rewardPresenter = this.presenter;
        // Without a presenter, the click is dropped.
        if (rewardPresenter != null) {
            rewardPresenter.onRewardClicked(reward);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 and drops any pending 1 or 2. Mask 5 still includes bit 4, so all views
            // are rebound from the current reward.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (!(this.mDirtyFlags == 0)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Casts without a type check, so a value of another type for id 35 or 11 throws
        // ClassCastException, while null passes the cast.
        if (variableId == 35) {
            setReward((Reward) variable);
        } else if (variableId == 11) {
            setPresenter((RewardPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
