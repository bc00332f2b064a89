/*
 * Never calls chain.proceed, so no request reaches the network. The request's URL, method, headers
 * and body go into a RequestInfo, and the Converter2 result becomes the response.
 * NetworkClientFactory converts headers in both directions between the OkHttp and dataProvider
 * types.
 */
package com.visa.mobileEnablement.displayCard.network3;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.visa.mobileEnablement.displayCard.callback.Converter2;
import com.visa.mobileEnablement.displayCard.callback.EncodedText;
import com.visa.mobileEnablement.displayCard.callback.RequestInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answers each request through the given converter and builds the OkHttp response from its result.
 */
@Instrumented
public final class NetworkInterceptor implements Interceptor {

    private final Converter2 source;

    public NetworkInterceptor(Converter2 source) {
        this.source = source;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request request = chain.request();

        final String url = request.url().toString();
        final String method = request.method();
        // RequestInfo holds only strings and dataProvider headers, so the converter works without
        // OkHttp types.
        final com.visa.mobileFoundation.dataProvider.Headers headers =
                NetworkClientFactory.INSTANCE.fromOkHttpHeaders(request.headers());

        final String body = NetworkClientFactory.INSTANCE.readRequestBody(request);

        RequestInfo requestInfo =
                new RequestInfo(url, method, headers, body);

        // From the result, the content type becomes the media type, the body and headers are
        // copied, and getDecodedLength becomes the status code. The protocol is fixed to HTTP/2
        // and the message is empty.
        EncodedText result = source.convert(requestInfo);

        // Build OkHttp Response
        Response.Builder builder = OkHttp3Instrumentation.body(new Response.Builder(), ResponseBody.create(
                        MediaType.parse(result.getContent().getType()),
                        result.getContent().getBody()
                )).request(request)
                .protocol(Protocol.HTTP_2)
                .headers(
                        NetworkClientFactory.INSTANCE.toOkHttpHeaders(result.getHeaders())
                )
                .message("")
                .code(result.getDecodedLength());


        // OkHttp's build rejects a response with no request or a negative code, which is why the
        // original request is attached.
        return builder.build();
    }
}
