/*
 * Handles the result of an account-details request for one payment shown in a payment fragment. On
 * a success that carries account details it hides the empty view and progress bar, shows the
 * scroll view, runs a payment update action, and fills each label from the payment and the
 * account. Any other response, or a success with no data, makes the fragment show its error state.
 * The fragment and payment are fixed at construction, and the fragment's binding field is read
 * again before each view access, so it must be set before this callback runs.
 */
package unnamed;

import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.main.AccountDetails;
import com.quavora.veryable.models.vault.transations.Counterparty;
import com.quavora.veryable.models.vault.transations.Payment;
import com.quavora.veryable.network.errorhandling.ms.MSResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PaymentDetailsBinder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Payment payment;
    public final PaymentFragment owner;

    public PaymentDetailsBinder(PaymentFragment paymentFragment, Payment payment) {
        super(1);
        this.owner = paymentFragment;
        this.payment = payment;
    }

    @Override
    public final Object invoke(Object response) {
        Payment payment;
        int i;
        // The cast is unchecked, so an argument that is not an MSResponse fails with
        // ClassCastException.
        MSResponse mSResponse = (MSResponse) response;
        boolean isSuccess = mSResponse instanceof MSResponse.VSuccess;
        PaymentFragment paymentFragment = this.owner;
        if (isSuccess) {
            // A success without data is treated as unusable and shows the error state below instead
            // of rendering a partial screen.
            AccountDetails accountDetails = (AccountDetails) ((MSResponse.VSuccess) mSResponse).getData();
            if (accountDetails != null) {
                DetailsBinding detailsBinding = paymentFragment.binding;
                // A null binding means the fragment's views are not set up; the lateinit check
                // throws here, and the throw null after it is never reached.
                if (detailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewVisibilityKt.gone(detailsBinding.emptyView);
                DetailsBinding detailsBinding2 = paymentFragment.binding;
                if (detailsBinding2 != null) {
                    ViewVisibilityKt.visible(detailsBinding2.scrollView);
                    DetailsBinding detailsBinding3 = paymentFragment.binding;
                    if (detailsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewVisibilityKt.gone(detailsBinding3.progressBar);
                    // Runs the update action through the fragment's context helper before any
                    // label is filled; the payment is also stored in the local used by the label
                    // code below.
                    FragmentRunKt.runWithContext(paymentFragment, new PaymentUpdateAction(paymentFragment, payment = this.payment));
                    DetailsBinding detailsBinding4 = paymentFragment.binding;
                    if (detailsBinding4 != null) {
                        // totalLabel gets the source text built from the account's last four
                        // digits, dateLabel the amount string, and statusLabel the formatted
                        // creation date.
                        detailsBinding4.totalLabel.setBody(paymentFragment.getString(R.string.transfers_info_source_content, accountDetails.getAccountLastFour()));
                        DetailsBinding detailsBinding5 = paymentFragment.binding;
                        if (detailsBinding5 != null) {
                            detailsBinding5.dateLabel.setBody(payment.getAmountString());
                            DetailsBinding detailsBinding6 = paymentFragment.binding;
                            if (detailsBinding6 != null) {
                                detailsBinding6.statusLabel.setBody(DateFormatter.formatDate(payment.getCreatedAt(), true));
                                DetailsBinding detailsBinding7 = paymentFragment.binding;
                                if (detailsBinding7 != null) {
                                    Counterparty counterparty = payment.getCounterparty();
                                    // A payment without a counterparty gives this label a null
                                    // body instead of skipping it.
                                    detailsBinding7.feeLabel.setBody(counterparty != null ? counterparty.getName() : null);
                                    DetailsBinding detailsBinding8 = paymentFragment.binding;
                                    if (detailsBinding8 != null) {
                                        detailsBinding8.balanceLabel.setBody(payment.getDescription());
                                        DetailsBinding detailsBinding9 = paymentFragment.binding;
                                        if (detailsBinding9 != null) {
                                            // Maps the delivery speed by ordinal: the first
                                            // constant gives the same-day string resource and the
                                            // second the normal one; any other constant throws
                                            // NoWhenBranchMatchedException after the earlier
                                            // labels are already set.
                                            switch (payment.getDeliverySpeedType().ordinal()) {
                                                case 0:
                                                    i = R.string.transfers_same_day;
                                                    break;
                                                case 1:
                                                    i = R.string.transfers_normal;
                                                    break;
                                                default:
                                                    throw new NoWhenBranchMatchedException();
                                            }
                                            // Unlike the other labels, this body is a boxed string
                                            // resource id, not resolved text.
                                            detailsBinding9.typeLabel.setBody(Integer.valueOf(i));
                                            DetailsBinding detailsBinding10 = paymentFragment.binding;
                                            if (detailsBinding10 != null) {
                                                detailsBinding10.amountLabel.setBody(payment.getAddenda());
                                                return Unit.INSTANCE;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any binding read inside the nested block came back null.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when the second binding read came back null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentFragment.showErrorState();
            return Unit.INSTANCE;
        }
        // A non-success response leads to the same error state as a success with no data.
        paymentFragment.showErrorState();
        return Unit.INSTANCE;
    }
}
