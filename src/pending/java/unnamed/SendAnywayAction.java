/*
 * Single shared SendDecision value, created in the static initializer, whose text form is
 * "SendAnyway".
 */
package unnamed;

public final class SendAnywayAction extends SendDecision {
    public static final SendAnywayAction instance;

    @Override
    public final String toString() {
        return "SendAnyway";
    }

    static {
        SendAnywayAction sendAnywayAction = new SendAnywayAction();
        instance = sendAnywayAction;
    }
}
