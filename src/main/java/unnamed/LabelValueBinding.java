/*
 * Data-binding class that exposes four VryLabelValue views of one layout as final fields. The
 * constructor hands the root view to ViewDataBinding with a local field count of zero, so no
 * observable fields are tracked.
 */
package unnamed;

import android.view.View;

import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

public abstract class LabelValueBinding extends androidx.databinding.ViewDataBinding {
    public static final int BINDING_ID;
    public final VryLabelValue detailLabel;
    public final VryLabelValue footerLabel;
    public final VryLabelValue subtitleLabel;
    public final VryLabelValue titleLabel;

    static {
        BINDING_ID = 0;
    }

    /**
     * Arguments map in title, subtitle, detail, footer order.
     */
    public LabelValueBinding(Object bindingComponent, View view, VryLabelValue vryLabelValue, VryLabelValue vryLabelValue2, VryLabelValue vryLabelValue3, VryLabelValue vryLabelValue4) {
        super(bindingComponent, view, 0);
        this.titleLabel = vryLabelValue;
        this.subtitleLabel = vryLabelValue2;
        this.detailLabel = vryLabelValue3;
        this.footerLabel = vryLabelValue4;
    }
}
