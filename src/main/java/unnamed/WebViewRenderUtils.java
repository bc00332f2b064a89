/*
 * Detaches any render process client from the given WebView by setting null.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewRenderUtils {
    public static void clearRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }
}
