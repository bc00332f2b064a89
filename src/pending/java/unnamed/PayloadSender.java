/*
 * Contract for sending a string-keyed payload map through a callback-style continuation.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public interface PayloadSender {
   Object send(Map<String, ? extends Object> payload, SuspendCallback<? super Unit> continuation);
}
