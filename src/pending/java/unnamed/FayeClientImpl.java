/*
 * Runs a Bayeux client over an OkHttp WebSocket. A handshake message passed to send opens the
 * socket and is stored. onOpen then sends the handshake JSON, and a successful handshake reply
 * stores the client id, marks the client connected and sends the first connect message. Each
 * successful connect reply sends another connect, so one stays outstanding. Subscribe, unsubscribe
 * and publish require the connected state, and every outcome, including errors and disconnects,
 * reaches the registered listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FayeClientImpl implements FayeClient {
   /**
    * Null until a successful handshake reply sets it; subscribe, unsubscribe and connect messages
    * need it.
    */
   public String clientId;
   /**
    * Set by a successful handshake reply, and cleared by a disconnect, a close or a socket
    * failure.
    */
   public boolean connected;
   /**
    * Kept so onOpen can build the handshake JSON and each connect message can reuse its token.
    */
   public HandshakeMessage handshake;
   public final String serverUrl;
   public final WebSocketManager transport;
   public final SocketListener socketListener;
   /**
    * A concurrent queue lets callbacks iterate while listeners add or remove themselves, without a
    * ConcurrentModificationException.
    */
   public final ConcurrentLinkedQueue<FayeListener> listeners;
   /**
    * The constructor fixes this to true, so every successful connect reply is answered with a new
    * connect.
    */
   public final boolean reconnectEnabled;

   public FayeClientImpl(String serverUrl, WebSocketManager transport) {
      this.serverUrl = serverUrl;
      this.transport = transport;
      this.socketListener = new SocketListener();
      this.listeners = new ConcurrentLinkedQueue<>();
      this.reconnectEnabled = true;
   }

   @Override
   public final void send(Message message) {
      WebSocketManager transport = this.transport;
      // Opens a socket only when none exists, so a handshake sent while one is open is ignored;
      // the handshake JSON itself goes out later, from onOpen.
      if(message instanceof HandshakeMessage) {
         if(transport.webSocket == null) {
            Request request = new Request.Builder().url(this.serverUrl).build();
            transport.webSocket = transport.client.newWebSocket(request, this.socketListener);
            this.handshake = (HandshakeMessage)message;
         }
      } else {
         // Starts empty so that a JSONException still leads to an empty frame being sent.
         String json = "";
         if(message instanceof DisconnectMessage) {
            DisconnectMessage disconnect = (DisconnectMessage)message;
            String clientId = this.clientId;
            // The disconnect frame is sent only once a client id exists, but the transport is
            // closed and the flag cleared either way.
            if(clientId != null) {
               BayeuxOptionalFields optionalFields = disconnect.optionalFields;
               try {
                  JSONObject object = new JSONObject().put("channel", "/meta/disconnect").put("clientId", clientId);
                  Bayeux.putOptional(object, "ext", optionalFields.ext);
                  // In org.json, putting null removes the key, so the frame carries no id field.
                  object.put("id", (Object)null);
                  json = object.toString();
               } catch (JSONException e) {
                  // an empty message is sent instead
               }

               transport.sendMessage(json);
            }

            transport.close();
            this.connected = false;
         } else if(message instanceof ChannelEntry) {
            ChannelEntry subscribe = (ChannelEntry)message;
            String clientId = this.clientId;
            // Needs both the connected flag and a client id; otherwise nothing is sent and each
            // listener gets CLIENT_NOT_CONNECTED_ERROR.
            if(this.connected && clientId != null) {
               String channel = subscribe.channel;
               BayeuxOptionalFields optionalFields = subscribe.optionalFields;
               try {
                  JSONObject object = new JSONObject().put("channel", "/meta/subscribe").put("clientId", clientId)
                        .put("subscription", channel);
                  Bayeux.putOptional(object, "ext", optionalFields.ext);
                  object.put("id", (Object)null);
                  json = object.toString();
               } catch (JSONException e) {
                  // an empty message is sent instead
               }

               transport.sendMessage(json);
            } else {
               for(FayeListener listener : this.listeners) {
                  listener.onError(FayeError.CLIENT_NOT_CONNECTED_ERROR);
               }
            }
         } else if(message instanceof UnsubscribeMessage) {
            UnsubscribeMessage unsubscribe = (UnsubscribeMessage)message;
            String clientId = this.clientId;
            if(this.connected && clientId != null) {
               try {
                  JSONObject object = new JSONObject().put("channel", "/meta/unsubscribe").put("clientId", clientId)
                        .put("subscription", unsubscribe.channel);
                  Bayeux.putOptional(object, "ext", unsubscribe.optionalFields.ext);
                  object.put("id", (Object)null);
                  json = object.toString();
               } catch (JSONException e) {
                  transport.sendMessage("");
                  return;
               }

               transport.sendMessage(json);
               return;
            }

            for(FayeListener listener : this.listeners) {
               listener.onError(FayeError.CLIENT_NOT_CONNECTED_ERROR);
            }
         } else if(message instanceof PublishMessage) {
            PublishMessage publish = (PublishMessage)message;
            // Publish checks only the connected flag. The client id is added when present, and a
            // build failure sends an empty frame and tells each listener through onPublishFailed.
            if(this.connected) {
               String clientId = this.clientId;
               try {
                  JSONObject object = new JSONObject().put("channel", publish.channel);
                  if(clientId != null) {
                     object.put("clientId", clientId);
                  }

                  Bayeux.putOptional(object, "data", publish.data);
                  Bayeux.putOptional(object, "ext", publish.optionalFields.ext);
                  object.put("id", (Object)null);
                  json = object.toString();
               } catch (JSONException e) {
                  transport.sendMessage("");
                  for(FayeListener listener : this.listeners) {
                     listener.onPublishFailed();
                  }

                  return;
               }

               transport.sendMessage(json);
               return;
            }

            for(FayeListener listener : this.listeners) {
               listener.onError(FayeError.CLIENT_NOT_CONNECTED_ERROR);
            }
         }
      }
   }

   @Override
   public final synchronized void addListener(FayeListener listener) {
      // Synchronized together with the contains check, so a listener equal to one already present
      // is never added twice.
      if(!this.listeners.contains(listener)) {
         this.listeners.add(listener);
      }
   }

   @Override
   public final synchronized void removeListener(FayeListener listener) {
      // Removes every entry equal to the listener, as matched by ListenerMatcher.
      CollectionHelpers.removeAll(this.listeners, new ListenerMatcher(listener));
   }

   @Override
   public final boolean isConnected() {
      return this.connected;
   }

   /**
    * OkHttp callbacks that drive the protocol: onOpen sends the handshake, onMessage reacts to
    * replies, and onClosed and onFailure reset the state.
    */
   public final class SocketListener extends WebSocketListener {
      @Override
      public final void onClosed(WebSocket webSocket, int code, String reason) {
         FayeClientImpl client = FayeClientImpl.this;
         client.connected = false;
         // Clearing the socket lets the next handshake passed to send open a fresh connection.
         client.transport.webSocket = null;
         for(FayeListener listener : client.listeners) {
            listener.onDisconnected();
         }
      }

      @Override
      public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
         FayeClientImpl client = FayeClientImpl.this;
         client.connected = false;
         client.transport.webSocket = null;
         for(FayeListener listener : client.listeners) {
            listener.onDisconnected();
            // Each listener hears the disconnect before the transport error; one that removed
            // itself on the disconnect (and so already resumed its wait) hears no error.
            if(client.listeners.contains(listener)) {
               listener.onError(FayeError.CLIENT_TRANSPORT_ERROR);
            }
         }
      }

      @Override
      public final void onMessage(WebSocket webSocket, String text) {
         FayeClientImpl client = FayeClientImpl.this;
         JSONArray messages;
         try {
            // A frame that is not a JSON array is dropped whole; elements that are not objects are
            // skipped one by one.
            messages = new JSONArray(text);
         } catch (JSONException e) {
            return;
         }

         int length = messages.length();
         for(int i = 0; i < length; i++) {
            JSONObject fayeMessage = messages.optJSONObject(i);
            if(fayeMessage == null) {
               continue;
            }

            // org.json returns an empty string for a missing channel and false for a missing
            // successful flag, so such a message matches no meta case and goes on to data
            // delivery.
            String channel = fayeMessage.optString("channel");
            boolean successful = fayeMessage.optBoolean("successful");
            ConcurrentLinkedQueue<FayeListener> listeners = client.listeners;
            if(channel != null) {
               WebSocketManager transport = client.transport;
               // Every meta case ends with continue, so only other channels reach the data
               // delivery after the switch.
               switch(channel) {
               case "/meta/handshake": {
                  String clientId = fayeMessage.optString("clientId");
                  HandshakeMessage handshake = client.handshake;
                  // Example: a reply with successful true and a client id stores both, sends
                  // connect with the handshake token, then notifies the listeners; a failed reply
                  // only closes the transport.
                  if(successful && clientId != null && handshake != null) {
                     client.connected = successful;
                     client.clientId = clientId;
                     transport.sendMessage(Bayeux.ConnectMessage(clientId, handshake.token));
                     for(FayeListener listener : listeners) {
                        listener.onHandshakeSucceeded();
                     }
                     continue;
                  }

                  transport.close();
                  continue;
               }
               case "/meta/unsubscribe":
                  if(successful) {
                     for(FayeListener listener : listeners) {
                        // The subscription name is read again for each listener, and every
                        // listener gets the same value.
                        String subscription = fayeMessage.optString("subscription");
                        listener.onUnsubscribed(subscription);
                     }
                  }
                  continue;
               case "/meta/subscribe":
                  if(successful) {
                     for(FayeListener listener : listeners) {
                        String subscription = fayeMessage.optString("subscription");
                        listener.onSubscribed(subscription);
                     }
                  }
                  continue;
               case "/meta/connect": {
                  String clientId = client.clientId;
                  HandshakeMessage handshake = client.handshake;
                  // A successful reply is answered at once with another connect; a failed one
                  // closes the transport and reports a disconnect to each listener.
                  if(successful && handshake != null && clientId != null) {
                     if(client.reconnectEnabled) {
                        transport.sendMessage(Bayeux.ConnectMessage(clientId, handshake.token));
                     }
                     continue;
                  }

                  transport.close();
                  for(FayeListener listener : listeners) {
                     listener.onDisconnected();
                  }
                  continue;
               }
               case "/meta/disconnect":
                  // Only a successful disconnect reply clears the flag and closes the transport;
                  // an unsuccessful one is ignored.
                  if(successful) {
                     client.connected = false;
                     transport.close();
                     for(FayeListener listener : listeners) {
                        listener.onDisconnected();
                     }
                  }
                  continue;
               default:
                  break;
               }
            }

            // Messages without a data object are ignored; otherwise each listener gets the channel
            // and the data as a JSON string.
            JSONObject data = fayeMessage.optJSONObject("data");
            if(data != null) {
               for(FayeListener listener : listeners) {
                  listener.onMessage(channel, data.toString());
               }
            }
         }
      }

      @Override
      public final void onOpen(WebSocket webSocket, Response response) {
         FayeClientImpl client = FayeClientImpl.this;
         // Without a stored handshake there is nothing to send, so the socket is closed.
         HandshakeMessage handshake = client.handshake;
         WebSocketManager transport = client.transport;
         if(handshake != null) {
            List<String> connTypes = handshake.supportedConnTypes;
            BayeuxOptionalFields optionalFields = handshake.optionalFields;
            String json;
            try {
               JSONArray types = new JSONArray();
               // An empty list of connection types falls back to Bayeux.DEFAULT_CONNECTION_TYPES.
               if(connTypes.isEmpty()) {
                  connTypes = null;
               }

               Iterable<String> iterable = connTypes == null ? Bayeux.DEFAULT_CONNECTION_TYPES : connTypes;
               ArrayList<JSONArray> added = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
               for(Object type : iterable) {
                  added.add(types.put(type));
               }

               // The handshake names version 1.0 with minimum 1.0beta and lists each connection
               // type gathered above.
               JSONObject object = new JSONObject().put("channel", "/meta/handshake")
                     .put("minimumVersion", "1.0beta").put("version", "1.0")
                     .put("supportedConnectionTypes", types);
               Bayeux.putOptional(object, "ext", optionalFields.ext);
               object.put("id", (Object)null);
               json = object.toString();
            } catch (JSONException e) {
               json = "";
            }

            transport.sendMessage(json);
         } else {
            transport.close();
         }
      }
   }
}
