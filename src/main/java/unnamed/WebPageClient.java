/*
 * Web view callback that, once a page has loaded, moves the tax-form preview fragment from its
 * loading state to the loaded page. It shows the web view, hides the loading progress bar and
 * enables the submit button.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ProgressBar;

public final class WebPageClient extends WebViewClient {
    public final TaxFormPreviewFragment fragment;

    public WebPageClient(TaxFormPreviewFragment taxFormPreviewFragment) {
        this.fragment = taxFormPreviewFragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Both checks throw at once if the platform passes null.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        TaxFormPreviewFragment taxFormPreviewFragment = this.fragment;
        // An unset binding throws UninitializedPropertyAccessException; the throw null below only
        // satisfies Java's flow analysis.
        FragmentTaxFormPreviewBinding binding = taxFormPreviewFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
        ViewVisibilityKt.visible(webView);
        FragmentTaxFormPreviewBinding binding2 = taxFormPreviewFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar spinKitView = binding2.loadingTaxPdf;
        Intrinsics.checkNotNullExpressionValue(spinKitView, "binding.loadingTaxPdf");
        ViewVisibilityKt.gone(spinKitView);
        FragmentTaxFormPreviewBinding binding3 = taxFormPreviewFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Submit is enabled only here, so it stays disabled until a page has finished loading.
        binding3.buttonSubmit.getDoneButton().setActionEnabled(true);
    }
}
