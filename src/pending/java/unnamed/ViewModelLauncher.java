/*
 * Given an ItemSelection, starts a SelectionTask for that selection and the held view model, then
 * returns Unit at once without waiting for the task.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelLauncher extends ArityLambda implements Function1 {
    public final ItemViewModel viewModel;
    public ViewModelLauncher(ItemViewModel viewmodel){
        super(1);this.viewModel = viewmodel;
    }
    @Override
    public final Object invoke(Object obj) {
        ItemSelection it = (ItemSelection) obj;
        Intrinsics.f(it, "it");

        ItemViewModel model = this.viewModel;
        // Forces a NullPointerException right away when the view model is null.
        model.getClass();
        // The task runs in the view model's own scope, so it is cancelled when the view model is
        // cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, null, new SelectionTask(model, it, null), 3);
        return Unit.INSTANCE;

    }
}
