/*
 * Models the screens a caller can open as parcelable states: each nested class carries a string
 * resource for its title plus whatever arguments that screen needs, and isExternal picks out three
 * of them. Every state writes its fields to a Parcel in a fixed order, and its own Creator reads
 * them back in that order. A 0/1 flag goes before each nullable nested object, and nested
 * parcelables are written inline. Convenience constructors fill in default titles. The mask
 * constructors drop optional arguments by bit and then call the full constructor, which is also
 * the one the Creators use.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavora.veryable.R;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.models.suspension.Suspension;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Base type for the parcelable screen states below; each subclass carries its own CREATOR and
 * parcel layout, so a state must be read back through the CREATOR of its own class.
 */
public class Route implements Parcelable {
    /**
     * Typed as a creator of Route, but it only ever builds a bare Route with no fields, whichever
     * class wrote the parcel.
     */
    public static final Parcelable.Creator<Route> CREATOR = new StateCreator();

    /**
     * True only for help-article, statements and transfer states; every other subclass, and a bare
     * Route, reports false.
     */
    public final boolean isExternal() {
        // Every nested state is final, so only instances of exactly these three classes match; an
        // ArticleState, for example, gives false even though it also holds an article id.
        return this instanceof HelpArticleState
                || this instanceof StatementsState
                || this instanceof TransferState;
    }

    @Override
    public final int describeContents() {
        // Final, so every state reports 0, meaning no special objects such as file descriptors are
        // flagged.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Throws when out is null, before anything is written; every writeToParcel and
        // createFromParcel below starts with the same guard.
        Intrinsics.checkNotNullParameter(out, "out");
        // A bare Route writes a single int; StateCreator reads and discards exactly that
        // one int, so both sides must change together.
        out.writeInt(1);
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class ApplicationState extends Route {
        /**
         * Hides Route.CREATOR with a creator for this class, so a parcel written with
         * writeParcelable, which records the class, is rebuilt as an ApplicationState rather than
         * a bare Route.
         */
        public static final Parcelable.Creator<ApplicationState> CREATOR = new Creator();
        /**
         * A string resource id used as the title. Since the Creator goes through the int
         * constructor, a non-default title also survives a round trip; for example,
         * ApplicationState(R.string.club_title) comes back holding that id.
         */
        public final int titleRes;

        public ApplicationState() {
            this(R.string.vault_application);
        }

        // Default-argument constructor; the argument is ignored.
        public ApplicationState(Object marker) {
            this(R.string.vault_application);
        }

        /**
         * The only constructor that takes a title; the no-argument and marker forms both call it
         * with R.string.vault_application.
         */
        public ApplicationState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // This one int is the state's whole parcel data; the class itself is recorded by
            // Parcel when the state is written with writeParcelable, not here.
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back exactly the single int written by writeToParcel.
                return new ApplicationState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                // Lets Parcel create typed arrays of this state; a size of 3 gives an array of
                // three nulls for the reader to fill.
                return new ApplicationState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class BackgroundState extends Route {
        public static final Parcelable.Creator<BackgroundState> CREATOR = new Creator();
        /**
         * Written as is and read back as is, with no check that the int names a string, so the
         * title after a round trip is exactly the id that was written.
         */
        public final int titleRes;

        /**
         * The no-argument and marker forms both end in the int constructor with
         * R.string.on_status_background.
         */
        public BackgroundState() {
            this(R.string.on_status_background);
        }

        // Default-argument constructor; the argument is ignored.
        public BackgroundState(Object marker) {
            this(R.string.on_status_background);
        }

        public BackgroundState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each creator builds only its own class, so the same one-int data read through
                // ClubState.CREATOR would give a ClubState holding that int; the class recorded in
                // the parcel is what picks this creator.
                return new BackgroundState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new BackgroundState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class ClubState extends Route {
        public static final Parcelable.Creator<ClubState> CREATOR = new Creator();
        /**
         * Defaults to R.string.club_title from the no-argument and marker constructors; any other
         * id can be given to the int constructor.
         */
        public final int titleRes;

        public ClubState() {
            this(R.string.club_title);
        }

        // Default-argument constructor; the argument is ignored.
        public ClubState(Object marker) {
            this(R.string.club_title);
        }

        public ClubState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Builds a ClubState from whatever int comes next, so the title lines up only when
                // the data was written by ClubState.writeToParcel.
                return new ClubState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new ClubState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class PayoutState extends Route {
        public static final Parcelable.Creator<PayoutState> CREATOR = new Creator();
        /**
         * Defaults to R.string.title_payout; the parcelled value goes back through the int
         * constructor unchanged.
         */
        public final int titleRes;

        public PayoutState() {
            this(R.string.title_payout);
        }

        // Default-argument constructor; the argument is ignored.
        public PayoutState(Object marker) {
            this(R.string.title_payout);
        }

        public PayoutState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One readInt consumes exactly the one int that was written, leaving the parcel
                // positioned at whatever the caller wrote next.
                return new PayoutState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new PayoutState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class ProfileState extends Route {
        public static final Parcelable.Creator<ProfileState> CREATOR = new Creator();
        /**
         * Defaults to R.string.profile_title, with the same one-int round trip as the other
         * title-only states.
         */
        public final int titleRes;

        public ProfileState() {
            this(R.string.profile_title);
        }

        // Default-argument constructor; the argument is ignored.
        public ProfileState(Object marker) {
            this(R.string.profile_title);
        }

        public ProfileState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ProfileState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new ProfileState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class RatingState extends Route {
        public static final Parcelable.Creator<RatingState> CREATOR = new Creator();
        /**
         * Defaults to R.string.rating_experience_title; isExternal reports false for it.
         */
        public final int titleRes;

        public RatingState() {
            this(R.string.rating_experience_title);
        }

        // Default-argument constructor; the argument is ignored.
        public RatingState(Object marker) {
            this(R.string.rating_experience_title);
        }

        public RatingState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RatingState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new RatingState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class RewardsState extends Route {
        public static final Parcelable.Creator<RewardsState> CREATOR = new Creator();
        /**
         * Defaults to R.string.rewards_title; it is not one of the external states.
         */
        public final int titleRes;

        public RewardsState() {
            this(R.string.rewards_title);
        }

        // Default-argument constructor; the argument is ignored.
        public RewardsState(Object marker) {
            this(R.string.rewards_title);
        }

        public RewardsState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RewardsState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new RewardsState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class ScheduleState extends Route {
        public static final Parcelable.Creator<ScheduleState> CREATOR = new Creator();
        /**
         * Defaults to R.string.title_schedule from the no-argument and marker constructors.
         */
        public final int titleRes;

        public ScheduleState() {
            this(R.string.title_schedule);
        }

        // Default-argument constructor; the argument is ignored.
        public ScheduleState(Object marker) {
            this(R.string.title_schedule);
        }

        public ScheduleState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ScheduleState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new ScheduleState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource; unlike its siblings it has no ignored-argument
     * constructor.
     */
    public static final class AdditionalDataState extends Route {
        public static final Parcelable.Creator<AdditionalDataState> CREATOR = new Creator();
        public final int titleRes;

        /**
         * Gives R.string.vault_additional_data_title; with no marker form, only this and the int
         * constructor build the state.
         */
        public AdditionalDataState() {
            this(R.string.vault_additional_data_title);
        }

        public AdditionalDataState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Uses the int constructor rather than the default one, so the written title is
                // kept.
                return new AdditionalDataState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new AdditionalDataState[size];
            }
        }
    }

    /**
     * Parcel layout is one string, the article id; the constructor rejects null through
     * Intrinsics.f.
     */
    public static final class ArticleState extends Route {
        public static final Parcelable.Creator<ArticleState> CREATOR = new Creator();
        /**
         * Never null once built, since the constructor checks it, so writeToParcel always writes a
         * real string.
         */
        public final String articleId;

        public ArticleState(String articleId) {
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            this.articleId = articleId;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The id is the only data written; readString in the Creator returns the same text.
            out.writeString(articleId);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A parcel holding a null string here fails the null check in the constructor.
                return new ArticleState(parcel.readString());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new ArticleState[size];
            }
        }
    }

    /**
     * Parcel layout is the title int followed by a nullable partner name string.
     */
    public static final class BankPartnerState extends Route {
        public static final Parcelable.Creator<BankPartnerState> CREATOR = new Creator();
        public final int titleRes;
        /**
         * May be null: writeString records a null and readString returns it, so a missing name
         * survives a round trip, unlike the article ids, whose constructors reject null.
         */
        public final String partnerName;

        public BankPartnerState() {
            // Mask 3 has bit 2 set, so the partner name is left null.
            this(null, 3);
        }

        // Default-argument constructor: bit 2 of mask leaves the partner name unset.
        public BankPartnerState(String partnerName, int mask) {
            // The title is always the bank-partner default here; only the name comes from the
            // caller, e.g. mask 0 keeps it and mask 2 drops it.
            this(R.string.vault_new_bank_partner, (mask & 2) != 0 ? null : partnerName);
        }

        /**
         * Used by the Creator, so a parcelled title other than R.string.vault_new_bank_partner is
         * kept as written.
         */
        public BankPartnerState(int titleRes, String partnerName) {
            this.titleRes = titleRes;
            this.partnerName = partnerName;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Write order is title then name, and the Creator reads in that same order.
            out.writeInt(titleRes);
            // A null name is written as null and read back as null.
            out.writeString(partnerName);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the title, then the name, the order writeToParcel used; swapping the
                // writes without the reads would make the reader take the title int as the start
                // of the string.
                return new BankPartnerState(parcel.readInt(), parcel.readString());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new BankPartnerState[size];
            }
        }
    }

    /**
     * Counted as external by isExternal; parcel layout is the article id string alone.
     */
    public static final class HelpArticleState extends Route {
        public static final Parcelable.Creator<HelpArticleState> CREATOR = new Creator();
        /**
         * Same one-string layout as ArticleState but a distinct class: this one counts as external
         * and ArticleState does not.
         */
        public final String articleId;

        public HelpArticleState(String zendeskArticleId) {
            Intrinsics.checkNotNullParameter(zendeskArticleId, "zendeskArticleId");
            this.articleId = zendeskArticleId;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(articleId);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read back fails the constructor's null check.
                return new HelpArticleState(parcel.readString());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new HelpArticleState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class MilestoneState extends Route {
        public static final Parcelable.Creator<MilestoneState> CREATOR = new Creator();
        /**
         * Defaults to R.string.journey_header_milestone from the no-argument and marker
         * constructors.
         */
        public final int titleRes;

        public MilestoneState() {
            this(R.string.journey_header_milestone);
        }

        // Default-argument constructor; the argument is ignored.
        public MilestoneState(Object marker) {
            this(R.string.journey_header_milestone);
        }

        public MilestoneState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MilestoneState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new MilestoneState[size];
            }
        }
    }

    /**
     * Parcel layout is two ints, primary then secondary, read back in the same order.
     */
    public static final class BoardingPassState extends Route {
        public static final Parcelable.Creator<BoardingPassState> CREATOR = new Creator();
        /**
         * primary is R.string.boarding_pass_title when the state is built from the one-int
         * constructor; both ints are restored exactly, so (title, 42) comes back as (title, 42).
         */
        public final int primary;
        public final int secondary;

        public BoardingPassState(int secondary) {
            // Supplies the boarding-pass title as primary; the caller provides only secondary.
            this(R.string.boarding_pass_title, secondary);
        }

        public BoardingPassState(int primary, int secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(primary);
            out.writeInt(secondary);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first readInt fills primary and
                // the second fills secondary, matching the write order.
                return new BoardingPassState(parcel.readInt(), parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new BoardingPassState[size];
            }
        }
    }

    /**
     * Parcel layout is the title int followed by the channel's own parcel data, so the channel
     * must not be null.
     */
    public static final class ChannelState extends Route {
        public static final Parcelable.Creator<ChannelState> CREATOR = new Creator();
        public final int titleRes;
        public final ChannelInfo channel;

        public ChannelState(int titleRes, ChannelInfo channelInfo) {
            Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
            // Runs after the null check, so a built ChannelState always holds a channel.
            this.titleRes = titleRes;
            this.channel = channelInfo;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
            // The channel writes inline with no null marker, and the Creator reads it straight
            // after the title.
            channel.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // ChannelInfo's creator reads the channel's own fields from just after the title,
                // and its result still passes through the constructor's null check.
                return new ChannelState(parcel.readInt(), ChannelInfo.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(final int size) {
                return new ChannelState[size];
            }
        }
    }

    /**
     * Parcel layout is one int, the title resource.
     */
    public static final class TitleState extends Route {
        public static final Parcelable.Creator<TitleState> CREATOR = new Creator();
        /**
         * Defaults to R.string.suspension_status_title; like AdditionalDataState, it has no marker
         * constructor.
         */
        public final int titleRes;

        public TitleState() {
            this(R.string.suspension_status_title);
        }

        public TitleState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Restores the exact title id that was written, which may differ from the
                // suspension status default.
                return new TitleState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new TitleState[size];
            }
        }
    }

    /**
     * Creator for a bare Route: it consumes the one int that the base writeToParcel writes
     * and returns a fresh base instance.
     */
    public static final class StateCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is dropped; it is read only to keep the parcel position aligned.
            parcel.readInt();
            return new Route();
        }

        @Override
        public final Object[] newArray(final int size) {
            // Sizes arrays of the base type only; each subclass sizes its own arrays through its
            // own creator.
            return new Route[size];
        }
    }

    /**
     * Parcel layout is two ints, primary then secondary.
     */
    public static final class OpDetailsState extends Route {
        public static final Parcelable.Creator<OpDetailsState> CREATOR = new Creator();
        /**
         * Same two-int layout as BoardingPassState, but the one-int constructor puts
         * R.string.op_details_title in primary.
         */
        public final int primary;
        public final int secondary;

        public OpDetailsState(int secondary) {
            // Example: OpDetailsState(7) holds primary = R.string.op_details_title and secondary =
            // 7, and writes those two ints in that order.
            this(R.string.op_details_title, secondary);
        }

        public OpDetailsState(int primary, int secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(primary);
            out.writeInt(secondary);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are read left to right: primary first, then secondary.
                return new OpDetailsState(parcel.readInt(), parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new OpDetailsState[size];
            }
        }
    }

    /**
     * Parcel layout: title int, then a 0/1 flag with an optional count, then a 0/1 flag with a
     * list size and that many Ops.
     */
    public static final class OpListState extends Route {
        public static final Parcelable.Creator<OpListState> CREATOR = new Creator();
        public final int titleRes;
        /**
         * count and ops may each be null, and the parcel keeps a null count apart from zero and a
         * null list apart from an empty one.
         */
        public final Integer count;
        public final List<Op> ops;

        public OpListState() {
            // Mask 7 sets bits 2 and 4, so count and ops both stay null.
            this(null, null, 7);
        }

        // Default-argument constructor: bits 2 and 4 of mask leave count and ops unset.
        public OpListState(Integer count, List list, int mask) {
            // Example: mask 4 keeps count but nulls the list; mask 6 nulls both.
            this(R.string.attendance_title_confirmation, (mask & 2) != 0 ? null : count, (mask & 4) != 0 ? null : list);
        }

        /**
         * Full constructor, also used by the Creator, so a parcelled title replaces the
         * R.string.attendance_title_confirmation default.
         */
        public OpListState(int titleRes, Integer count, List<Op> list) {
            this.titleRes = titleRes;
            this.count = count;
            // The list is stored as given, not copied, so changes the caller makes to it later
            // show up in what is written.
            this.ops = list;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Example: a count of 5 with two ops writes title, 1, 5, 1, 2, then each op's data; no
            // count and no list write title, 0, 0.
            out.writeInt(titleRes);
            Integer num = count;
            // A 0 flag stands for null, so a null count and a count of zero stay distinct.
            if (num == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // Unboxes the count; this runs only when the count is non-null.
                out.writeInt(num);
            }
            List<Op> list = ops;
            // A null list writes only its 0 flag; an empty list writes 1 and a size of 0.
            if (list == null) {
                out.writeInt(0);
                return;
            }
            out.writeInt(1);
            out.writeInt(list.size());
            // The ops follow the size with no per-item flag, and the Creator rebuilds exactly that
            // many through Op.CREATOR, in the same order.
            for (final Op op : list) {
                op.writeToParcel(out, flags);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The title comes first, matching the first int written.
                final int readInt = parcel.readInt();
                // Reads the presence flag first and only then the value, matching the write order.
                Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ArrayList arrayList = null;
                if (parcel.readInt() != 0) {
                    // The size written before the ops; it fixes how many Op.CREATOR reads follow.
                    final int readInt2 = parcel.readInt();
                    arrayList = new ArrayList(readInt2);
                    // An empty list comes back as an empty ArrayList, not null, because the flag
                    // was 1.
                    for (int i = 0; i != readInt2; i++) {
                        arrayList.add(Op.CREATOR.createFromParcel(parcel));
                    }
                }
                // A list read back is always a new ArrayList, whatever kind of list was written.
                return new OpListState(readInt, valueOf, arrayList);
            }

            @Override
            public final Object[] newArray(final int size) {
                return new OpListState[size];
            }
        }
    }

    /**
     * Counted as external by isExternal; parcel layout is one int, the title resource.
     */
    public static final class StatementsState extends Route {
        public static final Parcelable.Creator<StatementsState> CREATOR = new Creator();
        /**
         * Defaults to R.string.more_statements; this is one of the three states for which
         * isExternal returns true.
         */
        public final int titleRes;

        public StatementsState() {
            this(R.string.more_statements);
        }

        // Default-argument constructor; the argument is ignored.
        public StatementsState(Object marker) {
            this(R.string.more_statements);
        }

        public StatementsState(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new StatementsState(parcel.readInt());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new StatementsState[size];
            }
        }
    }

    /**
     * Parcel layout is the title int, then a 0/1 flag, then the suspension's own data when the
     * flag is 1.
     */
    public static final class SuspendedState extends Route {
        public static final Parcelable.Creator<SuspendedState> CREATOR = new Creator();
        public final int titleRes;
        /**
         * Null when the state is built from the no-argument constructor or with mask bit 2 set.
         */
        public final Suspension suspension;

        public SuspendedState() {
            // Mask 3 has bit 2 set, so the suspension is left null.
            this(null, 3);
        }

        // Default-argument constructor: bit 2 of mask leaves the suspension unset.
        public SuspendedState(Suspension suspension, int mask) {
            // Example: mask 0 keeps the given suspension and mask 2 or 3 drops it; the title is
            // R.string.account_suspended either way.
            this(R.string.account_suspended, (mask & 2) != 0 ? null : suspension);
        }

        public SuspendedState(int titleRes, Suspension suspension) {
            this.titleRes = titleRes;
            this.suspension = suspension;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Example: with a suspension this writes title, 1, then the suspension's data; without
            // one it writes just title and 0.
            out.writeInt(titleRes);
            final Suspension suspension = this.suspension;
            if (suspension == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                // Written inline right after the 1 flag, with the same flags the state received.
                suspension.writeToParcel(out, flags);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final int readInt = parcel.readInt();
                // Stays null when the flag that was read is 0.
                Suspension suspension = null;
                // Any nonzero flag counts as present, mirroring the 1 that writeToParcel writes.
                if (parcel.readInt() != 0) {
                    // Reads the suspension's data inline from right after the flag, so
                    // Suspension's own write and read orders must match.
                    suspension = Suspension.CREATOR.createFromParcel(parcel);
                }
                // Goes through the two-argument constructor, so the parcelled title is kept.
                return new SuspendedState(readInt, suspension);
            }

            @Override
            public final Object[] newArray(final int size) {
                return new SuspendedState[size];
            }
        }
    }

    /**
     * Counted as external by isExternal; parcel layout is the title, then payment id, then account
     * id, and both ids must be non-null.
     */
    public static final class TransferState extends Route {
        public static final Parcelable.Creator<TransferState> CREATOR = new Creator();
        public final int titleRes;
        /**
         * Both ids are checked non-null in the constructor, so writeToParcel always writes real
         * strings, and a null read back from a parcel fails that check.
         */
        public final String paymentId;
        public final String accountId;

        public TransferState(int titleRes, String paymentId, String accountId) {
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            this.titleRes = titleRes;
            this.paymentId = paymentId;
            this.accountId = accountId;
        }

        public TransferState(String paymentId, String accountId) {
            // Fills in R.string.vault_nav_transfers as the title; the ids pass through the same
            // null checks.
            this(R.string.vault_nav_transfers, paymentId, accountId);
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(titleRes);
            // Payment id is written before account id, and the Creator's second and third reads
            // fill them in that order; swapping either side alone would exchange the two ids.
            out.writeString(paymentId);
            out.writeString(accountId);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The arguments are read left to right, so the parcel order matches the write
                // order.
                return new TransferState(parcel.readInt(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new TransferState[size];
            }
        }
    }

    /**
     * Parcel layout is three ints followed by the type string; type is the only mutable field.
     */
    public static final class TypedPushState extends Route {
        public static final Parcelable.Creator<TypedPushState> CREATOR = new Creator();
        public final int first;
        public final int second;
        public final int third;
        /**
         * Not final, so a value assigned after construction is the one writeToParcel writes.
         */
        public String type;

        public TypedPushState(int second, int third) {
            // Uses the default first resource with type "Push".
            this(R.string.ww_instructions_backup, second, third, "Push");
        }

        /**
         * The Creator uses this form, so first and type come back as written, including a type
         * other than Push.
         */
        public TypedPushState(int first, int second, int third, String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.first = first;
            this.second = second;
            this.third = third;
            this.type = type;
        }

        @Override
        public final void writeToParcel(final Parcel out, final int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(first);
            out.writeInt(second);
            out.writeInt(third);
            // Written last, after the three ints; readString returns it for the constructor's null
            // check.
            out.writeString(type);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the three ints in field order, then the type string, matching
                // writeToParcel.
                return new TypedPushState(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
            }

            @Override
            public final Object[] newArray(final int size) {
                return new TypedPushState[size];
            }
        }
    }
}
