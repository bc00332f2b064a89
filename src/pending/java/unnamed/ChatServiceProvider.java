/*
 * Factory that assembles a ChatService from five providers. Each get call asks every provider for
 * its value in a fixed order (executor, config, scheduler, logger, storage) and passes them to the
 * ChatService constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ChatServiceProvider implements Factory {
   public final Provider<Config> configProvider;
   public final Provider<Executor> executorProvider;
   public final Provider<Logger> loggerProvider;
   public final Provider<Scheduler> schedulerProvider;
   public final Provider<Storage> storageProvider;

   /**
    * The constructor argument order differs from the ChatService argument order, so match them by
    * name when changing either. The scheduler argument must be an InstanceProvider, while the
    * other four accept any Provider.
    */
   public ChatServiceProvider(Provider executorProvider, Provider configProvider, InstanceProvider schedulerProvider,
         Provider loggerProvider, Provider storageProvider) {
      this.executorProvider = executorProvider;
      this.configProvider = configProvider;
      this.schedulerProvider = schedulerProvider;
      this.loggerProvider = loggerProvider;
      this.storageProvider = storageProvider;
   }

   @Override
   public final Object get() {
      Executor executor = executorProvider.get();
      Config config = configProvider.get();
      Scheduler scheduler = schedulerProvider.get();
      Logger logger = loggerProvider.get();
      Storage storage = storageProvider.get();
      return new ChatService(executor, config, scheduler, logger, storage);
   }
}
