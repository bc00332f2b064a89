/*
 * Holds the decoded performance payload. The business list, current level, tips, stats, summary
 * and quiz-pass flag are required. The next level, badges, milestone, quiz score and attempt count
 * may be null.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonClass
import com.quavora.veryable.models.badges.Badge
import com.quavora.veryable.models.milestone.Milestone

@JsonClass(generateAdapter = true)
data class Performance(
    val businesses: List<BusinessStats>,
    val currentLevel: CurrentLevelStats,
    val nextLevel: NextLevelStats?,
    val randomTips: List<String>,
    val stats: OverallStats,
    val summary: SummaryStats,
    val recentBadges: List<Badge>?,
    val recentMilestone: Milestone?,
    val latestOperatorQuizScore: Double?,
    val hasPassedOperatorQuiz: Boolean,
    val numOperatorQuizAttempts: Int?
)
