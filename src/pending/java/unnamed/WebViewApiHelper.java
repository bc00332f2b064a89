/*
 * Static pass-throughs to WebView and WebSettings calls for force-dark mode and the renderer
 * process, adapting the app's RenderProcessCallback into a platform WebViewRenderProcessClient
 * through RenderProcessClientAdapter.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import java.util.concurrent.Executor;

public final class WebViewApiHelper {
    @Deprecated
    public static int getForceDark(WebSettings webSettings) {
        return webSettings.getForceDark();
    }

    public static WebViewRenderProcess getWebViewRenderProcess(WebView webView) {
        // The platform may return null when the view has no separate renderer process.
        return webView.getWebViewRenderProcess();
    }

    public static WebViewRenderProcessClient getWebViewRenderProcessClient(WebView webView) {
        // For a client set through this class, the result is the adapter, not the
        // RenderProcessCallback passed in.
        return webView.getWebViewRenderProcessClient();
    }

    @Deprecated
    public static void setForceDark(WebSettings webSettings, int mode) {
        webSettings.setForceDark(mode);
    }

    /**
     * The client is set on the view through a platform adapter; a null client clears it.
     */
    public static void setRenderProcessClient(WebView webView, RenderProcessCallback client) {
        webView.setWebViewRenderProcessClient(client != null ? new RenderProcessClientAdapter(client) : null);
    }

    /**
     * As above, with the client's events delivered on the executor.
     */
    public static void setRenderProcessClientWithExecutor(WebView webView, Executor executor, RenderProcessCallback client) {
        webView.setWebViewRenderProcessClient(executor, new RenderProcessClientAdapter(client));
    }

    public static boolean terminateRenderProcess(WebViewRenderProcess webViewRenderProcess) {
        // The platform result says whether termination happened and is passed back unchanged.
        return webViewRenderProcess.terminate();
    }
}
