/*
 * Builds a zendesk.classic.messaging.ui.c from its providers, reading every provider again on each
 * get call, so each call constructs a new instance from freshly provided arguments.
 */
package unnamed;

public final class ChatViewFactory implements Factory {
   public final Provider<ChatViewModel> viewModelProvider;
   public final Provider<ChatSettings> settingsProvider;
   public final Provider<ChatHistory> historyProvider;
   public final Provider<zendesk.classic.messaging.c> messagingProvider;
   public final Provider<AttachmentHandler> attachmentProvider;
   public final Provider<ImageLoader> imageLoader;
   public final Provider<Boolean> enabledProvider;

   /**
    * No image loader is passed in: the field always uses the shared ImageLoaderProvider instance,
    * while the other providers are kept exactly as given.
    */
   public ChatViewFactory(Provider viewModelProvider, Provider settingsProvider, Provider historyProvider, Provider messagingProvider, Provider attachmentProvider, Provider enabledProvider) {
      ImageLoaderProvider defaultImageLoader = ImageLoaderProvider.InstanceHolder.INSTANCE;
      this.viewModelProvider = viewModelProvider;
      this.settingsProvider = settingsProvider;
      this.historyProvider = historyProvider;
      this.messagingProvider = messagingProvider;
      this.attachmentProvider = attachmentProvider;
      this.imageLoader = defaultImageLoader;
      this.enabledProvider = enabledProvider;
   }

   @Override
   public final Object get() {
      ChatViewModel viewModel = viewModelProvider.get();
      ChatSettings settings = settingsProvider.get();
      ChatHistory history = historyProvider.get();
      zendesk.classic.messaging.c messaging = messagingProvider.get();
      Object attachment = attachmentProvider.get();
      Object loader = imageLoader.get();
      // enabledProvider must not yield null, since booleanValue unboxes it and would throw
      // NullPointerException.
      boolean enabled = enabledProvider.get().booleanValue();
      return new zendesk.classic.messaging.ui.c(viewModel, settings, history, messaging, (AttachmentHandler) attachment, (ImageLoader) loader, enabled);
   }
}
