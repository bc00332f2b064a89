/*
 * Forwards WebView callbacks to a ConversationExtensionView. A finished page at full progress
 * calls g_3 and then d_3 with the page title; a main-frame load or HTTP error calls e_3 and sets
 * the view's r flag; a valid URL navigation is taken over by calling b and passing the URL to f_2.
 * r links these paths: once an error sets it, later page-finished callbacks skip their calls, and
 * nothing here clears it.
 */
package unnamed;

import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView;

public final class ConversationWebViewClient extends WebViewClient {
    public final ConversationExtensionView view;

    public ConversationWebViewClient(ConversationExtensionView conversationExtensionView) {
        this.view = conversationExtensionView;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // A finish reported while progress is below 100 does nothing.
        if (webView != null && webView.getProgress() == 100) {
            ConversationExtensionView conversationExtensionView = this.view;
            if (!conversationExtensionView.r) {
                conversationExtensionView.l.g_3.invoke();
                conversationExtensionView.l.d_3.invoke(webView.getTitle());
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        ConversationExtensionView conversationExtensionView = this.view;
        // Only main-frame failures count; errors for subresources such as images go to the
        // superclass alone.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            conversationExtensionView.l.e_3.invoke();
            conversationExtensionView.r = true;
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        ConversationExtensionView conversationExtensionView = this.view;
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            conversationExtensionView.l.e_3.invoke();
            conversationExtensionView.r = true;
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        boolean validUrl;
        Uri url;
        // A null request or a null URL counts as invalid.
        if (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) {
            validUrl = false;
        } else {
            validUrl = URLUtil.isValidUrl(url.toString());
        }
        // Returning false lets the WebView load the URL itself, which covers subframe loads and
        // invalid URLs.
        if (webResourceRequest == null || !webResourceRequest.isForMainFrame() || !validUrl) {
            return false;
        }
        this.view.b();
        Uri url2 = webResourceRequest.getUrl();
        if (url2 != null) {
            Function1<String, Unit> urlHandler = this.view.l.f_2;
            String uri = url2.toString();
            Checks.checkExpressionNotNull(uri, "it.toString()");
            urlHandler.invoke(uri);
        }
        // Returning true stops the WebView from loading the URL; f_2 has received it instead.
        return true;
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        // This overload gets no request to test, so every error it reports is handled as a
        // main-frame error.
        ConversationExtensionView conversationExtensionView = this.view;
        conversationExtensionView.l.e_3.invoke();
        conversationExtensionView.r = true;
        super.onReceivedError(webView, i, str, str2);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Null or invalid URLs go to the superclass; unlike the request overload there is no
        // main-frame test.
        if (str == null || !URLUtil.isValidUrl(str)) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
        this.view.b();
        this.view.l.f_2.invoke(str);
        return true;
    }
}
