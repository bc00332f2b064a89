/*
 * Empty ShowBridge.Listener implementation built from a VgsShowHandler argument.
 */
package unnamed;

public final class BridgeImpl implements ShowBridge.Listener {
   public BridgeImpl(VgsShowHandler handler) {
   }
}
