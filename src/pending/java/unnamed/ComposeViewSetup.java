/*
 * Puts Compose content into an activity by reusing the compose host already at the root of the
 * content area or creating a new one. For a new host it registers the activity as the decor view's
 * lifecycle, view-model-store and saved-state owner where none is set, then installs the host as
 * the content view with wrap-content size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class ComposeViewSetup {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(AppCompatActivity appCompatActivity, ComposableContent3 composableContent3) {
        ComposeHostView composeView;
        View childAt = ((ViewGroup) appCompatActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // Only the first child of the content frame is checked; any other child means a new host
        // is made, and setContentView replaces that child.
        if (childAt instanceof ComposeHostView) {
            composeView = (ComposeHostView) childAt;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableContent3);
            return;
        }
        ComposeHostView composeView3 = new ComposeHostView(appCompatActivity);
        composeView3.setParentCompositionContext(null);
        composeView3.setContent(composableContent3);
        View decorView = appCompatActivity.getWindow().getDecorView();
        // The owners are attached before setContentView so the host finds them on the decor view;
        // owners that are already set are kept.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, appCompatActivity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, appCompatActivity);
        }
        if (SavedStateOwners.get(decorView) == null) {
            SavedStateOwners.set(decorView, appCompatActivity);
        }
        appCompatActivity.setContentView(composeView3, WRAP_CONTENT_PARAMS);
    }
}
