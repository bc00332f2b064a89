/*
 * Abstract base holding view references for a form: two action buttons, an empty-data view, title
 * and subtitle texts, two linear layouts, a scroll view, two chip groups with three chips, a
 * loading indicator and three switches. Subclasses pass in the views they have found, and the
 * constructor stores each one in a final field, so the references cannot change after
 * construction. The 0 given to ViewDataBinding is its local field count, meaning this binding
 * observes no fields for change.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Name: OnboardingFormBinding
 * <p>
 * Description: Binding class for a form layout. This class holds the
 * view references for the buttons, texts, switches and chips of the form.
 * </p>
 */
public abstract class OnboardingFormBinding2 extends ViewDataBinding {

    public final VryActionButton primaryButton;

    public final VryActionButton secondaryButton;

    public final VryEmptyDataView emptyView;

    public final TextView titleText;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final TextView subtitleText;

    public final ScrollView scrollView;

    public final ChipGroup chipGroup;

    /**
     * Loading indicator; the constructor takes it as spinKitView.
     */
    public final SpinKitView loadingView;

    /**
     * Three switches, stored in the same order they are passed to the constructor.
     */
    public final SwitchCompat enableSwitch;
    public final SwitchCompat notifySwitch;
    public final SwitchCompat reminderSwitch;

    public final Chip chipOne;
    public final ChipGroup secondChipGroup;
    public final Chip chipTwo;
    public final Chip chipThree;

    /**
     * Parameters are positional, so a caller that swaps two views of the same type, such as the
     * two buttons or the two chip groups, gets no compile error and only wrong field contents. The
     * emptyDataView, title, subtitle and spinKitView parameters go to emptyView, titleText,
     * subtitleText and loadingView.
     */
    public OnboardingFormBinding2(Object component, View view, VryActionButton primaryButton, VryActionButton secondaryButton, VryEmptyDataView emptyDataView,
            TextView title, LinearLayout firstLayout, LinearLayout secondLayout, TextView subtitle, ScrollView scrollView,
            ChipGroup chipGroup, SpinKitView spinKitView,
            SwitchCompat enableSwitch, SwitchCompat notifySwitch, SwitchCompat reminderSwitch,
            Chip chipOne, ChipGroup secondChipGroup, Chip chipTwo, Chip chipThree) {
        // Zero is passed as the first argument of ViewDataBinding.
        super(component, view, 0);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emptyView = emptyDataView;
        this.titleText = title;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.subtitleText = subtitle;
        this.scrollView = scrollView;
        this.chipGroup = chipGroup;
        this.loadingView = spinKitView;
        this.enableSwitch = enableSwitch;
        this.notifySwitch = notifySwitch;
        this.reminderSwitch = reminderSwitch;
        this.chipOne = chipOne;
        this.secondChipGroup = secondChipGroup;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
    }

    public static final int DEFAULT_FLAGS = 0;

}
