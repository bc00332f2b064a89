/*
 * Composable content lambda for a dropdown menu item. Each time it is invoked, it either lets the
 * composer skip the work or draws a menu icon from the current value of an observable icon model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuItemContent extends Lambda implements Function3 {
    public final ObservableValue<IconModel> iconState;

    public DropdownMenuItemContent(ObservableValue<? extends IconModel> observableValue) {
        super(3);
        this.iconState = (ObservableValue<IconModel>) observableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierFactory DropdownMenuItem = (ModifierFactory) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(DropdownMenuItem, "$this$DropdownMenuItem");
        if ((intValue & 81) == 16 && composer.i()) {
            composer.E();
        } else {
            // The icon model is read on every invocation, so the icon drawn always matches the
            // observable's current value.
            IconComposables.MenuIcon(this.iconState.getValue(), null, null, composer, 8, 3);
        }
        return Unit.INSTANCE;
    }
}
