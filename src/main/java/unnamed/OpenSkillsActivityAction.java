/*
 * Builds and launches the skills-management screen when given a Context. It puts the stored
 * category as a parcelable extra under the key "skill" on an Intent for ManageSkillsActivity, then
 * launches that Intent through the host fragment's pickSkillsLauncher, so any result goes back to
 * that launcher. It always returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavora.veryable.features.skills.ManageSkillsActivity;
import com.quavora.veryable.models.skill.SkillsCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenSkillsActivityAction extends Lambda implements Function1 {
    public final SkillsCategory category;
    public final OnBoardingSkillsFragment host;

    public OpenSkillsActivityAction(SkillsCategory skillsCategory, OnBoardingSkillsFragment onBoardingSkillsFragment) {
        super(1);
        this.category = skillsCategory;
        this.host = onBoardingSkillsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The generic entry point casts its argument to Context, so any other argument type throws
        // ClassCastException before an Intent is built.
        return this.invoke((Context) value);
    }

    private Unit invoke(Context ctx) {
        Intent intent = new Intent(ctx, ManageSkillsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("skill", category);
        intent.putExtras(bundle);
        host.pickSkillsLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
