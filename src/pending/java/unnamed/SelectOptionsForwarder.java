/*
 * Forwards one chosen list of SelectOption values to two listeners in turn: the handler given at
 * construction, then the onOptionsSelected listener of the target field, which must be a
 * FormField.Select.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes selected options first to the handler, then to the field's own listener.
 */
public final class SelectOptionsForwarder extends LambdaBase implements Function1 {
    public final Function1<List<SelectOption>, Unit> onSelected;
    public final FormField<Object> target;

    public SelectOptionsForwarder(OptionsSelectedHandler handler, FormField formField) {
        super(1);
        this.onSelected = (Function1) handler;
        this.target = formField;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<SelectOption> list = (List) obj;
        // A null list fails this check, so neither listener runs.
        Intrinsics.f(list, "selectOptions");
        // If this handler throws, the field's own listener is never reached.
        this.onSelected.invoke(list);
        ((FormField.Select) this.target).onOptionsSelected.invoke(list);
        return Unit.INSTANCE;
    }
}
