/*
 * Handles a loaded list of agreements for AgreementFragment. When invoked with the list, it saves
 * the list on the fragment and then adds one view per agreement, each built from an
 * AgreementButtonFactory tied to that agreement and the fragment.
 */
package unnamed;

import com.quavora.veryable.models.onboarding.Agreement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AgreementsCallback extends Lambda implements Function1 {
    public final AgreementFragment fragment;

    public AgreementsCallback(AgreementFragment agreementFragment) {
        super(1);
        this.fragment = agreementFragment;
    }

    @Override
    public final Object invoke(Object agreements) {
        List list = (List) agreements;
        // A null result is ignored, and the fragment keeps its previous list and views.
        if (list != null) {
            AgreementFragment agreementFragment = this.fragment;
            agreementFragment.agreements = list;
            for (Agreement agreement : (List<Agreement>) list) {
                agreementFragment.addAgreementView(new AgreementButtonFactory(agreement, agreementFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
