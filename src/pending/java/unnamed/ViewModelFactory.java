/*
 * Builds a new AppViewModel on each get() call from eight injected providers, one for each
 * constructor argument. The constructor only stores the providers. get() asks each provider for a
 * value in the order the fields are declared and passes the values by position, so the order of
 * the fields, the constructor parameters and AppViewModel's parameters must stay aligned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import zendesk.core.ui.android.internal.app.ProcessLifecycleEventObserver;
import zendesk.core.ui.android.internal.local.LocaleProvider;
import zendesk.core.ui.android.internal.local.LocaleProvider_Factory;

public final class ViewModelFactory implements ValueSource {
  public final Provider<ProcessLifecycleEventObserver> processObserverProvider;
  public final Provider<CoroutineScopeProvider> storageProvider;
  public final Provider<LocaleProvider> localeProvider;
  public final Provider<CoroutineDispatchers> dispatcherProvider;
  public final Provider<NetworkMonitor> networkProvider;
  public final Provider<SessionStore> sessionProvider;
  public final Provider<Function0<Long>> clockProvider;
  public final Provider<FeatureConfig> configProvider;

  /**
   * The parameters are raw Provider types assigned to typed fields, so a provider yielding the
   * wrong type is caught not here but only where its value is used. localeProvider is declared as
   * a LocaleProvider_Factory and must be assignable to Provider<LocaleProvider> for the assignment
   * to compile.
   */
  public ViewModelFactory(
      Provider processObserverProvider,
      Provider storageProvider,
      LocaleProvider_Factory localeProvider,
      Provider dispatcherProvider,
      Provider networkProvider,
      Provider sessionProvider,
      Provider clockProvider,
      Provider configProvider) {
    this.processObserverProvider = processObserverProvider;
    this.storageProvider = storageProvider;
    this.localeProvider = localeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // Calls every provider's get() on each invocation and caches nothing, so each call returns a
    // new AppViewModel.
    return new AppViewModel(
        processObserverProvider.get(),
        storageProvider.get(),
        localeProvider.get(),
        dispatcherProvider.get(),
        networkProvider.get(),
        sessionProvider.get(),
        clockProvider.get(),
        configProvider.get());
  }

}
