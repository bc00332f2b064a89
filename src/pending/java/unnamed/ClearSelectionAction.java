/*
 * No-argument action bound to a SelectionViewModel that toggles its selection state. It reads the
 * current selected list and writes back either the full item set or the NoItems value.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction extends LambdaBase implements Function0 {
    public final SelectionViewModel viewModel;

    public ClearSelectionAction(SelectionViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SelectionState state = this.viewModel.selectionState;
        // The stored value is cast to List and isEmpty is called on it, so the state must hold a
        // non-null list here.
        List list = (List) state.selectedItems.getValue();
        // Selects everything when nothing is selected, otherwise clears the selection
        state.selectedItems.setValue(list.isEmpty() ? state.allItems : NoItems.INSTANCE);
        return Unit.INSTANCE;
    }
}
