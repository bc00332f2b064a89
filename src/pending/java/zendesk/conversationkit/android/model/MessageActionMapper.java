/*
 * Turns an action DTO into one of seven MessageAction subtypes. Method a finds the constant of g
 * whose value equals the DTO's string. It looks up that constant's ordinal in the table held by
 * nested class a, and the number found there picks a branch of the switch. Each branch copies the
 * DTO fields its subtype needs and replaces absent strings and payloads with empty ones. The table
 * is built once, when class a is first used.
 */
package zendesk.conversationkit.android.model;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import unnamed.Intrinsics;
import unnamed.MapMerger;
import unnamed.OfferStatus;

import zendesk.conversationkit.android.internal.rest.model.MessageActionDto;

public final class MessageActionMapper {
    /**
     * Maps an action DTO to a MessageAction by its type string. An unmatched string returns null.
     */
    public static final MessageAction a(MessageActionDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        g.Companion.getClass();
        String value = dto.b;
        // The type string must be non-null, otherwise this throws.
        Intrinsics.checkNotNullParameter(value, "value");
        // The search is linear and stops at the first constant for which areEqual holds, so if two
        // constants shared a value, the earlier one would win.
        g[] actionTypes = g.values();
        int length = actionTypes.length;
        boolean defaultInApp = false;
        int index = 0;
        MessageAction messageAction;
        g actionType;
        // look up the action type whose wire value matches
        while (true) {
            // Reset on each pass, so messageAction is still null when the switch takes case -1 and
            // returns it.
            messageAction = null;
            if (index >= length) {
                actionType = null;
                break;
            }
            actionType = actionTypes[index];
            if (Intrinsics.areEqual(actionType.getValue$zendesk_conversationkit_conversationkit_android(), value)) {
                break;
            }
            index++;
        }
        // A value of -1 means no matching constant and returns null. A slot left 0 by the table
        // below reaches default and throws NoWhenBranchMatchedException instead.
        int mapping = actionType == null ? -1 : a.$SwitchMap$zendesk$conversationkit$android$model$g[actionType.ordinal()];
        // emptyText is read only by case 3. The other branches use the literal directly.
        String emptyText = "";
        String fallbackText = dto.h;
        String id = dto.a;
        Boolean inApp = dto.e;
        String url = dto.d;
        String text = dto.c;
        Map<String, Object> payload = dto.i;
        // Example: a string matching g.LINK finds 2 in the table, and case 2 builds a Link. A
        // string matching no constant gives -1, and the null set in the loop is returned.
        switch (mapping) {
            case -1:
                break;
            case 1:
                {
                    // Every branch replaces an absent payload with an empty map.
                    Map actionPayload = payload == null ? MapMerger.emptyMap() : payload;
                    String actionText = text == null ? "" : text;
                    String actionUrl = url == null ? "" : url;
                    Long amountLong = dto.j;
                    // A missing amount becomes 0 and a missing currency becomes "".
                    long amount = amountLong != null ? amountLong.longValue() : 0L;
                    String currencyValue = dto.k;
                    String currency = currencyValue == null ? "" : currencyValue;
                    // Only the exact string "paid" gives PAID. Null, a different case or any other
                    // value gives OFFERED.
                    OfferStatus status = Intrinsics.areEqual(dto.l, "paid") ? OfferStatus.PAID : OfferStatus.OFFERED;
                    String actionId = dto.a;
                    // Arguments follow Buy's constructor: id, payload, text, url, amount,
                    // currency, status. Text and url are both strings, so swapping them would
                    // still compile.
                    messageAction = new MessageAction.Buy(actionId, actionPayload, actionText, actionUrl, amount, currency, status);
                    break;
                }
            case 2:
                {
                    Map actionPayload = payload == null ? MapMerger.emptyMap() : payload;
                    String actionText = text == null ? "" : text;
                    String actionUrl = url == null ? "" : url;
                    // openInApp is false unless the DTO says true.
                    boolean openInApp = inApp != null ? inApp.booleanValue() : defaultInApp;
                    String actionId = dto.a;
                    // Link takes the payload before the text, while LocationRequest and Reply take
                    // the text first, so each call must follow its own constructor.
                    messageAction = new MessageAction.Link(actionId, actionPayload, actionText, actionUrl, openInApp);
                    break;
                }
            case 3:
                {
                    Map actionPayload = payload == null ? MapMerger.emptyMap() : payload;
                    String actionText = text != null ? text : emptyText;
                    // id was read from dto.a before the switch, so it is the same value the other
                    // branches read directly.
                    messageAction = new MessageAction.LocationRequest(id, actionText, actionPayload);
                    break;
                }
            case 4:
                {
                    Map actionPayload = payload == null ? MapMerger.emptyMap() : payload;
                    String actionText = text == null ? "" : text;
                    String actionFallback = fallbackText == null ? "" : fallbackText;
                    String actionId = dto.a;
                    // The final flag is always false for actions built here.
                    messageAction = new MessageAction.Postback(actionId, actionPayload, actionText, actionFallback, false);
                    break;
                }
            case 5:
                {
                    Map actionPayload = payload == null ? MapMerger.emptyMap() : payload;
                    String actionText = text == null ? "" : text;
                    String actionFallback = fallbackText == null ? "" : fallbackText;
                    String actionId = dto.a;
                    String iconUrl = dto.f;
                    // iconUrl is passed through as-is and may be null, unlike the text fields,
                    // which are defaulted to "".
                    messageAction = new MessageAction.Reply(actionId, actionText, iconUrl, actionFallback, actionPayload);
                    break;
                }
            case 6:
                {
                    Map actionPayload = payload == null ? MapMerger.emptyMap() : payload;
                    // Share keeps only the id and payload. Text and URL are dropped.
                    messageAction = new MessageAction.Share(id, actionPayload);
                    break;
                }
            case 7:
                {
                    Map actionPayload = payload == null ? MapMerger.emptyMap() : payload;
                    String actionText = text == null ? "" : text;
                    String actionUrl = url == null ? "" : url;
                    String fallbackUrlValue = dto.g;
                    // A missing fallback URL becomes "", and openInApp defaults to false as it
                    // does for links.
                    String fallbackUrl = fallbackUrlValue == null ? "" : fallbackUrlValue;
                    boolean openInApp = inApp != null ? inApp.booleanValue() : defaultInApp;
                    String actionId = dto.a;
                    // url and fallbackUrl are adjacent strings after the text, so only the
                    // parameter order keeps them apart.
                    messageAction = new MessageAction.WebView(actionId, actionPayload, actionText, actionUrl, fallbackUrl, openInApp);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Null only on case -1. Every other case that is reached assigns a new action.
        return messageAction;
    }

    /**
     * Holds the ordinal-to-case table that a() switches on, filled by the static initializer the
     * first time the class is used.
     */
    public static final class a {
        /**
         * Indexed by ordinal of g. Values 1 to 7 select the cases in a(), and a slot not assigned
         * stays 0.
         */
        public static final int[] $SwitchMap$zendesk$conversationkit$android$model$g;

        static {
            // Each slot is filled in its own try, so a slot whose constant is missing stays 0.
            int[] mapping = new int[g.values().length];
            try {
                // These numbers must match the case labels in a(). For example, BUY maps to 1,
                // which case 1 turns into a Buy.
                mapping[g.BUY.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[g.LINK.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[g.LOCATION_REQUEST.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[g.POSTBACK.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[g.REPLY.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[g.SHARE.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[g.WEBVIEW.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {}
            // The field is set only after every slot has been tried.
            $SwitchMap$zendesk$conversationkit$android$model$g = mapping;
        }
    }
}
