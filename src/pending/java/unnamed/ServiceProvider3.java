/*
 * A provider that builds one of two objects on each get call, chosen by kind. The constructor used
 * fixes kind: the three-provider constructor sets 1, and the constructor that takes the module
 * first sets 0. The provider fields play different roles in each kind, so their names fit kind 0
 * only.
 */
package unnamed;

import java.io.File;
import java.util.Set;

import kotlin.Pair;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ServiceProvider3 implements ValueSource {
    // 0 builds the HTTP client, 1 builds the attachment click listener
    public final int kind;
    public final Provider2 headerFactory;
    public final Provider2 cacheDirProvider;
    /**
     * Holds an HttpClientModule for kind 0 and a third Provider2 for kind 1; get casts it to
     * match.
     */
    public final Object source;

    public ServiceProvider3(Provider2 headerFactory, Provider2 cacheDirProvider, Provider2 source) {
        this.kind = 1;
        this.headerFactory = headerFactory;
        this.cacheDirProvider = cacheDirProvider;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object i;
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                HttpClientModule module = (HttpClientModule) this.source;
                HeaderFactory factory = (HeaderFactory) this.headerFactory.get();
                File cacheDir = (File) this.cacheDirProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(factory, "headerFactory");
                Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Six default request headers: Accept, Content-Type, Accept-Language, User-Agent
                // and two client-identifying headers. Accept-Language, User-Agent and the
                // client-version header take their values from the header factory.
                Set headers = ArrayUtils.toSet(new Pair[]{
                        new Pair("Accept", new AcceptHeaderProvider(1, null)),
                        new Pair("Content-Type", new JsonContentTypeProvider(1, null)),
                        new Pair("Accept-Language", new AcceptLanguageProvider(factory, null)),
                        new Pair("User-Agent", new UserAgentProvider(factory, null)),
                        new Pair("X-Zendesk-Client", new ClientNameProvider(1, null)),
                        new Pair("X-Zendesk-Client-Version", new ClientVersionProvider(factory, null))});
                // The header interceptor is added before the factory's own interceptor, and OkHttp
                // runs application interceptors in the order they were added.
                Interceptor[] elements = {new HeaderInterceptor(headers), factory.interceptor};
                int i0 = 0;
                while (i0 < 2) {
                    builder.addInterceptor(elements[i0]);
                    i0++;
                }
                // A response cache in cacheDir, capped at 20971520 bytes (20 MiB).
                builder.cache(new Cache(cacheDir, 20971520L));
                i = builder.build();
                LayoutInflaterUtil.checkNotNull(i);
                break;
            }
            default: {
                // For kind 1, the first two providers supply the listener's first two constructor
                // arguments.
                androidx.appcompat.app.g activity = (androidx.appcompat.app.g) this.headerFactory.get();
                zendesk.belvedere.c belvedere = (zendesk.belvedere.c) this.cacheDirProvider.get();
                ImageStream imageStream = (ImageStream) ((Provider2) this.source).get();
                i = new AttachmentClickListener(activity, belvedere, imageStream);
                break;
            }
        }
        return i;
    }

    public ServiceProvider3(HttpClientModule source, Provider2 headerFactory, Provider2 cacheDirProvider) {
        this.kind = 0;
        this.source = source;
        this.headerFactory = headerFactory;
        this.cacheDirProvider = cacheDirProvider;
    }
}
