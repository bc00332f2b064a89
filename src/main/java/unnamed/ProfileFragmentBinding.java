/*
 * Data-binding base class exposing the profile layout's views as public final fields. bind turns
 * an inflated fragment_profile view into this type. Most views come in through the constructor
 * from the binding built for the layout. Two more are looked up in the root by id when the object
 * is built.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views of layout/fragment_profile under the names the profile screen (EmptyFragment) reads;
 * FragmentProfileBinding builds it.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
    public final VryActionButton buttonDrugScreenLearnMore;
    public final VryActionButton buttonManageAccount;
    public final VryEmptyDataView emptySkillsData;
    public final TextView textName;
    public final LinearLayout layoutManageCert;
    public final LinearLayout layoutManageIndustries;
    public final TextView textCityState;
    public final ScrollView scrollView;
    public final ChipGroup layoutSkills;
    public final SpinKitView progressSkills;
    public final SwitchCompat switchSpanishSpeaking;
    public final SwitchCompat switchStudent;
    public final SwitchCompat switchVeteran;
    public final Chip themeDark;
    public final ChipGroup radioGroupTheme;
    public final Chip themeLight;
    public final Chip themeSystem;
    /** The values and skills buttons that EmptyFragment reads (looked up by id). */
    public final View buttonValues;
    public final View buttonSkills;

    /**
     * Takes each view from the binding built for the layout. The view arguments must match the
     * layout or the fields will point at the wrong views.
     */
    protected ProfileFragmentBinding(Object bindingComponent, View root, VryActionButton buttonDrugScreenLearnMore,
            VryActionButton buttonManageAccount, VryEmptyDataView emptySkillsData, TextView textName,
            LinearLayout layoutManageCert, LinearLayout layoutManageIndustries, TextView textCityState, ScrollView scrollView,
            ChipGroup layoutSkills, SpinKitView progressSkills, SwitchCompat switchSpanishSpeaking, SwitchCompat switchStudent,
            SwitchCompat switchVeteran, Chip themeDark, ChipGroup radioGroupTheme, Chip themeLight, Chip themeSystem) {
        // Zero means the binding observes no local fields.
        super(bindingComponent, root, 0);
        this.buttonDrugScreenLearnMore = buttonDrugScreenLearnMore;
        this.buttonManageAccount = buttonManageAccount;
        this.emptySkillsData = emptySkillsData;
        this.textName = textName;
        this.layoutManageCert = layoutManageCert;
        this.layoutManageIndustries = layoutManageIndustries;
        this.textCityState = textCityState;
        this.scrollView = scrollView;
        this.layoutSkills = layoutSkills;
        this.progressSkills = progressSkills;
        this.switchSpanishSpeaking = switchSpanishSpeaking;
        this.switchStudent = switchStudent;
        this.switchVeteran = switchVeteran;
        this.themeDark = themeDark;
        this.radioGroupTheme = radioGroupTheme;
        this.themeLight = themeLight;
        this.themeSystem = themeSystem;
        // Looked up once here rather than passed in. If the layout has no such id the field stays
        // null, so readers must handle null.
        this.buttonValues = root.findViewById(R.id.button_values);
        this.buttonSkills = root.findViewById(R.id.button_skills);
    }

    /**
     * The view must be the root of fragment_profile. The cast holds only when the binding made for
     * that layout is a ProfileFragmentBinding.
     */
    public static ProfileFragmentBinding bind(View view) {
        return (ProfileFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
    }
}
