/*
 * Gives the Vault main screen typed, final references to its views and creates itself either from
 * a view that is already inflated or by inflating the layout. All three factories use the default
 * DataBindingComponent and the fragment_vault_main layout id, then cast to this type, so the
 * binding class the data binding mapper makes for that layout must extend this one. The
 * constructor sets the fields once and they never change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavora.veryable.R;
import selnevel.loading.skeleton.view.SkeletonTextView;

/**
 * Views of layout/fragment_vault_main (fragment vault main); FragmentVaultMainBinding binds them.
 */
public abstract class VaultMainBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialToolbar toolbar;
    public final SkeletonTextView availableBalanceView;
    public final SkeletonTextView moneyBalanceView;
    public final FragmentContainerView vaultContentView;
    public final RecyclerView recyclerView;
    /**
     * Scrim behind the More sheet; VaultSheetCallback hides it when the sheet collapses or is
     * hidden.
     */
    public final View scrimBackground;
    public final FrameLayout standardBottomSheet;
    /**
     * A nested binding, so the sheet's own views are reached through it, not as fields of this
     * class.
     */
    public final BottomSheetMoreBinding bottomSheetMore;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout VaultDashboardMiddle;

    protected VaultMainBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, MaterialToolbar toolbar, SkeletonTextView availableBalanceView, SkeletonTextView moneyBalanceView, FragmentContainerView vaultContentView, RecyclerView recyclerView, View scrimBackground, FrameLayout standardBottomSheet, BottomSheetMoreBinding bottomSheetMore, BottomNavigationView bottomNavigation, FrameLayout VaultDashboardMiddle) {
        // localFieldCount tells ViewDataBinding how many observable fields to track for the
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.availableBalanceView = availableBalanceView;
        this.moneyBalanceView = moneyBalanceView;
        this.vaultContentView = vaultContentView;
        this.recyclerView = recyclerView;
        this.scrimBackground = scrimBackground;
        this.standardBottomSheet = standardBottomSheet;
        this.bottomSheetMore = bottomSheetMore;
        this.bottomNavigation = bottomNavigation;
        this.VaultDashboardMiddle = VaultDashboardMiddle;
    }

    public static VaultMainBinding bind(View view) {
        // Hands the view to the data binding mapper under fragment_vault_main; the cast throws
        // ClassCastException if the mapper returns another binding type.
        return (VaultMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_main);
    }

    public static VaultMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (VaultMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_main, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static VaultMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root has no container layout
        // params until a caller adds it to one.
        return inflate(inflater, null, false);
    }
}
