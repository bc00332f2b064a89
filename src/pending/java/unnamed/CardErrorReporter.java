/*
 * Callback that receives an error string when card details fail. Depending on flags in the shared
 * ItemViewHolder2 state, it records zero, one or two analytics events, each carrying the card id
 * and a timestamp formatted in the default time zone. Every call ends by setting state.isPinned,
 * so a later call with isVisible and needsUpdate both false takes the isPinned branch.
 */
package unnamed;

import com.quavora.veryable.models.vault.cards.Card;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardErrorReporter extends LambdaBase implements Function1 {
    public final ItemViewHolder2 state;
    public final Card card;

    public CardErrorReporter(ItemViewHolder2 state, Card card) {
        super(1);
        this.state = state;
        this.card = card;
    }

    @Override
    public final Object invoke(Object error) {
        String str = (String) error;
        Map map = new LinkedHashMap();
        ItemViewHolder2 state = this.state;
        String pattern = "MM/dd/yyyy h:mm a z";
        // Branches are checked in order. isVisible gives a CVV error event; otherwise needsUpdate
        // gives a card-number error event; otherwise isPinned, with both the number and CVV states
        // set, gives both events. Any other combination records nothing.
        if (state.isVisible) {
            Date utcTime = Calendar.getInstance().getTime();
            String logTimestampFormat = new SimpleDateFormat(pattern).format(utcTime).toString();
            map.put("Received Card CVV Error On", logTimestampFormat);
            map.put("Card Id", this.card.getId());
            Analytics.trackEvent(AnalyticsEventName.SHOW_CARD_CVV_ERROR, map, 4);
        } else {
            AnalyticsEventName eventName;
            if (state.needsUpdate) {
                Date utcTime2 = Calendar.getInstance().getTime();
                String logTimestampFormat2 = new SimpleDateFormat(pattern).format(utcTime2).toString();
                map.put("Show Card Number Error Received On", logTimestampFormat2);
                map.put("Card Id", this.card.getId());
                eventName = AnalyticsEventName.SHOW_CARD_NUMBER_ERROR;
                Analytics.trackEvent(eventName, map, 4);
            } else if (state.isPinned) {
                CardViewModel viewModel = state.cardViewModel;
                if (viewModel.numberState.isSet()) {
                    if (viewModel.cvvState.isSet()) {
                        // Both the card number and the CVV failed, so report both errors.
                        Date utcTime3 = Calendar.getInstance().getTime();
                        String logTimestampFormat3 = new SimpleDateFormat(pattern).format(utcTime3).toString();
                        map.put("Show Card Number Error Received On", logTimestampFormat3);
                        map.put("Card Id", this.card.getId());
                        eventName = AnalyticsEventName.SHOW_CARD_NUMBER_ERROR;
                        Analytics.trackEvent(eventName, map, 4);
                        // A separate map keeps the CVV event free of the number event's timestamp
                        // key.
                        Map map2 = new LinkedHashMap();
                        Date utcTime4 = Calendar.getInstance().getTime();
                        String format = new SimpleDateFormat(pattern).format(utcTime4);
                        map2.put("Received Card CVV Error On", format.toString());
                        map2.put("Card Id", this.card.getId());
                        Analytics.trackEvent(AnalyticsEventName.SHOW_CARD_CVV_ERROR, map2, 4);
                    }
                }
            }
        }
        // Runs on every path, including those that tracked nothing.
        this.state.isPinned = true;
        return Unit.INSTANCE;
    }
}
