/*
 * Converts Performance to and from a JSON object with eleven named properties. Each property is
 * handed to a delegate adapter that is obtained from the Moshi instance once, at construction.
 * Writing emits every property name in a fixed order and passes each value to its delegate.
 * Reading walks the object once, matches each key against the options table by index, keeps
 * decoded values in local nullable variables, and skips unknown keys. A required property that
 * arrives as JSON null fails at once, a required property never seen fails after the object is
 * closed, and only then is Performance built.
 */
package com.quavora.veryable.models.performance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quavora.veryable.models.badges.Badge
import com.quavora.veryable.models.milestone.Milestone
import com.squareup.moshi.internal.Util as JsonErrors

/**
 * The Moshi instance is used only during construction: every delegate below is fetched once and
 * reused for all reads and writes.
 */
class PerformanceJsonAdapter(moshi: Moshi) : JsonAdapter<Performance>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches 0 to
     * 10 in fromJson depend on this order, so inserting or reordering a name without renumbering
     * those branches routes values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "businesses",
        "currentLevel", "nextLevel", "randomTips", "stats", "summary", "recentBadges",
        "recentMilestone", "latestOperatorQuizScore", "hasPassedOperatorQuiz",
        "numOperatorQuizAttempts"
    )

    /**
     * Requests a List<BusinessStats> type, so Moshi supplies a collection adapter whose elements
     * are handled as BusinessStats.
     */
    private val mutableListOfBusinessStatsAdapter: JsonAdapter<List<BusinessStats>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BusinessStats::class.java
            ),
            emptySet(), "businesses"
        )

    private val currentLevelStatsAdapter: JsonAdapter<CurrentLevelStats> =
        moshi.adapter(
            CurrentLevelStats::class.java,
            emptySet(), "currentLevel"
        )

    /**
     * Typed as nullable, so fromJson stores a null result as is, unlike currentLevelStatsAdapter,
     * whose null result is turned into an error.
     */
    private val nullableNextLevelStatsAdapter: JsonAdapter<NextLevelStats?> =
        moshi.adapter(
            NextLevelStats::class.java, emptySet(),
            "nextLevel"
        )

    private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "randomTips"
        )

    private val overallStatsAdapter: JsonAdapter<OverallStats> =
        moshi.adapter(
            OverallStats::class.java, emptySet(),
            "stats"
        )

    private val summaryStatsAdapter: JsonAdapter<SummaryStats> =
        moshi.adapter(
            SummaryStats::class.java,
            emptySet(), "summary"
        )

    private val nullableMutableListOfBadgeAdapter: JsonAdapter<List<Badge>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Badge::class.java),
            emptySet(), "recentBadges"
        )

    private val nullableMilestoneAdapter: JsonAdapter<Milestone?> =
        moshi.adapter(
            Milestone::class.java, emptySet(),
            "recentMilestone"
        )

    /**
     * javaObjectType requests the boxed Double class, matching the nullable Kotlin property;
     * nullableIntAdapter below does the same for Int.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(), "latestOperatorQuizScore"
        )

    /**
     * Built from Boolean::class.java, the primitive boolean class, unlike the boxed classes used
     * for the nullable number adapters.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, emptySet(),
            "hasPassedOperatorQuiz"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "numOperatorQuizAttempts"
    )

    /**
     * A null Performance is refused outright; writing null needs the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: Performance?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Names are written in the same order as the options table, and each nullable value is
        // still passed to its delegate, which together with the writer decides how a null appears
        // in the output.
        writer.beginObject()
        writer.name("businesses")
        mutableListOfBusinessStatsAdapter.toJson(writer, value_.businesses)
        writer.name("currentLevel")
        currentLevelStatsAdapter.toJson(writer, value_.currentLevel)
        writer.name("nextLevel")
        nullableNextLevelStatsAdapter.toJson(writer, value_.nextLevel)
        writer.name("randomTips")
        mutableListOfStringAdapter.toJson(writer, value_.randomTips)
        writer.name("stats")
        overallStatsAdapter.toJson(writer, value_.stats)
        writer.name("summary")
        summaryStatsAdapter.toJson(writer, value_.summary)
        writer.name("recentBadges")
        nullableMutableListOfBadgeAdapter.toJson(writer, value_.recentBadges)
        writer.name("recentMilestone")
        nullableMilestoneAdapter.toJson(writer, value_.recentMilestone)
        writer.name("latestOperatorQuizScore")
        nullableDoubleAdapter.toJson(writer, value_.latestOperatorQuizScore)
        writer.name("hasPassedOperatorQuiz")
        booleanAdapter.toJson(writer, value_.hasPassedOperatorQuiz)
        writer.name("numOperatorQuizAttempts")
        nullableIntAdapter.toJson(writer, value_.numOperatorQuizAttempts)
        writer.endObject()
    }

    /**
     * Every local starts as null; the in-loop checks reject an explicit null for the required
     * properties, so a required local that is still null after the loop can only mean its key
     * never appeared.
     */
    override fun fromJson(reader: JsonReader): Performance {
        var businesses: List<BusinessStats>? = null
        var currentLevel: CurrentLevelStats? = null
        var nextLevel: NextLevelStats? = null
        var randomTips: List<String>? = null
        var stats: OverallStats? = null
        var summary: SummaryStats? = null
        var recentBadges: List<Badge>? = null
        var recentMilestone: Milestone? = null
        var latestOperatorQuizScore: Double? = null
        var hasPassedOperatorQuiz: Boolean? = null
        var numOperatorQuizAttempts: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch assigns without checking for an earlier value, so a repeated key simply
            // overwrites what was read before.
            when (reader.selectName(options)) {
                // This is the elvis form of the same check the braced branches use: a JSON null
                // for businesses raises unexpectedNull at the current reader position.
                0 -> businesses = mutableListOfBusinessStatsAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull(
                        "businesses", "businesses", reader
                    )

                1 -> {
                    currentLevel = currentLevelStatsAdapter.fromJson(reader)
                    if (currentLevel == null) {
                        throw JsonErrors.unexpectedNull("currentLevel", "currentLevel", reader)
                    }
                }

                // Optional properties keep whatever the delegate returns, so an absent key and a
                // JSON null both leave the value null.
                2 -> nextLevel = nullableNextLevelStatsAdapter.fromJson(reader)
                3 -> randomTips = mutableListOfStringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull(
                        "randomTips", "randomTips", reader
                    )

                4 -> {
                    stats = overallStatsAdapter.fromJson(reader)
                    if (stats == null) {
                        throw JsonErrors.unexpectedNull("stats", "stats", reader)
                    }
                }

                5 -> {
                    summary = summaryStatsAdapter.fromJson(reader)
                    if (summary == null) {
                        throw JsonErrors.unexpectedNull("summary", "summary", reader)
                    }
                }

                6 -> recentBadges = nullableMutableListOfBadgeAdapter.fromJson(reader)
                7 -> recentMilestone = nullableMilestoneAdapter.fromJson(reader)
                8 -> latestOperatorQuizScore = nullableDoubleAdapter.fromJson(reader)
                9 -> {
                    hasPassedOperatorQuiz = booleanAdapter.fromJson(reader)
                    if (hasPassedOperatorQuiz == null) {
                        throw JsonErrors.unexpectedNull(
                            "hasPassedOperatorQuiz", "hasPassedOperatorQuiz", reader
                        )
                    }
                }

                10 -> numOperatorQuizAttempts = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value; an extra key such as "foo": [1, 2] is passed over whole
                    // and reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing-property error is raised only
        // after the whole object has been consumed.
        reader.endObject()
        // Example: an object without a summary key gets through the loop and fails at the summary
        // check below; had summary been present as null, the loop would already have thrown
        // unexpectedNull.
        if (businesses == null) {
            throw JsonErrors.missingProperty("businesses", "businesses", reader)
        }
        if (currentLevel == null) {
            throw JsonErrors.missingProperty("currentLevel", "currentLevel", reader)
        }
        if (randomTips == null) {
            throw JsonErrors.missingProperty("randomTips", "randomTips", reader)
        }
        if (stats == null) {
            throw JsonErrors.missingProperty("stats", "stats", reader)
        }
        if (summary == null) {
            throw JsonErrors.missingProperty("summary", "summary", reader)
        }
        if (hasPassedOperatorQuiz == null) {
            throw JsonErrors.missingProperty(
                "hasPassedOperatorQuiz",
                "hasPassedOperatorQuiz", reader
            )
        }
        // The null checks above smart-cast the required locals to non-null, and the five optional
        // locals pass through unchanged.
        return Performance(
            businesses,
            currentLevel,
            nextLevel,
            randomTips,
            stats,
            summary,
            recentBadges,
            recentMilestone,
            latestOperatorQuizScore,
            hasPassedOperatorQuiz,
            numOperatorQuizAttempts
        )
    }

    /**
     * Describes the adapter as GeneratedJsonAdapter(Performance).
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"Performance"})"
}
