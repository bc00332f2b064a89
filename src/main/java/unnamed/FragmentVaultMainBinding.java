/*
 * Binds layout/fragment_vault_main: an app bar with toolbar, balance views, a content container, a
 * list, a scrim and bottom navigation, plus an included bottom_sheet_more layout. The public
 * constructor has mapBindings fill a 13-slot array from both the id table and the include table.
 * The private constructor passes the typed slots to VaultMainBinding. Each binding pass clears
 * dirtyFlags and then runs the included sheet's binding, so the sheet is refreshed whenever this
 * screen is.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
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
 * Binding of layout/fragment_vault_main (fragment vault main): looks its views up by id; it has no bound expressions.
 */
public final class FragmentVaultMainBinding extends VaultMainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static IncludedLayouts sIncludes;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(13);
        // The single include entry says that the view in slot 9 contains a bottom_sheet_more
        // layout whose binding goes into slot 10. The 13 above matches the slot count handed to
        // mapBindings.
        sIncludes.setIncludes(9, new String[] {"bottom_sheet_more"}, new int[] {10}, new int[] {R.layout.bottom_sheet_more});
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.available_balance_view, 4);
        viewsWithIds.put(R.id.money_balance_view, 5);
        viewsWithIds.put(R.id.vault_content_view, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
        viewsWithIds.put(R.id.scrim_background, 8);
        // Slots 9 and 10 are skipped in the id table because the include entry fills them, so the
        // ids resume at 11.
        viewsWithIds.put(R.id.bottom_navigation, 11);
        viewsWithIds.put(R.id.VaultDashboardMiddle, 12);
    }

    public FragmentVaultMainBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 13, sIncludes, viewsWithIds));
    }

    private FragmentVaultMainBinding(DataBindingComponent component, View root, Object[] views) {
        // Slot 10 arrives as a BottomSheetMoreBinding rather than a View, because mapBindings
        // builds a binding for each included layout.
        super(component, root, 0, (AppBarLayout) views[1], (CollapsingToolbarLayout) views[2], (MaterialToolbar) views[3], (SkeletonTextView) views[4], (SkeletonTextView) views[5], (FragmentContainerView) views[6], (RecyclerView) views[7], (View) views[8], (FrameLayout) views[9], (BottomSheetMoreBinding) views[10], (BottomNavigationView) views[11], (FrameLayout) views[12]);
        ((CoordinatorLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after this binding's own flags are cleared. This screen has no expressions of its
        // own, so refreshing the included sheet is the only real work a pass does.
        executeBindingsOn(bottomSheetMore);
    }
}
