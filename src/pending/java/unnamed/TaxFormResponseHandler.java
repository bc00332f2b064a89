package unnamed;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quavora.veryable.models.taxform.TaxFormResponse;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the tax form in the web view when a response arrives, or the error view when it is null.
 */
public final class TaxFormResponseHandler extends LambdaBase implements Function1 {
    public final TaxFormPreviewFragment fragment;

    public TaxFormResponseHandler(TaxFormPreviewFragment fragmentInstance) {
        super(1);
        this.fragment = fragmentInstance;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            TaxFormResponse taxFormResponse = (TaxFormResponse) obj;
            TaxFormPreviewFragment taxFormPreviewFragment = this.fragment;
            if (taxFormResponse != null) {
                LoadableBinding loadableBinding = taxFormPreviewFragment.binding;
                if (loadableBinding != null) {
                    VryEmptyDataView vryEmptyDataView = loadableBinding.errorView;
                    Intrinsics.e(vryEmptyDataView, "binding.errorView");
                    ViewAndMapUtilsKt.hide(vryEmptyDataView);
                    // The form URL is percent-encoded as UTF-8 so that its own query characters
                    // stay inside the outer url parameter. For example "a b&c" becomes "a+b%26c".
                    String e = Strings.concat("https://docs.google.com/gview?embedded=true&url=", URLEncoder.encode(taxFormResponse.getUrl(), "UTF-8"));
                    LoadableBinding loadableBinding2 = taxFormPreviewFragment.binding;
                    if (loadableBinding2 != null) {
                        // The client is set before loadUrl so that this load's callbacks reach it.
                        WebPageClient client = new WebPageClient(taxFormPreviewFragment);
                        loadableBinding2.webView.setWebViewClient(client);
                        LoadableBinding loadableBinding3 = taxFormPreviewFragment.binding;
                        if (loadableBinding3 != null) {
                            // JavaScript is switched on before the page loads, not after.
                            loadableBinding3.webView.getSettings().setJavaScriptEnabled(true);
                            LoadableBinding loadableBinding4 = taxFormPreviewFragment.binding;
                            if (loadableBinding4 != null) {
                                loadableBinding4.webView.loadUrl(e);
                            } else {
                                Intrinsics.n("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.n("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.n("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.n("binding");
                    throw null;
                }
            } else {
                // Null response: the error view is shown and the loader hidden, and nothing is
                // loaded.
                LoadableBinding loadableBinding5 = taxFormPreviewFragment.binding;
                if (loadableBinding5 != null) {
                    VryEmptyDataView vryEmptyDataView2 = loadableBinding5.errorView;
                    Intrinsics.e(vryEmptyDataView2, "binding.errorView");
                    ViewAndMapUtilsKt.show(vryEmptyDataView2);
                    LoadableBinding loadableBinding6 = taxFormPreviewFragment.binding;
                    if (loadableBinding6 != null) {
                        SpinKitView spinKitView = loadableBinding6.loader;
                        Intrinsics.e(spinKitView, "binding.loader");
                        ViewAndMapUtilsKt.hide(spinKitView);
                    } else {
                        Intrinsics.n("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.n("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including the checked one from URLEncoder, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (URLEncoder.encode) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
