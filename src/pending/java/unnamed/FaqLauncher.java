/*
 * Takes a context, builds an ordered analytics property map and tracks a VIEW_FAQ event. It then
 * opens the Help Center article list for one category id and returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.Calendar;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.support.guide.HelpCenterActivity;

/**
 * Opens the operator FAQ articles and records the view for analytics.
 */
public final class FaqLauncher extends LambdaBase implements Function1 {
   public static final FaqLauncher INSTANCE = new FaqLauncher(1);

   @Override
   public final Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.f(context, "ctx");
      // LinkedHashMap keeps insertion order: category, then viewed-on time, then viewed-via
      // source.
      LinkedHashMap eventPropertiesMap = new LinkedHashMap<>();
      eventPropertiesMap.put("FAQs Category", "Operator App");
      // The viewed-on value is built from the current time, using a pattern that includes the time
      // zone.
      AnalyticsTracker.putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().getTime(), eventPropertiesMap, "FAQs Viewed On");
      eventPropertiesMap.put("FAQs Viewed Via", "Operator Onboarding");
      Analytics.trackEvent(AnalyticsEvent.VIEW_FAQ, eventPropertiesMap, 4);
      // Tracking is requested before show, so the event is recorded even when opening the screen
      // fails.
      HelpCenterActivity.builder().withArticlesForCategoryIds(Long.valueOf(360004820694L)).show(context);
      return Unit.INSTANCE;
   }

   public FaqLauncher(int arity) {
      super(arity);
   }
}
