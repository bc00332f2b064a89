/*
 * Bridge component that also reports whether it is enabled and exposes its session.
 */
package unnamed;

public interface ChatBridge extends BridgeComponent {

    boolean isEnabled();

    BridgeSession getSession();
}
