/*
 * Looks up the agreement screen's title, error text, button container and accept and decline
 * buttons by id once, so callers reuse the references instead of searching the tree again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * The views of layout/fragment_agreements that AgreementFragment and AgreementButtonFactory use
 * (looked up by id; the layout has no binding expressions).
 */
public final class FragmentAgreementsBinding {
    public final View root;
    public final TextView titleText;
    public final LinearLayout containerAgreementButtons;
    public final TextView errorText;
    public final VryActionButton acceptButton;
    public final VryActionButton declineButton;

    /**
     * Each field is null when the given view has no descendant with that id, since findViewById
     * returns null then.
     */
    private FragmentAgreementsBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.containerAgreementButtons = root.findViewById(R.id.container_agreement_buttons);
        this.errorText = root.findViewById(R.id.error_text);
        this.acceptButton = root.findViewById(R.id.accept_button);
        this.declineButton = root.findViewById(R.id.decline_button);
    }

    public static FragmentAgreementsBinding bind(View view) {
        return new FragmentAgreementsBinding(view);
    }
}
