/*
 * Builds a dependency graph once, in the constructor, by wiring providers that each take ones
 * built before them. Config and context feed the locale repository, which together with a network
 * context dependency feeds the OkHttp client. Moshi and that client feed Retrofit, which leads
 * through a service provider and a rest service to the RestClient. The getters pull instances from
 * these providers and cast them to the return types. The construction order matters, because a
 * provider built before its inputs would capture fields that are still null.
 */
package unnamed;

import android.content.Context;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import zendesk.core.android.internal.di.CoroutineDispatchersModule;
import zendesk.core.android.internal.di.CoroutineDispatchersModule_IoDispatcherFactory;
import zendesk.core.android.internal.di.CoroutineDispatchersModule_MainDispatcherFactory;
import zendesk.core.android.internal.di.CoroutineDispatchersModule_PersistenceDispatcherFactory;
import zendesk.core.ui.android.internal.app.ProcessLifecycleEventObserver;
import zendesk.core.ui.android.internal.local.LocaleProvider_Factory;

public final class AppComponent implements CoreComponent {
   public final Provider<ChatConfig> configProvider;
   public final CoroutineDispatchersModule_IoDispatcherFactory ioDispatcherFactory;
   public final Provider<Context> contextProvider;
   public final LocaleProvider_Factory localeProviderFactory;
   public final Provider<LocaleRepository> localeRepositoryProvider;
   public final Provider<Retrofit> retrofitProvider;
   public final Provider<OkHttpClient> okHttpClientProvider;
   public final ConfigFactory providerModule;
   public final CoroutineDispatchersModule_PersistenceDispatcherFactory persistenceDispatcherFactory;
   public final Provider<UiDispatcher> uiProvider;
   public final Provider<Moshi> moshiProvider;
   public final Provider<RestClient> restClientProvider;
   public final Provider<CoroutineScopeProvider> storageProvider;
   public final Provider<ProcessLifecycleEventObserver> lifecycleObserverProvider;
   /**
    * Refers to this instance and is what createModelWrapper hands to each new wrapper.
    */
   public final AppComponent self;

   public AppComponent(CoreModule coreModule, NetworkModule networkModule, CoroutineDispatchersModule dispatchersModule) {
      this.self = this;
      // Config is built first because the locale repository, Retrofit and rest service providers
      // all take it.
      this.configProvider = CachedProviders.of(new ProviderSwitch(coreModule, 2));
      this.providerModule = new ConfigFactory(this.configProvider, 0);
      this.contextProvider = CachedProviders.of(new ContextFactory(coreModule, 0));
      this.localeProviderFactory = LocaleProvider_Factory.create(this.contextProvider);
      // Takes config, the config factory and the locale provider factory, so all three must exist
      // before this line.
      this.localeRepositoryProvider = CachedProviders.of(new LocaleRepositoryFactory(this.configProvider, this.providerModule, this.localeProviderFactory));
      Provider contextDependency = CachedProviders.of(new NetworkContextFactory(networkModule, this.contextProvider, 0));
      // The client is wired with the locale repository and the network context dependency, both
      // created just above.
      this.okHttpClientProvider = CachedProviders.of(new OkHttpClientFactory(networkModule, this.localeRepositoryProvider, contextDependency));
      this.moshiProvider = CachedProviders.of(new MoshiFactory(networkModule, 0));
      Provider converterProvider = CachedProviders.of(new ModuleProviderSwitch(networkModule, this.moshiProvider, 1));
      // Retrofit combines config, the OkHttp client and the converter provider built from Moshi on
      // the line before.
      this.retrofitProvider = CachedProviders.of(new RetrofitFactory(networkModule, this.configProvider, this.okHttpClientProvider, converterProvider));
      Provider serviceProvider = CachedProviders.of(new ModuleProviderSwitch(coreModule, this.retrofitProvider, 0));
      Provider restServiceProvider = CachedProviders.of(new RestServiceFactory(serviceProvider, this.moshiProvider, this.configProvider, 0));
      // End of the network chain Retrofit, service, rest service, RestClient; Moshi and config
      // also feed the rest service.
      this.restClientProvider = CachedProviders.of(new RestClientFactory(restServiceProvider, 0));
      CoroutineDispatchersModule_MainDispatcherFactory mainDispatcherFactory = CoroutineDispatchersModule_MainDispatcherFactory.create(dispatchersModule);
      // The UI dispatcher is drawn from the dispatchers module's main dispatcher factory.
      this.uiProvider = CachedProviders.of(new ComponentProviderSwitch(mainDispatcherFactory, 0));
      this.storageProvider = CachedProviders.of(new ServiceProvider2(coreModule, 0));
      this.persistenceDispatcherFactory = CoroutineDispatchersModule_PersistenceDispatcherFactory.create(dispatchersModule);
      this.ioDispatcherFactory = CoroutineDispatchersModule_IoDispatcherFactory.create(dispatchersModule);
      this.lifecycleObserverProvider = CachedProviders.of(new ComponentProviderSwitch(coreModule, 2));
   }

   @Override
   public final Context getContext() {
      // Returns what the context provider yields, cast to Context.
      Object context = this.contextProvider.get();
      return (Context)context;
   }

   @Override
   public final ModelWrapper createModelWrapper() {
      // Builds a new ModelWrapper on each call, each given this same component.
      return new ModelWrapper(this.self);
   }

   @Override
   public final UiDispatcher getUiDispatcher() {
      Object dispatcher = this.uiProvider.get();
      return (UiDispatcher)dispatcher;
   }

   @Override
   public final ChatConfig getConfig() {
      Object config = this.configProvider.get();
      return (ChatConfig)config;
   }

   public final CoroutineScopeProvider getCoroutineScopeProvider() {
      Object scopeProvider = this.storageProvider.get();
      return (CoroutineScopeProvider)scopeProvider;
   }

   public final RestClient getRestClient() {
      Object restClient = this.restClientProvider.get();
      return (RestClient)restClient;
   }
}
