package abbi.io.abbisdk;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only retention: this restricts which strings may be passed at compile time and leaves
 * nothing for runtime checks.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        WMStatsEventType.SESSION_STARTED,
        WMStatsEventType.SESSION_STOPPED,
        WMStatsEventType.APP_ENTERED_FG,
        WMStatsEventType.APP_ENTERED_BG,
        WMStatsEventType.STEP_IMP,
        WMStatsEventType.STEP_CLK,
        WMStatsEventType.PROMO_IMP,
        WMStatsEventType.PROMO_CLK,
        WMStatsEventType.VIEW_TRANSITION,
        WMStatsEventType.OB_ITM_COMPLETED,
        WMStatsEventType.GOAL,
        WMStatsEventType.USERS
})
public @interface WMStatsEventType {

//     "session_started" stats when a session is started:

    String SESSION_STARTED = "session_started";

//    "session_stopped" stats when a session is stopped:

    String SESSION_STOPPED = "session_stopped";

//    "app_entered_bg" stats when app goes to background:

    String APP_ENTERED_BG = "app_entered_bg";

//    "app_entered_fg" stats when app goes to foreground:

    String APP_ENTERED_FG = "app_entered_fg";

//    "step_imp" stats when a step is shown:

    String STEP_IMP = "step_imp";

    // The values are the literal event names passed to WMAnalyticsListener. Renaming one changes
    // what listeners receive.
    String STEP_CLK = "step_clk";

    String PROMO_IMP = "promo_imp";


    String PROMO_CLK = "promo_clk";



    String VIEW_TRANSITION = "view_transition";

    String OB_ITM_COMPLETED = "ob_itm_completed";

    String GOAL = "goal";

    String USERS = "users";
}
