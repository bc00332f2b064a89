/*
 * Describes how a network call ended, using a Retrofit Response and a Throwable. It answers
 * whether the call failed with an I/O error or an HTTP error, and gives the status, URL, reason
 * and error body. removeIndicationInstance reads the same two fields as a pair of maps linking
 * hosts and indication instances instead. The caller decides which reading applies, and the other
 * reading throws ClassCastException on the casts.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import retrofit2.Response;

public final class ApiErrorInfo implements ErrorDetails {
    // Holds a Response, or a map from host to indication instance
    public Object response;
    // Holds a Throwable, or a map from indication instance to host
    public Object error;

    public final void removeIndicationInstance(IndicationHandle indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        // Removes the link in both directions: first the host-to-instance entry, found through the
        // reverse map, then the instance's own entry. If no host is recorded, only the reverse
        // entry is removed.
        Map indicationToHost = (Map) this.error;
        RippleHost host = (RippleHost) indicationToHost.get(indicationInstance);
        if (host != null) {
            IndicationHandle removed = (IndicationHandle) ((Map) this.response).remove(host);
        }
        indicationToHost.remove(indicationInstance);
    }

    @Override
    public final boolean hasIoException() {
        Throwable error = (Throwable) this.error;
        return error != null && error instanceof IOException;
    }

    @Override
    public final String getErrorContentType() {
        Response response = (Response) this.response;
        String contentType = "";
        if (response != null && response.errorBody() != null && response.errorBody().contentType() != null) {
            // Returns an empty string when there is no response, no error body or no content type.
            contentType = response.errorBody().contentType().toString();
        }

        return contentType;
    }

    @Override
    public final boolean isHttpError() {
        // True only for a received response, with no thrown error, whose code is outside
        // Retrofit's success range. For example, a 404 gives true, while a 200 or a call that
        // threw gives false.
        return this.error == null && this.response != null && !((Response) this.response).isSuccessful();
    }

    @Override
    public final String getErrorBody() {
        Response response = (Response) this.response;
        if (response != null && response.errorBody() != null) {
            try {
                // Decodes the whole error body as UTF-8. The AssertionError can only come from a
                // platform without UTF-8, which every Java platform must support.
                return new String(response.errorBody().bytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError("UTF-8 must be supported");
            } catch (IOException e) {
                // an unreadable body is reported as empty
            }
        }

        return "";
    }

    @Override
    public final String getReason() {
        String reason = null;
        // A thrown error wins, and its message, which may be null, is the reason. Otherwise the
        // response message is used, or the status code as text when the message is blank, e.g.
        // "404". With neither an error nor a response, the result is an empty string.
        if (this.error != null) {
            reason = ((Throwable) this.error).getMessage();
        } else {
            StringBuilder builder = new StringBuilder();
            Response response = (Response) this.response;
            if (response != null) {
                if (TextUtil.hasText(response.message()))
                    builder.append(response.message());
                else
                    builder.append(response.code());
            }

            reason = builder.toString();
        }

        return reason;
    }

    @Override
    public final int getStatus() {
        // -1 stands for no response at all.
        return this.response != null ? ((Response) this.response).code() : -1;
    }

    @Override
    public final String getUrl() {
        Response local = (Response) this.response;
        String url = "";
        // The URL of the request behind the raw response, or an empty string when any link in that
        // chain is missing.
        if (local != null && local.raw().request() != null && local.raw().request().url() != null) {
            url = local.raw().request().url().toString();
        }

        return url;
    }
}
