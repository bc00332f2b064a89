/*
 * Builds a Retrofit instance on first use and creates service interfaces from it. The two-argument
 * constructor passes ClientBuilderIdentity as the OkHttp configuration. The three-argument
 * constructor applies the given function to a new OkHttpClient.Builder, and then adds each
 * interceptor in list order. Responses are converted with Moshi using MoshiConfiguration.a_4. The
 * factory reads the base URL, the interceptor list and the config only at the first createService
 * call, so it builds the client from those objects as they are at that moment.
 */
package unnamed;

import com.seldevel.data.MoshiConfiguration;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApiClient {
    public final HttpUrl baseUrl;
    public final List<Interceptor> interceptors;
    public final Function1<OkHttpClient.Builder, OkHttpClient.Builder> okhttpConfig;
    /**
     * Holds the Retrofit instance that RetrofitFactory builds on the first getValue; later calls
     * reuse it.
     */
    public final Lazy retrofitLazy;

    public ApiClient(HttpUrl httpUrl, List<? extends Interceptor> interceptors) {
        this(httpUrl, interceptors, ClientBuilderIdentity.INSTANCE);
    }

    public ApiClient(HttpUrl httpUrl, List<? extends Interceptor> interceptors, Function1<? super OkHttpClient.Builder, OkHttpClient.Builder> okhttpConfig) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(okhttpConfig, "okhttpConfig");
        this.baseUrl = httpUrl;
        this.interceptors = (List<Interceptor>) interceptors;
        this.okhttpConfig = (Function1<OkHttpClient.Builder, OkHttpClient.Builder>) okhttpConfig;
        final class RetrofitFactory extends LambdaBase implements Function0 {
            RetrofitFactory() {
                super(0);
            }

            public final Object invoke() {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                ApiClient apiClient = ApiClient.this;
                // The config runs before the interceptors are added, so any interceptor it adds
                // comes first in the chain. Its return value is ignored, so it has to change the
                // builder it is given.
                apiClient.okhttpConfig.invoke(builder);
                Iterator iterator = apiClient.interceptors.iterator();
                while (iterator.hasNext()) {
                    builder.addInterceptor((Interceptor) iterator.next());
                }
                OkHttpClient build = builder.build();
                // Every service created here shares this one OkHttpClient and the Moshi converter.
                Retrofit.Builder addConverterFactory = new Retrofit.Builder().client(build).addConverterFactory(MoshiConverterFactory.create(MoshiConfiguration.a_4));
                HttpUrl httpUrl2 = apiClient.baseUrl;
                // Retrofit needs a base URL even when none was configured
                if (httpUrl2 == null) {
                    httpUrl2 = HttpUrl.Companion.get("http://localhost/");
                }
                return addConverterFactory.baseUrl(httpUrl2).build();
            }
        }
        this.retrofitLazy = LazyKt.lazyDefault(new RetrofitFactory());
    }

    public final <T> T createService(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "service");
        // The first call builds the client and Retrofit, and later calls reuse them.
        Object value = this.retrofitLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-retrofit>(...)");
        // Retrofit.create needs a Java class, so the Kotlin class is converted first.
        Object create = ((Retrofit) value).create(JvmClassMappingKt.getJavaClass(kClass));
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(service.java)");
        return (T) create;
    }
}
