/*
 * An OkHttp interceptor that passes each request on unchanged and returns the downstream response
 * as it is; I/O failures from proceed reach the caller.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public final class PassThroughInterceptor implements Interceptor {
    public Boolean enabled;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);

        return response;
    }
}
