/*
 * An abstract view binding for a work-week layout that holds ten label TextViews and the
 * VryWorkWeekLayout, all assigned once in the constructor and exposed as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quavora.veryable.utilities.reusable.VryWorkWeekLayout;

public abstract class WorkWeekBinding extends baseWorkWeekBinding {
    public final TextView eighthLabel;
    public final TextView firstLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView ninthLabel;
    public final TextView secondLabel;
    public final TextView seventhLabel;
    public final TextView sixthLabel;
    public final TextView tenthLabel;
    public final TextView thirdLabel;
    public final VryWorkWeekLayout workWeekLayout;

    /**
     * The labels arrive in first-to-tenth order, unlike the field declarations above, so callers
     * must pass them in that order.
     */
    public WorkWeekBinding(Object _bindingComponent, View _root, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel, VryWorkWeekLayout workWeekLayout) {
        super(0, _root, _bindingComponent);

        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.workWeekLayout = workWeekLayout;
    }
}
