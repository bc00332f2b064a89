/*
 * Every navigation request in the WebView is turned into an ACTION_VIEW intent for the requested
 * URL. The WebView itself never loads the page, and a device with no matching activity leaves the
 * click with no effect.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalUrlClient extends WebViewClient {
    public final Context context;

    public ExternalUrlClient(Context context) {
        this.context = context;
    }

    // Every link is handed to an external app instead of loading in the WebView.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        // Gets the URL text from the request. The result is null when either the request or its
        // URL is absent.
        String urlString = (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString();
        try {
            Context context = this.context;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
        } catch (ActivityNotFoundException unused) {
        }
        // True is returned whether or not an activity started, so the WebView never falls back to
        // loading the URL itself.
        return true;
    }
}
