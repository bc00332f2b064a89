/*
 * Callback run with the fragment's certificate list. A non-null list is stored on the fragment's
 * certificate view model, the fragment's isViewCreated flag is set, and showCertificatesIfReady is
 * called. A null list shows the empty state instead. The function always returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListUpdateCallback extends LambdaBase implements Function1 {
    public final ManageCertificateFragment fragment;

    public ListUpdateCallback(ManageCertificateFragment manageCertificateFragment) {
        super(1);
        this.fragment = manageCertificateFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ManageCertificateFragment manageCertificateFragment = this.fragment;
        if (list != null) {
            int initMarker = ManageCertificateFragment.initMarker;
            CertificateViewModel certificateViewModel = manageCertificateFragment.getCertificateViewModel();
            certificateViewModel.getClass();
            certificateViewModel.certificates = list;
            // The flag is set before showCertificatesIfReady runs on the next line.
            manageCertificateFragment.isViewCreated = true;
            ManageCertificateFragment.showCertificatesIfReady(manageCertificateFragment);
        } else {
            // Only a null list ends here; an empty but non-null list still takes the branch above.
            ManageCertificateFragment.showEmptyState(manageCertificateFragment);
        }
        return Unit.INSTANCE;
    }
}
