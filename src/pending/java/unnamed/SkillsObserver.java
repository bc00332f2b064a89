/*
 * Handles each emitted value for the profile skills section. It hides the skills shimmer, then
 * hands a non-null list to renderSkills, or for null shows the empty-data view in its error form.
 * The binding is re-read from the fragment before each use, and a null binding is reported through
 * g65.n and ends in a throw.
 */
package unnamed;

import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkillsObserver extends km5 implements Function1 {
    public final EmptyFragment this$0;

    public SkillsObserver(EmptyFragment outerInstance) {
        super(1);
        this.this$0 = outerInstance;
    }

    @Override
    public Object invoke(Object value) {
        List serviceTypes = (List) value;
        EmptyFragment fragment = this.this$0;
        ProfileFragmentBinding binding = fragment.binding;
        if (binding == null) {
            g65.n("binding");
            throw null;
        }

        // 8 is View.GONE. The shimmer is hidden in both branches, and an empty list still goes to
        // renderSkills.
        binding.skillsShimmerParent.setVisibility(8);
        if (serviceTypes != null) {
            fragment.renderSkills(serviceTypes);
        } else {
            binding = fragment.binding;
            if (binding == null) {
                g65.n("binding");
                throw null;
            }

            // 0 is View.VISIBLE. The empty view is shown only for a null value.
            binding.emptySkillsData.setVisibility(0);
            binding = fragment.binding;
            if (binding == null) {
                g65.n("binding");
                throw null;
            }

            VryEmptyDataView emptyView = binding.emptySkillsData;
            ((ProfileViewModel) fragment.viewModel.getValue()).getClass();
            // The error state combines the outline error icon, the error title, the skills error
            // message and the red fill colour attribute, with false as the second argument.
            emptyView.setData(new EmptyStateConfig(com.quavora.veryable.R.drawable.ic_error_outline, com.quavora.veryable.R.string.title_error, com.quavora.veryable.R.string.profile_message_error_skills, com.quavora.veryable.R.attr.colorRedFill), false);
        }

        return Unit.INSTANCE;
    }
}
