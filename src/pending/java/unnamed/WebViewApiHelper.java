package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import java.util.concurrent.Executor;

/**
 * Thin static wrappers over WebView and WebSettings calls, keeping them in one place.
 */
public final class WebViewApiHelper {
    @Deprecated
    public static int getForceDark(WebSettings webSettings) {
        return webSettings.getForceDark();
    }

    public static WebViewRenderProcess getWebViewRenderProcess(WebView webView) {
        return webView.getWebViewRenderProcess();
    }

    public static WebViewRenderProcessClient getWebViewRenderProcessClient(WebView webView) {
        return webView.getWebViewRenderProcessClient();
    }

    @Deprecated
    public static void setForceDark(WebSettings webSettings, int mode) {
        webSettings.setForceDark(mode);
    }

    /**
     * The client argument is never used; the call only goes through the outline helper with the
     * view.
     */
    public static void setRenderProcessClient(WebView webView, RenderProcessCallback client) {
        RenderClientOutline.clearClient(webView);
    }

    /**
     * Both the client and the executor are handed on without the client; only the view and
     * executor reach the helper.
     */
    public static void setRenderProcessClientWithExecutor(WebView webView, Executor executor, RenderProcessCallback client) {
        ExecutorRenderClientOutline.clearClient(webView, executor);
    }

    public static boolean terminateRenderProcess(WebViewRenderProcess webViewRenderProcess) {
        return webViewRenderProcess.terminate();
    }
}
