/*
 * Gives typed access to the views of a loadable screen as an abstract binding over pnb. The screen
 * has a web view, primary and secondary buttons, a divider, a title, an onboarding bottom panel,
 * an empty-data view and a spinner. The constructor stores each child view in a public final
 * field. The single bindable value, loading, is written only through setLoading, which subclasses
 * must supply.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

public abstract class LoadableBinding extends pnb {
    public static final int defaultFlag;
    public final LinearLayout container;
    public final VryActionButton primaryButton;
    public final WebView webView;
    public final View divider;
    public final TextView titleView;
    public final VryOnBoardingBottomPanel bottomPanel;
    public final VryEmptyDataView emptyView;
    public final VryActionButton secondaryButton;
    public final SpinKitView progressView;
    /**
     * A boxed Boolean, so it starts as null, a state distinct from false. Nothing in this class
     * ever assigns it.
     */
    public Boolean loading;

    /**
     * primaryButton and secondaryButton share a type. Passing them in the wrong order still
     * compiles but swaps which field each button lands in.
     */
    public LoadableBinding(final Object bindingComponent, final View view,
                              final VryActionButton primaryButton, final LinearLayout container,
                              final View divider, final VryActionButton secondaryButton,
                              final VryEmptyDataView emptyView, final SpinKitView progressView,
                              final VryOnBoardingBottomPanel bottomPanel, final TextView titleView,
                              final WebView webView) {
        super(0, view, bindingComponent);
        this.primaryButton = primaryButton;
        this.container = container;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.bottomPanel = bottomPanel;
        this.titleView = titleView;
        this.webView = webView;
    }

    static {
        defaultFlag = 0;
    }

    /**
     * Each concrete binding must implement this setter.
     */
    public abstract void setLoading(Boolean p0);
}
