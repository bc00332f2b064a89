/*
 * Callback that takes a context and gives the fragment's skills list a linear layout manager built
 * on that context.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutManagerInitializer extends LambdaBase implements Function1 {
    public final ManageSkillsFragment fragment;

    public LayoutManagerInitializer(ManageSkillsFragment manageSkillsFragment) {
        super(1);
        this.fragment = manageSkillsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The context is null-checked and then used to build the layout manager.
        Intrinsics.checkNotNullParameter((Context) obj, "ctx");
        ManageSkillsBinding manageSkillsBinding = this.fragment.binding;
        // The fragment's binding must already be set; if it is null, the call throws an
        // uninitialized-property error naming binding, and the throw after it is never reached.
        if (manageSkillsBinding != null) {
            manageSkillsBinding.skillsRecyclerView.setLayoutManager(new LinearLayoutManager((Context) obj));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
