/*
 * Callback interface for a client's connection, subscription, publish, error and message events;
 * only onMessage may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FayeListener {
   void onConnected();

   void onDisconnected();

   void onPublished(String channel);

   void onUnsubscribed(String channel);

   void onSubscribed();

   void onError(bs3 error);

   void onMessage(String channel, String message) throws IOException;
}
