/*
 * Default for LocalWebChromeClient: each call creates a plain WebChromeClient with no overridden
 * callbacks, a new instance every time.
 */
package unnamed;

import android.webkit.WebChromeClient;

import kotlin.jvm.functions.Function0;

public final class WebChromeClientFactory extends LambdaBase implements Function0 {
    public static final WebChromeClientFactory INSTANCE = new WebChromeClientFactory(0);

    @Override
    public final Object invoke() {
        return new WebChromeClient();
    }

    public WebChromeClientFactory(int i) {
        super(i);
    }
}
