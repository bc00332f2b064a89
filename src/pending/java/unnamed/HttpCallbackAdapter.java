/*
 * Adapts OkHttp's asynchronous callback to a result listener. A failure is reported and then
 * forwarded as its IOException. A response is flattened into an HttpResponse of message, status
 * code, body text and success flag.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpCallbackAdapter implements Callback {

   public final HttpResultListener callback;

   public HttpCallbackAdapter(HttpResultHandler callback) {
      this.callback = callback;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      NullGuards.checkParameter(call, "call");
      NullGuards.checkParameter(e, "e");
      ErrorReporter.report(this, e);
      this.callback.onFailure(e);
   }

   @Override
   public final void onResponse(Call call, Response response) throws IOException {
      NullGuards.checkParameter(call, "call");
      NullGuards.checkParameter(response, "response");
      int code = response.code();
      boolean successful = response.isSuccessful();
      String message = response.message();
      ResponseBody body = response.body();
      String bodyText;
      // A null body gives null bodyText. Otherwise string() reads the whole body into memory, and
      // any IOException it throws propagates out of onResponse.
      if (body == null) {
         bodyText = null;
      } else {
         bodyText = body.string();
      }

      this.callback.onResult(new HttpResponse(message, code, bodyText, successful));
   }
}
