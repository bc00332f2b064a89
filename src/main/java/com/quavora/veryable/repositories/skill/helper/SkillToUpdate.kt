/*
 * Pairs an opskillId with an opskilllevelId for one entry of a skill update request.
 */
package com.quavora.veryable.repositories.skill.helper

data class SkillToUpdate(
        val opskillId: Int,
        val opskilllevelId: Int
)
