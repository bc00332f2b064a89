/*
 * Builds a new ProvidedService on every get call, taking one value from each of nine providers.
 * Seven providers come from the constructor. The retry-policy and backoff providers are fixed to
 * the INSTANCE holders of PubFactory and BackoffFactory. Whether the dependencies are fresh or
 * shared depends on each provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory implements TypedHolder {
  public final InstanceProvider<Context> contextProvider;

  public final InstanceProvider<StorageDependency> storageProvider;

  public final InstanceProvider<ClockDependency> clockProvider;

  public final InstanceProvider<SchedulerDependency> schedulerProvider;

  public final InstanceProvider<Executor> executorProvider;

  public final InstanceProvider<SerializerDependency> serializerProvider;

  public final InstanceProvider<Clock> retryPolicyProvider;

  public final InstanceProvider<Clock> backoffProvider;

  public final InstanceProvider<LogDependency> logProvider;

  /**
   * schedulerProvider arrives as a ConcreteProvider and is stored in an InstanceProvider field.
   */
  public ProviderFactory(InstanceProvider contextProvider, InstanceProvider storageProvider,
      InstanceProvider clockProvider, ConcreteProvider schedulerProvider,
      InstanceProvider executorProvider, InstanceProvider serializerProvider,
      InstanceProvider logProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.serializerProvider = serializerProvider;
    this.retryPolicyProvider = PubFactory.InstanceHolder.INSTANCE;
    this.backoffProvider = BackoffFactory.InstanceHolder.INSTANCE;
    this.logProvider = logProvider;
  }

  @Override
  public final Object get() {
    // The order is context, storage, clock, scheduler, executor, serializer, retry policy,
    // backoff, log; each provider's get runs once per call.
    return new ProvidedService(contextProvider.get(), storageProvider.get(), clockProvider.get(), schedulerProvider.get(), executorProvider.get(), serializerProvider.get(), retryPolicyProvider.get(), backoffProvider.get(), logProvider.get());
  }
}
