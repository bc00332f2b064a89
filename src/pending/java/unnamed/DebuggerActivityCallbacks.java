/*
 * Tracks the resumed activity and overlays a Compose-hosted debugger view on its root view. When
 * an activity resumes while a session is set, a runnable is posted to the main looper for the
 * debugger. showDebugger returns early if no activity is known or a view with the debugger id
 * already exists, so repeated resumes don't stack overlays. Otherwise it lets the renderer attach
 * to the root, re-registers the back-press callback with the root's dispatcher owner, sets margins
 * from the root insets, and adds the new view. The other lifecycle callbacks only check their
 * arguments.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;

import com.quavora.veryable.R;

import java.util.WeakHashMap;

public final class DebuggerActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Session to show. While it is non-null, each resume posts the debugger again and a back press
     * dismisses it.
     */
    public DebuggerSession session;
    /**
     * Set only in onActivityResumed, so it is null until the first resume.
     */
    public Activity currentActivity;
    public final DebuggerViewRenderer viewRenderer;
    public final DebuggerConfig debuggerConfig;
    public final ExperienceScope coroutineScope;
    public final DebuggerCoroutineScope debuggerScope;
    /**
     * A single callback instance, reused across every showDebugger call.
     */
    public final DebuggerBackPressCallback backPressCallback;

    public DebuggerActivityCallbacks(DebuggerViewRenderer debuggerViewRenderer, DebuggerConfig debuggerConfig, ExperienceScope experienceScope) {
        Intrinsics.f(experienceScope, "scope");
        this.viewRenderer = debuggerViewRenderer;
        this.debuggerConfig = debuggerConfig;
        this.coroutineScope = experienceScope;
        this.debuggerScope = new DebuggerCoroutineScope();
        this.backPressCallback = new DebuggerBackPressCallback(this);
    }

    public final void showDebugger(DebuggerSession session) {
        Activity activity = this.currentActivity;
        if (activity == null) {
            return;
        }
        ViewGroup rootView = ActivityViews.rootView(activity);
        // Finding a view with the fixed id means an overlay is already attached, so the method
        // leaves the hierarchy unchanged.
        if (rootView.findViewById(R.id.seldevel_debugger_view) != null) {
            return;
        }
        Activity activity2 = this.currentActivity;
        if (activity2 == null) {
            Intrinsics.n("currentActivity");
            throw null;
        }
        this.viewRenderer.attach(rootView, activity2);
        // Back handling is wired only when a dispatcher owner is found for the root. Without one,
        // the overlay is added with no back-press registration.
        BackPressOwner backPressOwner = OnBackPressedOwnerKt.findDispatcherOwner(rootView);
        if (backPressOwner != null) {
            BackPressedCallback backPressedCallback = this.backPressCallback;
            // Removing the callback before adding it keeps repeated showDebugger calls from
            // registering the same instance twice.
            backPressedCallback.remove();
            OnBackPressedDispatcher onBackPressedDispatcher = backPressOwner.getOnBackPressedDispatcher();
            onBackPressedDispatcher.getClass();
            onBackPressedDispatcher.b(backPressedCallback);
        }
        Activity activity3 = this.currentActivity;
        if (activity3 == null) {
            Intrinsics.n("currentActivity");
            throw null;
        }
        ComposeHostView debuggerView = new ComposeHostView(activity3);
        debuggerView.setId(R.id.seldevel_debugger_view);
        // -1 is MATCH_PARENT for both width and height, so the overlay fills the root before any
        // margins apply.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ActionBar.LayoutParams(-1, -1);
        WeakHashMap<View, ViewAnimatorRef> viewAnimators = ViewInsetsHelper.viewAnimators;
        // Margins come from the insets the snapshot returns for mask 7. If there is no snapshot,
        // or it has no insets, the overlay keeps zero margins.
        InsetsSnapshot insetsSnapshot = ViewInsetsHelper.rootInsets.read(rootView);
        if (insetsSnapshot != null) {
            InsetValues insets = insetsSnapshot.impl.getInsets(7);
            if (insets != null) {
                marginLayoutParams.setMargins(insets.left, insets.top, insets.right, insets.bottom);
            }
        }
        debuggerView.setLayoutParams(marginLayoutParams);
        // The session, these callbacks, the root and the overlay itself are handed to the
        // composable content, so the screen it builds can reach all of them.
        DebuggerContent debuggerContent = new DebuggerContent(session, this, rootView, debuggerView);
        debuggerView.setContent(new ComposableContent3(-1552612401, debuggerContent, true));
        // The view is added only after its id, layout params and content are set. Being appended
        // last, it is drawn above the root's existing children.
        rootView.addView(debuggerView);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.f(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.f(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.f(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.f(activity, "activity");
        // The activity is recorded before posting, so the posted work sees the activity that just
        // resumed.
        this.currentActivity = activity;
        DebuggerSession debuggerSession = this.session;
        if (debuggerSession != null) {
            // The runnable, built from this object and the session, runs on the main looper after
            // the current resume callback returns, even with a zero delay.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.t(1, this, debuggerSession), 0L);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.f(activity, "activity");
        Intrinsics.f(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.f(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.f(activity, "activity");
    }
}
