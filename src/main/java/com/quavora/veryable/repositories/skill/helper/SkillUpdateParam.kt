/*
 * Skill update request body. operatorId defaults to UserRepo.operatorId as read at the moment the
 * instance is built.
 */
package com.quavora.veryable.repositories.skill.helper

import com.quavora.veryable.repositories.user.UserRepo

data class SkillUpdateParam (
        val operatorId: Int = UserRepo.operatorId,
        val skills: Collection<SkillToUpdate>
)
