package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screen a notification opens (its route), as RouteJsonAdapter reads it from the
 * notification's data; handed to the notification router as the "data" extra.
 */
sealed class ScreenState : Parcelable {
    @Parcelize
    class ClubState : ScreenState()

    @Parcelize
    class StatementsState : ScreenState()

    @Parcelize
    class PayoutState : ScreenState()

    @Parcelize
    data class TransferState(val paymentId: String, val accountId: String) : ScreenState()

    @Parcelize
    data class TypedPushState(val opId: Int, val bidId: Int) : ScreenState()

    @Parcelize
    class RatingState : ScreenState()

    @Parcelize
    data class OpDetailsState(val opId: Int) : ScreenState()

    @Parcelize
    data class ArticleState(val articleId: String) : ScreenState()

    @Parcelize
    data class BoardingPassState(val opDayId: Int) : ScreenState()

    @Parcelize
    class ScheduleState : ScreenState()

    @Parcelize
    class BackgroundState : ScreenState()

    @Parcelize
    class ApplicationState : ScreenState()

    @Parcelize
    class ProfileState : ScreenState()

    @Parcelize
    data class HelpArticleState(val zendeskArticleId: String) : ScreenState()

    @Parcelize
    class SuspendedState : ScreenState()

    @Parcelize
    class TitleState : ScreenState()

    @Parcelize
    class MilestoneState : ScreenState()

    @Parcelize
    class RewardsState : ScreenState()

    @Parcelize
    data class OpListState(val opId: Int) : ScreenState()
}
