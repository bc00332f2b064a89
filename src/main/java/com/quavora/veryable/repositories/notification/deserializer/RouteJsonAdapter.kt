/*
 * Converts between the flat notification payload and the screen state it opens, as a pair of Moshi
 * adapter methods. Because fromJson takes a RequiredDataNotification, Moshi first reads the JSON
 * into that class and then passes the result here. The object that toJson returns is likewise
 * written by that class's adapter. fromJson chooses a state from routeTo, and toJson builds the
 * payload that carries the route name and ids for a given state.
 */
package com.quavora.veryable.repositories.notification.deserializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.Route as MainScreenState
import java.util.Locale

/**
 * Maps the notification's routeTo value (compared in lower case) to the screen state it opens.
 * Returns null for unknown routes or when the ids a route needs are missing.
 */
class RouteJsonAdapter {
  @FromJson
  fun fromJson(notificationParams: RequiredDataNotification): MainScreenState? {
      // Lowercasing makes the match case-insensitive, so routeTo "Op Detail" selects "op detail";
      // a null routeTo falls to else and gives null.
      return when (notificationParams.routeTo?.lowercase(Locale.getDefault())) {
          "leaderboard" -> MainScreenState.ClubState()
          "vault_statements" -> MainScreenState.StatementsState()
          "payment" -> MainScreenState.PayoutState()
          "vault_transfers" -> if (notificationParams.paymentId != null && notificationParams.accountId != null) {
              MainScreenState.TransferState(notificationParams.paymentId, notificationParams.accountId)
          } else null
          "backupacceptanceconfirmation" -> if (notificationParams.opId != null && notificationParams.bidId != null) {
              MainScreenState.TypedPushState(notificationParams.opId, notificationParams.bidId)
          } else null
          "rating" -> MainScreenState.RatingState()
          "op detail" -> notificationParams.id?.let { MainScreenState.OpDetailsState(it) }
              ?: notificationParams.opId?.let { MainScreenState.OpDetailsState(it) }
          "support" -> notificationParams.articleId?.let { MainScreenState.ArticleState(it) }
          "boarding pass" -> notificationParams.opDayId?.let { MainScreenState.BoardingPassState(it) }
          "schedule" -> MainScreenState.ScheduleState()
          "background check" -> MainScreenState.BackgroundState()
          "documents" -> MainScreenState.ApplicationState()
          "profile" -> MainScreenState.ProfileState()
          "vault_suspectedfraud" -> notificationParams.zendeskArticleId?.let { MainScreenState.HelpArticleState(it) }
          "suspended" -> MainScreenState.SuspendedState()
          "reinstated" -> MainScreenState.TitleState()
          "milestone viewer" -> MainScreenState.MilestoneState()
          "rewards" -> MainScreenState.RewardsState()
          "attendance" -> notificationParams.opId?.let { MainScreenState.OpListState(it, null, 4) }
          else -> null
      }
  }

  /** The notification data that reads back as this state (the first routeTo of its branch above). */
  @ToJson
  fun toJson(state: MainScreenState): RequiredDataNotification {
      // Each id starts as null, so the payload carries only the fields that the chosen branch
      // sets.
      var id: Int? = null; var bidId: Int? = null; var opId: Int? = null; var opDayId: Int? = null
      var articleId: String? = null; var zendeskArticleId: String? = null
      var paymentId: String? = null; var accountId: String? = null
      // The branch both sets the ids the state holds and yields the route name that fromJson
      // matches after lowercasing.
      val routeTo = when (state) {
          is MainScreenState.ClubState -> "leaderboard"
          is MainScreenState.StatementsState -> "vault_statements"
          is MainScreenState.PayoutState -> "payment"
          is MainScreenState.TransferState -> { paymentId = state.paymentId; accountId = state.accountId; "vault_transfers" }
          is MainScreenState.TypedPushState -> { opId = state.second; bidId = state.third; "backupacceptanceconfirmation" }
          is MainScreenState.RatingState -> "rating"
          is MainScreenState.OpDetailsState -> { id = state.secondary; "op detail" }
          is MainScreenState.ArticleState -> { articleId = state.articleId; "support" }
          is MainScreenState.BoardingPassState -> { opDayId = state.secondary; "boarding pass" }
          is MainScreenState.ScheduleState -> "schedule"
          is MainScreenState.BackgroundState -> "background check"
          is MainScreenState.ApplicationState -> "documents"
          is MainScreenState.ProfileState -> "profile"
          is MainScreenState.HelpArticleState -> { zendeskArticleId = state.articleId; "vault_suspectedfraud" }
          is MainScreenState.SuspendedState -> "suspended"
          is MainScreenState.TitleState -> "reinstated"
          is MainScreenState.MilestoneState -> "milestone viewer"
          is MainScreenState.RewardsState -> "rewards"
          is MainScreenState.OpListState -> { opId = state.count; "attendance" }
          // routes that no notification names
          else -> null
      }
      // For a state not listed above, routeTo is null, so reading this payload back through
      // fromJson yields null.
      return RequiredDataNotification(id, bidId, opId, opDayId, articleId, zendeskArticleId, paymentId, accountId, routeTo)
  }
}
