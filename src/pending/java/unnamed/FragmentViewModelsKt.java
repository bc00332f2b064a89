/*
 * Creates a ViewModelLazy for a fragment's view-model class after null-checking both. The first,
 * third and second producer functions are passed in that order.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;

public final class FragmentViewModelsKt {
    public static final ViewModelLazy fragmentViewModels(Fragment fragment, KClass kClass, Function0 function0, Function0 function02, Function0 function03) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(kClass, "viewModelClass");
        return new ViewModelLazy(kClass, function0, function03, function02);
    }
}
