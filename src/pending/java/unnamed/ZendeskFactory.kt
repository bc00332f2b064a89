/*
 * Builds the SDK instance from remotely fetched settings. initialiseSdk fetches settings, derives
 * a FeatureFlagManager, and continues only when both sunCoConfig and the integration id are
 * present. In that case it first builds the ConversationKit, then passes it into
 * createNativeMessaging to build the MessagingHost. It then combines kit, host and flags in a
 * component that yields the SdkInstance. A fetch error, missing configuration or any thrown
 * exception becomes an SdkResult.Failure instead of an exception escaping to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import zendesk.android.settings.internal.model.SettingsDto
import zendesk.android.settings.internal.model.SunCoConfigDto
import zendesk.core.android.internal.app.FeatureFlagManager

/**
 * A factory for creating Zendesk SDK instances and supporting components.
 *
 * This object abstracts the initialization of important SDK components, such as the [ConversationKit]
 * and [MessagingHost].
 */
internal object ZendeskFactory {

    /**
     * Maps settingsDto into MessagingSettings, substituting empty defaults where optional values
     * are null. Both colour themes are converted through CommonUtils.
     */
    fun createNativeMessaging(
        settingsDto: SettingsDto,
        conversationKitFactory: ConversationKitFactory?,
        zendeskDependencies: ZendeskDependencies,
        conversationKit: ConversationKit,
        coroutineScope: CoroutineScope,
        featureFlagManager: FeatureFlagManager
    ): MessagingHost {
        val nativeMessagingDto = settingsDto.f
        val lightTheme = CommonUtils.toColorThemeModel(settingsDto.b)
        val darkTheme = CommonUtils.toColorThemeModel(settingsDto.c)

        val nativeMessagingSettings = MessagingSettings(
            nativeMessagingDto.a,
            nativeMessagingDto.c,
            nativeMessagingDto.d?.c.orEmpty(),
            nativeMessagingDto.e.orEmpty(),
            nativeMessagingDto.f.orEmpty(),
            nativeMessagingDto.g.orEmpty(),
            lightTheme,
            darkTheme
        )

        // A real host is created only when settingsDto.f.c is true and a factory was supplied; a
        // null factory yields NoMessagingHost even when the flag is set.
        val nativeMessagingHost = if (settingsDto.f.c &&
            conversationKitFactory != null
        ) {
            val appId = zendeskDependencies.config.appId
            val jwt = zendeskDependencies.config.jwt
            val context = zendeskDependencies.context
            // The dispatcher is looked up each time the callback runs, and the event is dispatched
            // inside that dispatcher's context, so the host may invoke it from any coroutine.
            val onEventDispatch: suspend (SessionEvent) -> Unit = { event ->
                val eventDispatcher = zendeskDependencies.eventDispatcher()
                withContext(eventDispatcher.dispatcher) {
                    eventDispatcher.dispatchEvent(event)
                }
            }

            conversationKitFactory.create(
                ConversationKitFactory.Params(
                    context = context,
                    appId = appId,
                    jwt = jwt,
                    conversationKit = conversationKit,
                    settings = nativeMessagingSettings,
                    scope = coroutineScope,
                    onEventDispatch = onEventDispatch,
                    flagManager = featureFlagManager
                )
            )
        } else {
            NoMessagingHost
        }
        return nativeMessagingHost
    }

    suspend fun initialiseSdk(
        appComponent: AppComponent,
        conversationKitFactory: ConversationKitFactory
    ): SdkResult<SdkInstance> {
        try {
            val storageProvider = appComponent.storageProvider
            val dependencies: ZendeskDependencies = appComponent
            // A failed settings fetch returns its error immediately, so no kit, host or flags are
            // built.
            val settingsDto = when (val settingsResult = appComponent.restClient.fetchSettings()) {
                is SdkResult.Failure -> return SdkResult.Failure(settingsResult.error)
                is SdkResult.Success -> settingsResult.data
            }

            val automatedReplies = settingsDto.e
            val sunCoConfig = settingsDto.g
            // Missing nested SunCo values and a null settingsDto.h all default their flags to
            // false.
            val featureFlagManager = FeatureFlagManager(
                automatedReplies,
                sunCoConfig?.a?.d?.a ?: false,
                sunCoConfig?.c?.b ?: false,
                showTypingIndicator = settingsDto.h ?: false
            )

            val integrationId = settingsDto.f.a
            // If either sunCoConfig or integrationId is null, the result is a Failure with
            // ConfigState.Disabled rather than an exception.
            return if (sunCoConfig != null && integrationId != null) {
                val conversationKit = initialiseConversationKit(
                    sunCoConfig,
                    integrationId,
                    dependencies,
                    storageProvider
                )
                val nativeMessagingHost = createNativeMessaging(
                    settingsDto,
                    conversationKitFactory,
                    dependencies,
                    conversationKit,
                    storageProvider,
                    featureFlagManager
                )
                val args = ComponentArgs(conversationKit, nativeMessagingHost, featureFlagManager)
                // The component built from these args is what produces the returned SdkInstance.
                val component = dependencies.modelWrapper().plus(args)
                SdkResult.Success(component.sdkInstance())
            } else {
                SdkResult.Failure(ConfigState.Disabled)
            }
        } catch (e: Exception) {
            // Any Exception thrown during fetching or construction is returned as a Failure
            // wrapping that exception.
            return SdkResult.Failure(e)
        }
    }

    /**
     * Converts sunCoConfig into a Config through an immediately invoked anonymous function, builds
     * the kit for the given integration id with the dependencies' context, and attaches a listener
     * bound to the supplied scope.
     */
    suspend fun initialiseConversationKit(
        sunCoConfig: SunCoConfigDto,
        integrationId: String,
        dependencies: ZendeskDependencies,
        storageProvider: CoroutineScope
    ): ConversationKit {
        val config = fun(): Config {
            val appSummary = AppSummary(
                sunCoConfig.a.a,
                sunCoConfig.a.b,
                sunCoConfig.a.c,
                sunCoConfig.a.d.a
            )
            val brand = sunCoConfig.b.a
            val integration = IntegrationSettings(
                sunCoConfig.c.a,
                sunCoConfig.c.b,
                sunCoConfig.c.c
            )
            // The last argument is fixed rather than read from sunCoConfig.
            val retryPolicy = RetryPolicy(
                sunCoConfig.d.a.a,
                sunCoConfig.d.a.b,
                sunCoConfig.d.b,
                sunCoConfig.d.c,
                4
            )
            return Config(
                appSummary,
                brand,
                integration,
                retryPolicy
            )
        }()
        val conversationKit = ConversationKitBuilder(dependencies.context)
            .build(
                integrationId = IntegrationId(integrationId),
                config = config
            )
        // The listener is attached before the kit is returned, so callers never receive a kit
        // without it.
        conversationKit
            .setListener(
                ConversationKitListener(
                    scope = storageProvider,
                    dependencies = dependencies
                )
            )

        return conversationKit
    }
}
