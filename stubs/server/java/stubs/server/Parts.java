/*
 * Registers every part's routes on the given server.
 */
package stubs.server;

/** Each part's endpoints, registered in its own file. */
final class Parts {
    private Parts() {
    }

    static void registerAll(StubServer server) {
        StartRoutes.register(server);
        VaultRoutes.register(server);
        SdkRoutes.register(server);
        OpsRoutes.register(server);
        MainRoutes.register(server);
        OnboardingRoutes.register(server);
        GrowthRoutes.register(server);
        ChatRoutes.register(server);
        LinkRoutes.register(server);
    }
}
