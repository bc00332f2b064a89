/*
 * Click handler that logs a get-directions event and, when a tracker is set, tracks the same event
 * a second time. It then opens a fixed address in a map from the clicked view.
 */
package unnamed;

import android.view.View;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class OperatorsClubDirectionsClickListener implements View.OnClickListener {

    public final void onClick(View view) {
       Analytics.INSTANCE.logEvent(AnalyticsEvent2.OPERATORS_CLUB_GET_DIRECTIONS_CLICKED, Collections.emptyMap());
       AnalyticsTracker INSTANCE = AnalyticsHolder.ownerSeldevel;
       // The tracker may be unset, and then only the first log call happens.
       if(INSTANCE != null){
          AnalyticsTracker.track(INSTANCE, "Operators Club Get Directions Clicked");
       }

       Intrinsics.checkNotNullExpressionValue(view, "it");
      
       AppHelpers.openMapLocation(view, null, "42 Sample Road, Exampletown, EX 00000", 2);
    }
}
