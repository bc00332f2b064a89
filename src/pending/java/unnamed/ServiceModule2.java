/*
 * Wires this group of services into a component registry. On each call, initialize creates the
 * factories, most of them capturing the given registry, and registers each one under its Kotlin
 * class in that registry's scope. Every type is registered with a SingleDefinition except
 * CallbackService, which uses a FactoryDefinition, matching the fact that its factory reads a
 * callback from the caller's parameters. The factories resolve their dependencies only inside
 * invoke, not when they are constructed here.
 */
package unnamed;

// Registers each service type with the scope of the given registry.
public final class ServiceModule2 implements ModuleInitializer {
	/**
	 * The module keeps no state, and each initialize call makes new factory instances bound to the
	 * registry it is given.
	 */
	public static final ServiceModule2 INSTANCE = new ServiceModule2();

	@Override
	public final void initialize(ComponentRegistry componentRegistry) {
		// Each registry-bound factory captures componentRegistry, so its lookups go to this same
		// scope.
		ScopedAccessorFactory scopedAccessorFactory = new ScopedAccessorFactory(componentRegistry);
		ClassFactory classFactory = Reflections.factory;
		KotlinClassRef orCreateKotlinClass = classFactory.getOrCreateKotlinClass(ScopedAccessor.class);
		// Every registry-bound SingleDefinition here gets 0 as its second argument, while the
		// INSTANCE-based ones use the one-argument constructor.
		SingleDefinition singleDefinition = new SingleDefinition<>(scopedAccessorFactory, 0);
		// Read once and reused for every register call below.
		ExperienceScope experienceScope = componentRegistry.scope;
		experienceScope.register(orCreateKotlinClass, singleDefinition);
		// SharedOptionsFactory ignores the registry, so its shared INSTANCE is used instead of a
		// new factory.
		experienceScope.register(classFactory.getOrCreateKotlinClass(SharedOptions.class), new SingleDefinition<>(SharedOptionsFactory.INSTANCE));
		StoreBindingFactory storeBindingFactory = new StoreBindingFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(StoreBinding.class), new SingleDefinition<>(storeBindingFactory, 0));
		ScopeAdapterFactory scopeAdapterFactory = new ScopeAdapterFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(ScopeAdapter.class), new SingleDefinition<>(scopeAdapterFactory, 0));
		ScopeBridgeFactory scopeBridgeFactory = new ScopeBridgeFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(ScopeBridge.class), new SingleDefinition<>(scopeBridgeFactory, 0));
		StoreWrapperFactory storeWrapperFactory = new StoreWrapperFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(StoreWrapper.class), new SingleDefinition<>(storeWrapperFactory, 0));
		// The same single-argument form is used for LocalStore, whose shared factory also captures
		// no registry.
		experienceScope.register(classFactory.getOrCreateKotlinClass(LocalStore.class), new SingleDefinition<>(LocalStoreFactory.INSTANCE));
		LocalStoreAccessFactory localStoreAccessFactory = new LocalStoreAccessFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(LocalStoreAccess.class), new SingleDefinition<>(localStoreAccessFactory, 0));
		ContextPreferencesFactory contextPreferencesFactory = new ContextPreferencesFactory(componentRegistry);
		// ContextPreferences is needed by AggregateServiceFactory and DeferredServiceFactory, and
		// registering it here gives both of them a definition in the same scope.
		experienceScope.register(classFactory.getOrCreateKotlinClass(ContextPreferences.class), new SingleDefinition<>(contextPreferencesFactory, 0));
		CompositeServiceFactory compositeServiceFactory = new CompositeServiceFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(CompositeService.class), new SingleDefinition<>(compositeServiceFactory, 0));
		ClientConnectorFactory clientConnectorFactory = new ClientConnectorFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(ClientConnector.class), new SingleDefinition<>(clientConnectorFactory, 0));
		// DefaultComponent also uses a shared INSTANCE, because its factory reads nothing from the
		// registry.
		experienceScope.register(classFactory.getOrCreateKotlinClass(DefaultComponent.class), new SingleDefinition<>(DefaultComponentFactory.INSTANCE));
		ScopedProviderFactory scopedProviderFactory = new ScopedProviderFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(ScopedProvider.class), new SingleDefinition<>(scopedProviderFactory, 0));
		AggregateServiceFactory aggregateServiceFactory = new AggregateServiceFactory(componentRegistry);
		// Of the six types AggregateService needs, only ContextPreferences is registered here, so
		// the others must already be bound in the scope.
		experienceScope.register(classFactory.getOrCreateKotlinClass(AggregateService.class), new SingleDefinition<>(aggregateServiceFactory, 0));
		ContextHolderFactory contextHolderFactory = new ContextHolderFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(ContextHolder.class), new SingleDefinition<>(contextHolderFactory, 0));
		DeferredServiceFactory deferredServiceFactory = new DeferredServiceFactory(componentRegistry);
		experienceScope.register(classFactory.getOrCreateKotlinClass(DeferredService.class), new SingleDefinition<>(deferredServiceFactory, 0));
		CallbackServiceFactory callbackServiceFactory = new CallbackServiceFactory(componentRegistry);
		// This is the only FactoryDefinition registered here, because CallbackServiceFactory takes
		// a Function1 from the caller's parameters, so anyone who resolves CallbackService must
		// supply that callback.
		experienceScope.register(classFactory.getOrCreateKotlinClass(CallbackService.class), new FactoryDefinition<>(callbackServiceFactory, 0));
		ImageClientFactory imageClientFactory = new ImageClientFactory(componentRegistry);
		// ImageClientFactory chooses its decoder by API level when it is invoked, not when it is
		// registered.
		experienceScope.register(classFactory.getOrCreateKotlinClass(ImageClient.class), new SingleDefinition<>(imageClientFactory, 0));
	}
}
