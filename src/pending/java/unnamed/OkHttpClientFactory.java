/*
 * Builds an OkHttpClient from a logging interceptor, a header interceptor and a cache directory,
 * each fetched from its provider on every get(), so each call yields a new client with its own
 * Cache object.
 */
package unnamed;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory {
   public final Provider2<File> cacheDir;
   public final Provider2<HeaderInterceptor> headerInterceptor;
   public final Provider2<HttpLoggingInterceptor> loggingInterceptor;
   public final NetworkModule module;

   public OkHttpClientFactory(NetworkModule module, Provider2<HttpLoggingInterceptor> loggingInterceptor, Provider2<HeaderInterceptor> headerInterceptor, Provider2<File> cacheDir) {
      this.module = module;
      this.loggingInterceptor = loggingInterceptor;
      this.headerInterceptor = headerInterceptor;
      this.cacheDir = cacheDir;
   }

   public final Object get() {
      HttpLoggingInterceptor logging = this.loggingInterceptor.get();
      HeaderInterceptor header = this.headerInterceptor.get();
      File directory = this.cacheDir.get();
      this.module.getClass();
      Intrinsics.f(logging, "loggingInterceptor");
      Intrinsics.f(header, "headerInterceptor");
      Intrinsics.f(directory, "cacheDir");
      // Application interceptors run in the order added, so logging sees each request before the
      // header interceptor acts; the cache is capped at 20971520 bytes, which is 20 MiB.
      OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).addInterceptor(header)
              .cache(new Cache(directory, 20971520L)).build();
      LayoutInflaterUtil.checkNotNullFromProvides(client);
      return client;
   }
}
