/*
 * Loads an image request over HTTP with OkHttp. It turns the network policy bits into cache
 * control and runs the call synchronously through instrumentation wrappers. It then rejects failed
 * responses and empty cached ones, reports network byte counts to the stats handler, and returns
 * the body's source with whether it came from network or disk.
 */
package unnamed;

import android.net.NetworkInfo;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A {@link ImageRequestHandler} that uses OkHttp v3 for downloads.
 */
@Instrumented
public final class OkHttpDownloader extends ImageRequestHandler {

    public final DownloadStats stats;

    public final ImageDownloader networkClient;

    public OkHttpDownloader(final ImageDownloader networkClient, DownloadStats stats) {
        this.networkClient = networkClient;
        this.stats = stats;
    }

    @Override
    public final int getRetryCount() {
        return 2;
    }

    @Override
    public final Result load(ImageRequest request, int networkPolicy)
            throws IOException {
        CacheControl cacheControl = null;
        // A policy of 0 leaves cacheControl null, so the request uses the client's default
        // caching.
        if (networkPolicy != 0) {
            // Bit 4: offline only, bit 1: skip the disk cache, bit 2: do not store.
            if ((networkPolicy & 4) != 0) {
                // Bit 4 wins over the other bits: a policy of 5 forces the cache and ignores bit
                // 1.
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if ((networkPolicy & 1) != 0) {
                    builder.noCache();
                }
                if ((networkPolicy & 2) != 0) {
                    builder.noStore();
                }
                // A policy of 3 gives a header with both no-cache and no-store.
                cacheControl = builder.build();
            }
        }

        Request.Builder builder = new Request.Builder().url(request.uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        Request rq = com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation.build(builder);

        // The cast requires the downloader to be an OkHttpImageDownloader; any other type throws
        // ClassCastException.
        OkHttpClient client = ((OkHttpImageDownloader) networkClient).client;
        Call call = OkHttp3Instrumentation.newCall(client, rq);
        // execute blocks this thread until the response arrives.
        Response response = call.execute();
        ResponseBody body = response.body();
        // Codes outside 200–299 close the body before throwing, so the connection is released; the
        // exception keeps the status code.
        if (!response.isSuccessful()) {
            body.close();
            throw new HttpStatusException(response.code());
        }

        // Cache response is only null when the response comes fully from the
        // network. Both completely cached and conditionally cached responses
        // will have a non-null cache response.
        ImageLoader.LoadedFrom loadedFrom = response.cacheResponse() == null ? ImageLoader.LoadedFrom.NETWORK
                : ImageLoader.LoadedFrom.DISK;

        // A cached response without content is rejected.
        if (loadedFrom == ImageLoader.LoadedFrom.DISK && body.contentLength() == 0) {
            // Only a known zero length is rejected; a cached body of unknown length, reported as
            // -1, passes through.
            body.close();
            throw new ContentLengthException("Received response with 0 content-length header.");
        }
        if (loadedFrom == ImageLoader.LoadedFrom.NETWORK && body.contentLength() > 0) {
            // Only network bodies with a known positive length are reported, as message 4 carrying
            // that length.
            stats.handler.sendMessage(stats.handler.obtainMessage(4, body.contentLength()));
        }
        // The body is not closed here; the reader of the returned source is left to close it.
        return new Result(body.source(), loadedFrom);
    }

    @Override
    public final boolean canHandleRequest(final ImageRequest data) {
        String scheme = data.uri.getScheme();
        // Only http and https URIs are accepted; the comparison is case-sensitive, and a null
        // scheme is rejected.
        return ("http".equals(scheme) || "https".equals(scheme));
    }

    @Override
    public final boolean isConnectedOrUnknown(NetworkInfo info) {
        // Missing network info is treated as connected, so the load is still attempted.
        return info == null || info.isConnected();
    }

    public static final class ContentLengthException extends IOException {
        public ContentLengthException(String message) { super(message); }
    }

    public static final class HttpStatusException extends IOException {
        public final int code;
        public final int httpConnection;

        public HttpStatusException(int code) {
            super("HTTP " + code);
            this.code = code;
            this.httpConnection = 0;
        }
    }
}
