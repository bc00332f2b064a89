/*
 * Waits for one sent message to be echoed back on a Faye channel, then turns that event into a
 * coroutine result. onMessage parses the payload's events array and decodes the first event with
 * Moshi. It resumes the continuation with the converted message when the id matches, or with an
 * error on upload failure, a parse or decode error, a disconnect, an unsubscribe or a listener
 * error. Each of these paths calls c(this) on the client's a_4 before resuming.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zendesk.conversationkit.android.internal.faye.WsFayeMessageDto;
import zendesk.conversationkit.android.internal.rest.model.MessageDto;
import zendesk.conversationkit.android.model.Message;

public final class FayeChannelListener implements FayeListener {
   /**
    * Supplies the Moshi instance in f and the listener collection in a_4 that this listener
    * detaches itself from.
    */
   public final dt2 client;
   public final wy0<Message> continuation;
   /**
    * Id of the sent message; only a message event whose DTO carries this id completes the wait.
    */
   public final String messageId;

   /**
    * The continuation is resumed exactly once and the listener then removes itself, so later
    * events do nothing.
    */
   public FayeChannelListener(dt2 client, kotlinx.coroutines.c continuation, String messageId) {
      this.client = client;
      this.continuation = continuation;
      this.messageId = messageId;
   }

   @Override
   public final void onConnected() {
      g65.f(null, "channel");
      g65.f(null, "message");
   }

   @Override
   public final void onDisconnected() {
      this.client.a_4.c(this);
      t39.a companion = t39.b;
      this.continuation.resumeWith(u39.a(new IllegalStateException("Faye disconnected from server")));
   }

   @Override
   public final void onMessage(String channel, String message) {
      b32 continuation = this.continuation;
      dt2 client = this.client;
      JSONArray events;
      try {
         events = new JSONObject(message).getJSONArray("events");
      } catch (JSONException e) {
         // A malformed payload is rethrown unchecked, before the catch below can resume the
         // continuation.
         throw sneakyThrow(e);
      }
      g65.e(events, "JSONObject(message).getJSONArray(JSON_EVENTS)");

      try {
         // Only the first event is examined; an empty array throws and resumes the continuation
         // with an error.
         JSONObject event = events.getJSONObject(0);
         com.squareup.moshi.o moshi = client.f;
         // Decodes the event by serialising it back to a string and parsing that into the DTO; a
         // null result returns without resuming, so the wait continues.
         WsFayeMessageDto dto = (WsFayeMessageDto)moshi.c(WsFayeMessageDto.class, kfb.a, null).fromJson(event.toString());
         if (dto == null) {
            return;
         }

         String eventType = dto.a;
         as3 listeners = client.a_4;
         // A message event with a matching id returns here, before the upload check runs.
         if (g65.a(eventType, "message")) {
            MessageDto messageDto = dto.c;
            // Messages with a different id are ignored and the wait goes on.
            if (g65.a(messageDto != null ? messageDto.a : null, this.messageId)) {
               listeners.c(this);
               t39.a companion = t39.b;
               continuation.resumeWith(zendesk.conversationkit.android.model.MessageHelpers.d(messageDto));
               return;
            }
         }

         // An event of any other type leaves the continuation untouched.
         if (g65.a(eventType, "upload:failed")) {
            listeners.c(this);
            t39.a companion = t39.b;
            continuation.resumeWith(u39.a(new UnsupportedOperationException("Failed to upload file")));
         }
      } catch (Exception e) {
         events.toString();
         int level = x06.a;
         // Reached for an empty events array, a decoding failure or an exception while converting
         // the DTO; the wait then fails with that exception.
         client.a_4.c(this);
         t39.a companion = t39.b;
         continuation.resumeWith(u39.a(e));
      }
   }

   /**
    * Publish and subscribe acknowledgements do not affect the wait.
    */
   @Override
   public final void onPublished(String channel) {
   }

   @Override
   public final void onSubscribed() {
   }

   @Override
   public final void onUnsubscribed(String channel) {
      this.client.a_4.c(this);
      t39.a companion = t39.b;
      this.continuation
         .resumeWith(u39.a(new IllegalStateException("Faye client unsubscribed from channel")));
   }

   @Override
   public final void onError(bs3 error) {
      error.name();
      int level = x06.a;
      this.client.a_4.c(this);
      t39.a companion = t39.b;
      this.continuation.resumeWith(u39.a(new IllegalStateException("Faye client listener error")));
   }

   /**
    * Lets a checked exception be thrown without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
