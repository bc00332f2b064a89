/*
 * Turns an action response into a triggered action. It looks up a factory by the response type,
 * maps the response's trigger string to a Trigger, then lets the factory build the action from the
 * config and the render context.
 */
package unnamed;

import com.seldevel.data.mapper.SeldevelMappingException;
import com.seldevel.data.remote.seldevel.response.action.ActionResponse;

import kotlin.jvm.functions.Function2;

public final class ActionMapper2 {

    /**
     * Returns null when no factory is registered for the action type. An unrecognised "on" value
     * throws SeldevelMappingException.
     */
    public static final TriggeredAction toAction(ActionResponse actionResponse, SkipIdentifier renderContext, ActionRegistry actionRegistry) {
        try {
            Intrinsics.checkNotNullParameter(actionResponse, "<this>");
            Intrinsics.checkNotNullParameter(renderContext, "renderContext");
            Intrinsics.checkNotNullParameter(actionRegistry, "actionRegistry");
            String type = actionResponse.getType();
            // A null type fails this check before the registry lookup.
            Intrinsics.checkNotNullParameter(type, "key");
            // An unregistered type yields null from the map, and the method then returns null
            // instead of throwing.
            Function2 function2 = (Function2) actionRegistry.factories.get(type);
            if (function2 == null) {
                return null;
            }
            String on = actionResponse.getOn();
            // Switching on the hash only narrows the candidates; each branch still calls equals,
            // so a different string with a matching hash also throws.
            int hashCode = on.hashCode();
            TriggeredAction.Trigger trigger;
            if (hashCode != 114595) {
                if (hashCode != 114203431) {
                    if (hashCode == 2102494577 && on.equals("navigate")) {
                        trigger = TriggeredAction.Trigger.NAVIGATE;
                    } else {
                        throw new SeldevelMappingException("on property " + actionResponse.getOn() + " is unknown");
                    }
                } else if (on.equals("longPress")) {
                    trigger = TriggeredAction.Trigger.LONG_PRESS;
                } else {
                    throw new SeldevelMappingException("on property " + actionResponse.getOn() + " is unknown");
                }
            } else if (on.equals("tap")) {
                trigger = TriggeredAction.Trigger.TAP;
            } else {
                throw new SeldevelMappingException("on property " + actionResponse.getOn() + " is unknown");
            }
            // The factory runs only after the trigger is known, so an unknown trigger never
            // invokes it; its result must be a SuspendAction or the cast fails.
            return new TriggeredAction(trigger, (SuspendAction) function2.invoke(actionResponse.getConfig(), renderContext));
        } catch (Throwable throwable) {
            // Every throwable, including the mapping exception above, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
