package unnamed

import android.os.Parcelable
import com.quavora.veryable.R
import com.quavora.veryable.models.op.Op
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The screen a notification opens (its route), as RouteJsonAdapter reads it from the
 * notification's data; handed to the notification router as the "data" extra. titleRes is the
 * router's title for the screen.
 */
sealed class Route : Parcelable {
    @IgnoredOnParcel
    open val titleRes: Int = R.string.app_name

    @Parcelize
    class ClubState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_club }

    @Parcelize
    class StatementsState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_statements }

    @Parcelize
    class PayoutState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_payouts }

    @Parcelize
    data class TransferState(val paymentId: String, val accountId: String) : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_transfer }

    /** A backup bid's push: the op (second) and the bid (third); type tells where it was opened from. */
    @Parcelize
    data class TypedPushState(val second: Int, val third: Int, var type: String? = null) : Route()

    @Parcelize
    class RatingState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_rating }

    @Parcelize
    data class OpDetailsState(val secondary: Int) : Route()

    @Parcelize
    data class ArticleState(val articleId: String) : Route()

    @Parcelize
    data class BoardingPassState(val secondary: Int) : Route()

    @Parcelize
    class ScheduleState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_schedule }

    @Parcelize
    class BackgroundState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_background }

    @Parcelize
    class ApplicationState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_documents }

    @Parcelize
    class ProfileState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_profile }

    @Parcelize
    data class HelpArticleState(val articleId: String) : Route()

    @Parcelize
    class SuspendedState : Route() { @IgnoredOnParcel override val titleRes = R.string.suspension_status_title }

    @Parcelize
    class TitleState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_reinstated }

    @Parcelize
    class MilestoneState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_milestones }

    @Parcelize
    class RewardsState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_rewards }

    /** The ops awaiting attendance; count names the op the push was about. */
    @Parcelize
    data class OpListState(val count: Int?, val ops: List<Op>? = null) : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_attendance }

    /** The Vault application asks for more data (the router blocks back until it is given). */
    @Parcelize
    class AdditionalDataState : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_additional_data }

    /** A bank partner's agreement to accept (the router blocks back until it is accepted). */
    @Parcelize
    data class BankPartnerState(val partnerName: String) : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_agreement }

    /** A chat channel's details. */
    @Parcelize
    data class ChannelState(val channel: ChannelInfo) : Route() { @IgnoredOnParcel override val titleRes = R.string.route_title_channel }
}

/** The name the notification's receiver, service and adapter give the route. */
typealias ScreenState = Route
