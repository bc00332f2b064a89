/*
 * Handles the result of loading a tax form for TaxFormPreviewFragment. A non-null TaxFormResponse
 * hides the action banner and loads the form's URL into the fragment's web view. The URL is first
 * wrapped in an embedded document-viewer address, a WebPageClient is attached and JavaScript is
 * enabled. A null response shows the banner and hides the loading spinner. The binding is read
 * again before each step, and a null binding at any step stops the handler with an
 * uninitialized-property exception.
 */
package unnamed;

import android.widget.ProgressBar;
import com.quavora.veryable.models.taxform.TaxFormResponse;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument function object that keeps the fragment whose views it updates.
 */
public final class TaxFormResponseHandler extends Lambda implements Function1 {
    public final TaxFormPreviewFragment fragment;

    public TaxFormResponseHandler(TaxFormPreviewFragment fragmentInstance) {
        super(1);
        this.fragment = fragmentInstance;
    }

    @Override
    public final Object invoke(Object response) {
        // Any throwable raised below, checked or not, leaves through sneakyThrow unchanged, so the
        // checked exception declared by URLEncoder.encode can escape invoke without a throws
        // clause.
        try {
            TaxFormResponse taxFormResponse = (TaxFormResponse) response;
            TaxFormPreviewFragment taxFormPreviewFragment = this.fragment;
            if (taxFormResponse != null) {
                FragmentTaxFormPreviewBinding loadableBinding = taxFormPreviewFragment.binding;
                if (loadableBinding != null) {
                    VryBannerView vryEmptyDataView = loadableBinding.taxActionMessage;
                    Intrinsics.checkNotNullExpressionValue(vryEmptyDataView, "binding.taxActionMessage");
                    ViewVisibilityKt.hide(vryEmptyDataView);
                    // The form URL is percent-encoded as UTF-8 so its own query characters stay
                    // inside the outer url parameter; for example a?b=1 becomes a%3Fb%3D1 instead
                    // of adding a second top-level parameter.
                    String e = "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(taxFormResponse.getUrl(), "UTF-8");
                    FragmentTaxFormPreviewBinding loadableBinding2 = taxFormPreviewFragment.binding;
                    if (loadableBinding2 != null) {
                        // The client is installed before loadUrl, so it is already in place for
                        // the page load started below.
                        WebPageClient client = new WebPageClient(taxFormPreviewFragment);
                        loadableBinding2.webView.setWebViewClient(client);
                        FragmentTaxFormPreviewBinding loadableBinding3 = taxFormPreviewFragment.binding;
                        if (loadableBinding3 != null) {
                            // JavaScript is switched on before the load begins, so the viewer page
                            // is loaded with it enabled.
                            loadableBinding3.webView.getSettings().setJavaScriptEnabled(true);
                            FragmentTaxFormPreviewBinding loadableBinding4 = taxFormPreviewFragment.binding;
                            if (loadableBinding4 != null) {
                                loadableBinding4.webView.loadUrl(e);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Null response: the banner is shown in place of the viewer, and the spinner is
                // hidden because this branch starts no load.
                FragmentTaxFormPreviewBinding loadableBinding5 = taxFormPreviewFragment.binding;
                if (loadableBinding5 != null) {
                    VryBannerView vryEmptyDataView2 = loadableBinding5.taxActionMessage;
                    Intrinsics.checkNotNullExpressionValue(vryEmptyDataView2, "binding.taxActionMessage");
                    ViewVisibilityKt.show(vryEmptyDataView2);
                    FragmentTaxFormPreviewBinding loadableBinding6 = taxFormPreviewFragment.binding;
                    if (loadableBinding6 != null) {
                        ProgressBar spinKitView = loadableBinding6.loadingTaxPdf;
                        Intrinsics.checkNotNullExpressionValue(spinKitView, "binding.loadingTaxPdf");
                        ViewVisibilityKt.hide(spinKitView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (URLEncoder.encode) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
