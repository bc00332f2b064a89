package com.quavora.veryable.repositories.notification.deserializer

import com.squareup.moshi.FromJson
import unnamed.MainScreenState
import java.util.Locale

/**
 * Maps the notification's routeTo value (compared in lower case) to the screen state it opens.
 * Returns null for unknown routes or when the ids a route needs are missing.
 */
class RouteJsonAdapter {
  /**
   * Routes that carry ids return null when the id they use is missing, as with support without
   * articleId.
   */
  @FromJson
  fun fromJson(notificationParams: RequiredDataNotification): MainScreenState? {
      // The default locale is used for lowercasing, so a routeTo such as "Leaderboard" matches
      // "leaderboard"; a missing routeTo falls to the else branch and gives null.
      return when (notificationParams.routeTo?.lowercase(Locale.getDefault())) {
          "leaderboard" -> MainScreenState.ClubState()
          "vault_statements" -> MainScreenState.StatementsState()
          "payment" -> MainScreenState.PayoutState()
          "vault_transfers" -> if (notificationParams.paymentId != null && notificationParams.accountId != null) {
              // Both paymentId and accountId are required; if either is null no screen is opened.
              MainScreenState.TransferState(notificationParams.paymentId, notificationParams.accountId)
          } else null
          "backupacceptanceconfirmation" -> if (notificationParams.opId != null && notificationParams.bidId != null) {
              // Needs both opId and bidId, otherwise null.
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
          "attendance" -> notificationParams.opId?.let { MainScreenState.OpListState(it) }
          else -> null
      }
  }
}
