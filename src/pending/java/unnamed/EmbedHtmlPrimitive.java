/*
 * Composable that shows an HTML snippet in a WebView. EmbedHtml keeps the WebView in a remembered
 * state that starts at null. It sizes the area from the model's style and size, then renders a
 * constraints box whose content, BoxWithConstraintsContent, builds the web view from a factory
 * holding that state. Once the state holds a WebView, LoadHtmlData wraps the model's html in a
 * page and loads it. RestartBlock lets the composition call EmbedHtml again with the same model,
 * modifier and flags.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Renders an embedded HTML primitive inside a web view.
 */
public final class EmbedHtmlPrimitive {

    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void EmbedHtml(final PrimitiveModels.EmbedHtmlModel primitiveConfig, final Modifier modifier, ow1 composer, final int changed) {
        g65.f(primitiveConfig, "<this>");
        g65.f(modifier, "modifier");
        final ComposerState group = composer.h(-546879842);

        final WebChromeClient chromeClient = (WebChromeClient) group.consume(ChromeClientLocals.localChromeClient);
        group.startReplaceableGroup(-492369756);

        // state in the scope of composition
        Object v = group.rememberedValue();
        // A new null-valued state is created only when the remembered slot equals ow1.a.a. After
        // that it is stored, so later recompositions reuse the same state and WebView.
        if (v == ow1.a.a) {
            v = LocationUtils.createState(null, StatePolicy.INSTANCE);
            group.updateRememberedValue(v);
        }
        group.end(false);
        final MutableValue webViewState = (MutableValue) v;
        final WebView webView = (WebView) webViewState.getValue();
        group.startReplaceableGroup(-1302590367);
        Object b = null;
        // No HTML is loaded until the state holds a WebView, so the first pass with a null state
        // only lays out the box.
        if (webView != null) {
            ObjectModelHelpers.runEffect(webView, new LoadHtmlData(webView, primitiveConfig, null), group);
            b = Unit.INSTANCE;
        }
        group.end(false);
        // The modifier the caller passed comes first, and the size from the model's style and size
        // plus the current density is chained after it.
        Modifier q = modifier.then(PrimitiveSizing.applySize(Modifier.Companion.$$INSTANCE, FillMode.FILL, primitiveConfig.style, primitiveConfig.size, (ScreenDensity) group.consume(PlatformLocals.localDensity)));

        ConstraintsBox.render(q, null, false, ComposableLambdas.create(group, -578607736, new BoxWithConstraintsContent(chromeClient, webViewState)), group, 3072, 6);

        // Lets the composition restart this function with the same arguments
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            // A null scope means there is nothing to restart. Otherwise the block captures the
            // current arguments for a later re-call.
            scope.block = new RestartBlock(primitiveConfig, modifier, changed);
        }
    }

    /**
     * Coroutine body that builds the page around the model's html and loads it into the captured
     * WebView. Each create returns a fresh copy that holds the same WebView and model.
     */
    @CoroutineDebugInfo(c = "com.seldevel.ui.primitive.EmbedHtmlPrimitiveKt$Compose$1$1", f = "EmbedHtmlPrimitive.kt", l = {}, m = "invokeSuspend")
    static final class LoadHtmlData extends iha implements Function2 {
        final PrimitiveModels.EmbedHtmlModel primitive;
        final WebView webView;
        LoadHtmlData(WebView webView, PrimitiveModels.EmbedHtmlModel primitiveConfig, b32<? super LoadHtmlData> continuation) {
            super(2, (b32) continuation);
            this.primitive = primitiveConfig;
            this.webView = webView;
        }

        @Override
        public final b32<Unit> create(Object value, b32<?> continuation) {
            return (b32<Unit>) (b32) new LoadHtmlData(webView, primitive, (b32) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((LoadHtmlData) (Object) this.create(scope, (b32) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            d72 suspended = d72.COROUTINE_SUSPENDED;
            u39.b(result);
            // Adds a viewport meta tag that fixes the scale at 1.0 and turns off user zoom. The
            // body has zero margin and padding, so the snippet fills the view edge to edge.
            String html = TextJoiner.join("\n                    <head>\n                        <meta\n                            name='viewport'\n                            content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'\n                        />\n                    </head>\n                    <body style='margin: 0; padding: 0'>\n                        ",
                    primitive.html, "\n                    </body>");
            // Null base URL and null MIME type, with the text sent as utf-8. WebView treats a null
            // MIME type as text/html.
            webView.loadDataWithBaseURL(null, html, null, "utf-8", null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Content of the constraints box. The three-argument invoke unboxes the flags and calls the
     * typed overload.
     */
    static final class BoxWithConstraintsContent extends LambdaBase implements Function3 {
        final WebChromeClient chromeClient;
        final MutableValue webViewState;
        BoxWithConstraintsContent(WebChromeClient chromeClient, MutableValue webViewState) {
            super(3);
            this.chromeClient = chromeClient;
            this.webViewState = webViewState;
        }

        @Override
        public final Object invoke(Object scope, Object composer, Object flags) {
            this.invoke((ConstraintsScope) scope, (ow1) composer, ((Number) flags).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(ConstraintsScope $this$BoxWithConstraints, ow1 composer, int changedFlags) {
            g65.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
            // If none of the bits in mask 14 are set, it adds 4 when composer.K(scope) is true and
            // 2 otherwise. For example, 0 with a false check becomes 2, and 2 & 91 = 2 ≠ 18, so
            // the web view is built. Only when the masked value equals 18 and composer.i() is true
            // does it call composer.E() instead.
            if ((changedFlags & 14) == 0) {
                changedFlags |= composer.K($this$BoxWithConstraints) ? 4 : 2;
            }

            if ((changedFlags & 91) != 18 || !composer.i()) {
                // -1 and -2 are FrameLayout's MATCH_PARENT and WRAP_CONTENT, so a bounded side
                // fills and an unbounded side wraps its content.
                int width = ConstraintChecks.hasBoundedWidth($this$BoxWithConstraints.getConstraints()) ? -1 : -2;
                int height = ConstraintChecks.hasBoundedHeight($this$BoxWithConstraints.getConstraints()) ? -1 : -2;
                zn.a(new EmbedWebViewFactory(new FrameLayout.LayoutParams(width, height), this.chromeClient, this.webViewState), null, null, composer, 0, 6);
            } else {
                composer.E();
            }

        }
    }

    static final class RestartBlock extends LambdaBase implements Function2 {
        final PrimitiveModels.EmbedHtmlModel primitive;
        final Modifier modifier;
        final int changed;
        RestartBlock(PrimitiveModels.EmbedHtmlModel primitiveConfig, Modifier modifier, int changed) {
            super(2);
            this.primitive = primitiveConfig;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object composer, Object flags) {
            ow1 restartComposer = (ow1) composer;
            ((Number) flags).intValue();
            // ORs 1 into the captured flags before passing them through ChangedFlags.update and
            // re-entering EmbedHtml. The flags given to this invoke are read and discarded.
            int updatedFlags = ChangedFlags.update(changed | 1);
            EmbedHtml(primitive, modifier, restartComposer, updatedFlags);
            return Unit.INSTANCE;
        }
    }

}
