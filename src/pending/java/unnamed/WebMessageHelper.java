/*
 * Static bridge over android.webkit messaging and settings calls. It also converts between
 * WebMessage and NamedFieldGroup, which pairs message data with an array of BaseHolder port
 * wrappers. fromWebMessage wraps each platform port in a PortHolder. toWebMessage walks the
 * holders back, obtaining a holder's platform port through the converter when it is missing and
 * storing it on the holder. A null ports array stays null in both directions.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebMessageHelper {
    public static void closePort(WebMessagePort webMessagePort) {
        webMessagePort.close();
    }

    public static NamedFieldGroup fromWebMessage(WebMessage webMessage) {
        String data = webMessage.getData();
        WebMessagePort[] ports = webMessage.getPorts();
        // Stays null when the message carries no ports, matching how toWebMessage treats a null
        // array.
        BaseHolder[] baseHolderArr = null;
        if (ports != null) {
            baseHolderArr = new BaseHolder[ports.length];
            for (int i = 0; i < ports.length; i++) {
                WebMessagePort webMessagePort = ports[i];
                // Ports are wrapped in order, so holder i corresponds to port i.
                baseHolderArr[i] = new PortHolder(webMessagePort);
            }
        }
        return new NamedFieldGroup(data, baseHolderArr);
    }

    public static CharSequence getErrorDescription(WebResourceError webResourceError) {
        return webResourceError.getDescription();
    }

    public static int getErrorCode(WebResourceError webResourceError) {
        return webResourceError.getErrorCode();
    }

    /**
     * Offscreen pre-raster lets the WebView render while off screen, at the cost of extra memory.
     */
    public static boolean offscreenPreRasterEnabled(WebSettings webSettings) {
        return webSettings.getOffscreenPreRaster();
    }

    public static void postMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        webMessagePort.postMessage(webMessage);
    }

    public static void postVisualStateCallback(WebView webView, long j, final VisualStateSupport.Callback callback) {
        // The callback forwards the request id unchanged, so the caller can match the completion
        // to the j it posted.
        webView.postVisualStateCallback(j, new WebView.VisualStateCallback() {
            @Override
            public final void onComplete(long j) {
                callback.onComplete(j);
            }
        });
    }

    /**
     * uri is the target origin that the page must match to receive the message.
     */
    public static void postWebMessage(WebView webView, WebMessage webMessage, Uri uri) {
        webView.postWebMessage(webMessage, uri);
    }

    public static void setOffscreenPreRasterEnabled(WebSettings webSettings, boolean z) {
        webSettings.setOffscreenPreRaster(z);
    }

    public static void setMessageCallback(WebMessagePort webMessagePort, final BaseHolder.Marker marker) {
        webMessagePort.setWebMessageCallback(new WebMessagePort.WebMessageCallback() {
            @Override
            public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
                WebMessageHelper.fromWebMessage(webMessage);
                throw null;
            }
        });
    }

    public static void setMessageCallbackWithHandler(WebMessagePort webMessagePort, final BaseHolder.Marker marker, Handler handler) {
        webMessagePort.setWebMessageCallback(new WebMessagePort.WebMessageCallback() {
            @Override
            public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
                WebMessageHelper.fromWebMessage(webMessage);
                throw null;
            }
        }, handler);
    }

    public static WebMessage toWebMessage(NamedFieldGroup fieldGroup) {
        String str = fieldGroup.data;
        int i = 0;
        BaseHolder[] baseHolderArr = fieldGroup.ports;
        // The output array mirrors ports: null stays null, otherwise it has the same length and
        // order.
        WebMessagePort[] webMessagePortArr = baseHolderArr == null ? null : new WebMessagePort[baseHolderArr.length];
        while (true) {
            BaseHolder[] baseHolderArr2 = fieldGroup.ports;
            if (baseHolderArr2 != null && i < baseHolderArr2.length) {
                // Every holder is cast to PortHolder, so any other BaseHolder subtype here throws
                // ClassCastException.
                PortHolder portHolder = (PortHolder) baseHolderArr2[i];
                // A holder without a platform port gets one by passing the boundary interface's
                // invocation handler to the converter. The port is cached on the holder, so later
                // conversions skip this step.
                if (portHolder.port == null) {
                    CompatConverter converter = Converters.INSTANCE.holder;
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler(portHolder.boundaryInterface);
                    portHolder.port = (WebMessagePort) ((WebkitToCompatConverterBoundaryInterface) converter.impl).convertWebMessagePort(invocationHandler);
                }
                webMessagePortArr[i] = portHolder.port;
                i++;
            } else {
                // The loop ends when ports is null or every holder has been copied; for example,
                // two holders give a message with two ports.
                return new WebMessage(str, webMessagePortArr);
            }
        }
    }

    /**
     * Returns the two connected ports that createWebMessageChannel creates.
     */
    public static WebMessagePort[] createMessageChannel(WebView webView) {
        return webView.createWebMessageChannel();
    }
}
