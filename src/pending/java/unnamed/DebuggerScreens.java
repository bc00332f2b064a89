/*
 * Compose UI for an in-app debugger. DebuggerPanel draws a dimmed overlay and a sliding panel
 * whose visibility follows DebuggerState.panelVisible. NavigationHost builds a separate nav
 * controller for debugger pages, starts it at the Home route and reacts to the session's events.
 * The helpers register a route, map a route string back to its page, and navigate to a page
 * through a deep-link URI. Both composer-taking functions open a group on the incoming composer
 * and, before returning, attach a callback object that calls them again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// ═══════════════════════════════════════════════════════════════
// DEBUGGER SCREENS — Namespace aggregating all debugger UI
// ═══════════════════════════════════════════════════════════════

public final class DebuggerScreens {

    // ───────────────────────────────────────────────────────────────
    // SECTION 1: Floating Debugger Panel
    // Animated panel shown above a semi-transparent overlay
    // ───────────────────────────────────────────────────────────────

    // Restarts the panel composable on recomposition
    static final class DebuggerPanel extends km5 implements Function2<ow1, Integer, Unit> {
        /**
         * These are the captured arguments, replayed unchanged each time the callback runs.
         */
        final DebuggerState $debuggerState;
        final DebuggerSession $debuggerViewModel;
        final int $$changed;
        final mq0 $this_DebuggerPanel;

        DebuggerPanel(mq0 boxScope, DebuggerState debuggerState, DebuggerSession debuggerSession, int i) { super(2); this.$this_DebuggerPanel = boxScope; this.$debuggerState = debuggerState; this.$debuggerViewModel = debuggerSession; this.$$changed = i; }

        @Override
        public final Unit invoke(ow1 composerScope, Integer num) {
            // Calls the panel again with the captured scope, state and session, passing $$changed
            // with its lowest bit set through sh2.O.
            DebuggerScreens.DebuggerPanel(this.$this_DebuggerPanel, this.$debuggerState, this.$debuggerViewModel, composerScope, sh2.O(this.$$changed | 1)); return Unit.INSTANCE; } }

    
    public static final void DebuggerPanel(final mq0 $this$DebuggerPanel,
            final DebuggerState debuggerState,
            final DebuggerSession debuggerViewModel,
            ow1 $composer,
            final int $changed) {
        g65.f($this$DebuggerPanel, "<this>");
        g65.f(debuggerState, "debuggerState");
        g65.f(debuggerViewModel, "debuggerViewModel");

        // Every return path below calls a0() on this composer and, when the result is non-null,
        // stores a fresh DebuggerPanel callback in its d field.
        sw1 $composer2 = $composer.h(-128390499);

        // Early return — render nothing while the debugger is hidden
        boolean hidden = ((Boolean) debuggerState.hidden.getValue()).booleanValue();
        // When hidden is true nothing is drawn, not even the overlay, but the callback is still
        // attached before returning, just as on the normal path.
        if (hidden) {
            ut8 endRestartGroup = $composer2.a0();
            if (endRestartGroup != null) {
                endRestartGroup.d = new DebuggerPanel($this$DebuggerPanel, debuggerState, debuggerViewModel, $changed);
            }
            return;
        }

        // Semi-transparent overlay behind panel
        jj3 enterTransitionFadeIn = ui3.b(null, 3);
        no3 exitTransitionFadeOut = ui3.c(null, 3);
        final class OverlayContent extends km5 implements Function3 {
            OverlayContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                cq scope = (cq) o;
                ow1 composer = (ow1) o1;
                g65.f(scope, "$this$AnimatedVisibility");
                // The overlay's modifier chain carries a color from uf5.b and an
                // OverlayClickAction built from the session, so that action reaches the session
                // directly rather than through the panel content.
                iv3.a(androidx.compose.foundation.e.c(androidx.compose.foundation.c.b(androidx.compose.foundation.layout.f.c(androidx.compose.ui.e.a.c),
                        uf5.b(1358954496), tu8.a), new OverlayClickAction(debuggerViewModel), 7), composer);
                return Unit.INSTANCE;
            }
        }
        lv1 overlayContent = mv1.b($composer2, 386822853, new OverlayContent());
        // The overlay and the panel both take debuggerState.panelVisible, so they always show and
        // hide on the same state. This call passes no extra modifier.
        bq.b(debuggerState.panelVisible, null, enterTransitionFadeIn, exitTransitionFadeOut, null, overlayContent, $composer2, 200064, 18);

        // Panel with slide and fade transitions
        jj3 enterTransitionSlideIn = ui3.i(oq.d(250, 0, null, 6), SlideDirection.START);
        // Enter uses a single oq.d spec with 250. Exit combines a 250 spec for the first part with
        // a separate 150 spec joined through b, so the two exit parts have different lengths.
        no3 exitTransitionSlideOut = ui3.k(oq.d(250, 0, null, 6), NumberToInt.instance).b(ui3.c(oq.d(150, 0, null, 6), 2));
        // Placement comes from the box scope's d applied to the base modifier, so this function
        // must be called on a box scope.
        androidx.compose.ui.e panelModifier = $this$DebuggerPanel.d(androidx.compose.ui.e.a.c, ((jg.a) null).h);
        final class PanelContent extends km5 implements Function3 {
            PanelContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object o, Object o1, Object o2) {
                cq scope = (cq) o;
                ow1 composer = (ow1) o1;
                g65.f(scope, "$this$AnimatedVisibility");
                androidx.compose.ui.e taggedModifier = cma.a(ky0.N(androidx.compose.ui.e.a.c, 4, null, false, 0L, 0L, 30),
                        "DebuggerPanel");
                DebuggerState state = debuggerState;
                // Lower 32 bits of the packed size
                int screenHeight = (int) (state.screenSize & 0xffffffffL);
                // The size value passed with taggedModifier is density.w of that low half, minus
                // half of topOffset, minus PANEL_MARGIN. For example, w returning 800 with
                // topOffset 48 gives 800 - 24 - PANEL_MARGIN. The inner content is
                // DebuggerPanelContent bound to the same session.
                zga.a(androidx.compose.foundation.e.c(androidx.compose.foundation.layout.f.d(androidx.compose.foundation.layout.f.e(taggedModifier,
                        state.density.w(screenHeight) - state.topOffset / 2 - DebuggerState.PANEL_MARGIN), 1.0F), PanelClickAction.INSTANCE, 4), null, 0L, 0L, null, 0.0F,
                        mv1.b(composer, -744562062, new DebuggerPanelContent(debuggerViewModel)), composer, 1572864, 62);
                return Unit.INSTANCE;
            }
        }
        lv1 panelContent = mv1.b($composer2, 1404313902, new PanelContent());
        // This uses the same visibility state as the overlay, but the panel alone receives
        // panelModifier from the box scope.
        bq.b(debuggerState.panelVisible, panelModifier, enterTransitionSlideIn, exitTransitionSlideOut, null, panelContent, $composer2, 196608, 16);

        // This is the normal-path counterpart of the callback attached in the hidden branch.
        ut8 endRestartGroup2 = $composer2.a0();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new DebuggerPanel($this$DebuggerPanel, debuggerState, debuggerViewModel, $changed);
        }
    }
    
    // ───────────────────────────────────────────────────────────────
    // SECTION 2: Debug Navigation Host
    // Sub-navigator for debug-specific screens
    // ───────────────────────────────────────────────────────────────
    
    public static final void NavigationHost(final DebuggerSession viewModel, ow1 $composer, final int $changed) {
        sw1 $composer2 = $composer.h(-638223088);

        // Create sub-NavController for debugger screens
        w47[] navigationArgArr = new w47[0];
        $composer2.u(-312215566);
        Context context = (Context) $composer2.H(androidx.compose.ui.platform.d.b_3);
        Object[] copyOf = Arrays.copyOf(navigationArgArr, 0);
        j47 navContextProvider = new j47(context);
        qe9 defaultSaver = pe9.a_4;
        // Builds the debugger's own controller from the Context read off the composer. The
        // argument array is empty, so only the saver built from i47.f and the Context-based j47,
        // plus the k47 factory, go in.
        final h47 navController = (h47) cq8.k(copyOf, new qe9((Function2) i47.f, (Function1) navContextProvider), new k47(context), $composer2, 4);
        $composer2.W(false);
        $composer2.u(-492369756);
        Object nextSlot = $composer2.v();
        ow1$a$a aVar = ow1.a.a;
        // On the first pass the slot still holds the sentinel ow1.a.a, so a holder starting at
        // null is created with u85.G and stored. Later passes find that stored object and reuse it
        // instead of making a new one.
        if (nextSlot == aVar) {
            nextSlot = u85.G(null, fda.a);
            $composer2.o(nextSlot);
        }
        $composer2.W(false);
        final k17 mutableState = (k17) nextSlot;
        $composer2.u(-492369756);
        Object nextSlot2 = $composer2.v();
        // A second, independent holder is created the same way. Each pass reads the two slots in
        // the same order, so each read gets back its own holder.
        if (nextSlot2 == aVar) {
            nextSlot2 = u85.G(null, fda.a);
            $composer2.o(nextSlot2);
        }
        $composer2.W(false);
        final k17 mutableProfile = (k17) nextSlot2;

        // Register composable destinations
        l47.b(navController, NavigationRoute.Home.INSTANCE.route, null, null, null, null, null, null, null, new NavHostGraphBuilder(viewModel, mutableState, navController, mutableProfile), $composer2, 8, 508);

        // Handle debugger events
        v3a eventHolder = u85.l(viewModel.events, $composer2);
        // Runs NavigationEffectBlock keyed on the latest event value, passing it the event holder,
        // the controller and the session.
        xc3.c(eventHolder.getValue(), new NavigationEffectBlock(eventHolder, navController, viewModel, null), $composer2);

        ut8 endRestartGroup = $composer2.a0();
        if (endRestartGroup != null) {
            // The callback here is NavigationHostUpdate, which carries the session and $changed.
            endRestartGroup.d = new NavigationHostUpdate(viewModel, $changed);
        }
    }
    
    
    // ───────────────────────────────────────────────────────────────
    // SECTION 3: Debug Navigation Extensions
    // ───────────────────────────────────────────────────────────────

    /**
     * Register a debug composable destination into a navigation graph builder.
     */
    public static final void registerRoute(final f47 $this$registerDebugRoute,
            final NavigationRoute route,
            final lv1 content) {
        // The route string becomes the destination's route, and the route object itself drives
        // both transition objects and the content wrapper.
        String rH = route.route;
        
        RouteEnterTransition enterTransition = new RouteEnterTransition(route);
        RouteExitTransition rJ = new RouteExitTransition(route);
        ComposableRouteContent composableRouteContent = new ComposableRouteContent(route, content);
        lv1 routeContent = new lv1(1366780844, composableRouteContent, true);
        
        y47 navigatorProvider = $this$registerDebugRoute.g;
        // Looks up the jw1 navigator in the builder's provider g by class, so the builder's
        // provider must supply one.
        jw1 composeNavigator = (jw1) navigatorProvider.b(y47.a.a(jw1.class));

        jw1.a destination = new jw1.a(composeNavigator, routeContent);
        destination.k(rH);

        // The same enter object fills both k and m, and the same exit object fills both l and n,
        // so both pairs of transition slots behave alike for this route.
        destination.k = enterTransition;
        destination.l = rJ;

        destination.m = enterTransition;
        destination.n = rJ;

        // Appends to the builder's list i; nothing here looks for an earlier entry with the same
        // route.
        $this$registerDebugRoute.i.add(destination);
    }
    
    /**
     * Find a debug page by its route string.
     */
    public static final NavigationRoute findPage(final String route) {
        NavigationRoute debuggerPage;
        // Checks Home, Settings, Profile, Debug and Other in that order and returns the first
        // whose route g65.a matches. Any other string yields null, so callers must handle a null
        // result.
        if (g65.a(route, NavigationRoute.Home.INSTANCE.route)) {
            debuggerPage = NavigationRoute.Home.INSTANCE;
        }
        else if (g65.a(route, NavigationRoute.Settings.INSTANCE.route)) {
            debuggerPage = NavigationRoute.Settings.INSTANCE;
        }
        else if (g65.a(route, NavigationRoute.Profile.INSTANCE.route)) {
            debuggerPage = NavigationRoute.Profile.INSTANCE;
        }
        else if (g65.a(route, NavigationRoute.Debug.INSTANCE.route)) {
            debuggerPage = NavigationRoute.Debug.INSTANCE;
        }
        else if (g65.a(route, NavigationRoute.Other.INSTANCE.route)) {
            debuggerPage = NavigationRoute.Other.INSTANCE;
        }
        else {
            debuggerPage = null;
        }
        
        return debuggerPage;
    }
    
    /**
     * Navigate to a debug page by its route.
     */
    public static final void navigateToPage(final h47 $this$navigateToDebugPage,
            final NavigationRoute page) {
        g65.f($this$navigateToDebugPage, "<this>");
        g65.f(page, "page");
        
        h47 navController = $this$navigateToDebugPage;
        
        String route = page.route;
        g65.f(route, "route");

        int n = z37.i;
        Uri uri = Uri.parse("android-app://androidx.navigation/".concat(route));
        g65.b(uri, "Uri.parse(this)");
        y37 d = new y37(uri, null, null);
        e47 graph2 = navController.c_3;
        
        // A controller whose graph c_3 is null cannot match anything, so this fails with
        // IllegalArgumentException before any matching.
        if (graph2 == null) {
            String s = "Cannot navigate to " + d + ". Navigation graph has not been set for NavController " + navController + ".";
            throw new IllegalArgumentException(s.toString());
        }
        z37.b m = graph2.j(d);
        
        // No destination in the graph matched the URI, which is also an IllegalArgumentException
        // and names the graph.
        if (m == null) {
            throw new IllegalArgumentException("Navigation destination that matches request " + d
                    + " cannot be found in the navigation graph " + navController.c_3);
        }
        z37 destination = m.a;
        
        // Arguments come from destination.h applied to the match's values m.b. An empty Bundle
        // stands in when h returns null, so the intent can still be stored.
        Bundle bundle2 = destination.h(m.b);
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        Intent intent = new Intent();
        intent.setDataAndType(uri, null);
        intent.setAction(null);
        // Stores an Intent that holds only the URI, with no type and no action, under this key in
        // the bundle that is then passed to g.
        bundle2.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
        navController.g(destination, bundle2, null, null);
    }
}
