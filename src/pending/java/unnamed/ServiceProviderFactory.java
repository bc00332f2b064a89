/*
 * Provider whose id chooses what get() builds from a provider and a stored dependency. Id 0 makes
 * a ProactiveMessagingService from a Retrofit instance, with the dependency as the module. Id 1
 * makes a MessagingModelFactory from a config and a second provider. Any other id builds a
 * HeaderInterceptor of six fixed headers, using a locale provider. Each get() call builds a new
 * object.
 */
package unnamed;

import kotlin.Pair;

import retrofit2.Retrofit;

import zendesk.core.ui.android.internal.local.LocaleProvider;

public final class ServiceProviderFactory implements ValueSource {
   public final int id;
   /**
    * Its type depends on id: a ProactiveMessagingModule for 0, a Provider for 1, a NetworkModule
    * otherwise. A mismatch fails with ClassCastException in get.
    */
   public final Object dependency;
   public final Provider retrofitProvider;

   public ServiceProviderFactory(Provider retrofitProvider, Provider dependency) {
      // This constructor fixes id 1, so the dependency it receives must be a Provider.
      this.id = 1;
      this.retrofitProvider = retrofitProvider;
      this.dependency = dependency;
   }

   public ServiceProviderFactory(Object dependency, Provider retrofitProvider, int id) {
      this.id = id;
      this.dependency = dependency;
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public final Object get() {
      int id = this.id;
      Provider provider = this.retrofitProvider;
      Object dependency = this.dependency;
      switch (id) {
      case 0: {
         ProactiveMessagingModule module = (ProactiveMessagingModule) dependency;
         Retrofit retrofit = (Retrofit) provider.get();
         // Throws NullPointerException for a null module before any service is created.
         module.getClass();
         Intrinsics.f(retrofit, "retrofit");
         // Retrofit builds an implementation of the ProactiveMessagingService interface from the
         // Retrofit instance's configuration.
         Object service = retrofit.create(ProactiveMessagingService.class);
         Intrinsics.e(service, "retrofit.create(Proactiv…agingService::class.java)");
         return (ProactiveMessagingService) service;
      }
      case 1: {
         MessagingConfig config = (MessagingConfig) provider.get();
         // The dependency is itself a provider and is queried again on every get() call.
         zendesk.classic.messaging.c messaging = (zendesk.classic.messaging.c) ((Provider) dependency).get();
         return new MessagingModelFactory(config, messaging);
      }
      default: {
         NetworkModule module = (NetworkModule) dependency;
         LocaleProvider localeProvider = (LocaleProvider) provider.get();
         module.getClass();
         Intrinsics.f(localeProvider, "localeProvider");
         // Sets Accept, Content-Type, Accept-Language, User-Agent and two client headers. Only
         // Accept-Language takes the locale provider.
         return new HeaderInterceptor(ArrayExtensions.J(new Pair[]{new Pair("Accept", new AcceptHeaderValue(1, null)), new Pair("Content-Type", new ContentTypeHeaderValue(1, null)), new Pair("Accept-Language", new AcceptLanguageHeaderValue(localeProvider, null)), new Pair("User-Agent", new UserAgentHeaderValue(1, null)), new Pair("X-Zendesk-Client", new ClientHeaderValue(1, null)), new Pair("X-Zendesk-Client-Version", new ClientVersionHeaderValue(1, null))}));
      }
      }
   }
}
