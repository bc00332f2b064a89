/*
 * Binds the drawer layout of the main screen, which includes the app_bar_main layout as a nested
 * binding and holds a navigation view, an extended floating action button with an icon, and a
 * loader. The views arrive through the constructor, which registers the included app bar with
 * setContainedBinding. From then on the parent and the included binding move together:
 * invalidateAll dirties both, executeBindings runs the app bar's pass after clearing its own
 * flags, and hasPendingBindings reports true if either has work left.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.quavora.veryable.R;

/**
 * Binding for layout_veryable_drawer.xml, the main screen's drawer: the included app bar
 * (app_bar_main) at index 1, the navigation drawer, the Vault button, an overlay and a loader.
 */
public class LayoutVeryableDrawerBinding extends ViewDataBinding {
    /**
     * Six slots: the root at 0, the app bar include at 1 and the four ids at 2 to 5.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 0 names the parent of the include, and the one include lands at slot 1 as a
        // binding of app_bar_main.
        includedLayouts.setIncludes(0, new String[] {"app_bar_main"}, new int[] {1}, new int[] {R.layout.app_bar_main});
        // The navigation view takes slot 2 and the remaining three ids take slots 3 to 5.
        viewsWithIds.put(R.id.nav_view, 2);
        viewsWithIds.put(R.id.vault_button, 3);
        viewsWithIds.put(R.id.vault_icon, 4);
        viewsWithIds.put(R.id.vault_loader, 5);
    }

    public final ToolbarLayoutBinding appBarLayout;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final AppCompatImageView vaultIcon;
    public final SpinKitView vaultLoader;
    public final ExtendedFloatingActionButton vaultButton;
    public long dirtyFlags = -1L;

    /**
     * No mapping happens here: the caller passes in views already found, and the constructor
     * neither tags the root nor invalidates, so dirtyFlags stays at -1 until a pass.
     */
    public LayoutVeryableDrawerBinding(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding appBarLayout, DrawerLayout drawerLayout,
            NavigationView navView, AppCompatImageView vaultIcon, SpinKitView vaultLoader, ExtendedFloatingActionButton vaultButton) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.vaultIcon = vaultIcon;
        this.vaultLoader = vaultLoader;
        this.vaultButton = vaultButton;
        // Marks appBarLayout as contained in this binding, so its rebind requests are scheduled
        // through this one.
        setContainedBinding(appBarLayout);
    }

    public static LayoutVeryableDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_veryable_drawer, parent, attachToParent);
    }

    /** Public so the mapper, which builds this binding inline, can tag the root. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included app bar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(appBarLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invalidates the included binding too, so the next pass rebinds the app bar as well.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: with dirtyFlags at 0 and the app bar still dirty, this check fails and the
            // method returns true from the app bar's check below.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this binding's lock is released.
        return appBarLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
