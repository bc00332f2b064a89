/*
 * Callback that receives a selected SubSkill together with an integer flags value.
 */
package unnamed;

import com.quavora.veryable.models.skill.SubSkill;

public interface SubSkillListener {
    void onSubSkillSelected(int flags, SubSkill subSkill);
}
