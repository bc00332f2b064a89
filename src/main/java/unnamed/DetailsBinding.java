/*
 * Data-binding class holding typed references to the views of a details screen. It covers seven
 * VryLabelValue rows (amount, date, status, type, balance, fee, total), an empty-data view, a
 * progress bar, a scroll view, title and subtitle text, and an icon. Each reference is assigned
 * once in the constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

public abstract class DetailsBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as its local field count, so this binding tracks no observable
     * variables.
     */
    public static final int NONE = 0;

    public final VryLabelValue amountLabel;

    public final VryLabelValue dateLabel;

    public final VryEmptyDataView emptyView;

    public final AppCompatImageView iconImage;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final VryLabelValue statusLabel;

    public final VryLabelValue totalLabel;

    public final VryLabelValue typeLabel;

    public final VryLabelValue balanceLabel;

    public final VryLabelValue feeLabel;

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * in exactly this sequence. Swapping two VryLabelValue arguments still compiles, but it binds
     * the wrong rows.
     */
    public DetailsBinding(Object bindingComponent, View view, VryLabelValue amountLabel, VryLabelValue dateLabel,
                          ScrollView scrollView, VryLabelValue statusLabel, VryLabelValue typeLabel,
                          VryLabelValue balanceLabel, VryLabelValue feeLabel,
                          VryEmptyDataView emptyView, VryLabelValue totalLabel,
                          ProgressBar progressBar, TextView titleText, AppCompatImageView iconImage, TextView subtitleText) {
        // NONE is 0, meaning no observable fields are registered with the base class.
        super(bindingComponent, view, NONE);
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.scrollView = scrollView;
        this.statusLabel = statusLabel;
        this.typeLabel = typeLabel;
        this.balanceLabel = balanceLabel;
        this.feeLabel = feeLabel;
        this.emptyView = emptyView;
        this.totalLabel = totalLabel;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
