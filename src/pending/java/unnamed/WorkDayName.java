/*
 * Shared function that maps a WorkDay to the result of StringOps.transform with argument 2 applied
 * to its enum constant name.
 */
package unnamed;

import com.quavora.veryable.models.op.WorkDay;

import kotlin.jvm.functions.Function1;

public final class WorkDayName extends LambdaBase implements Function1 {
    public static final WorkDayName NAME_OF_DAY = new WorkDayName(1);

    @Override
    public final Object invoke(Object obj) {
        WorkDay workDay = (WorkDay) obj;
        RuntimeChecks.checkNotNullParameter(workDay, "it");
        // name() gives the constant's declared identifier, not a localized label.
        return StringOps.transform(2, workDay.name());
    }

    public WorkDayName(int i) {
        super(i);
    }
}
