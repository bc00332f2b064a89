/*
 * Holds two state references with the structural policy: one static and shared, starting at
 * SpacingValue(0), and a per-instance flag starting at false.
 */
package unnamed;

public final class SharedStateHolder implements StateHolderContract {
    public static final MutableStateRef sharedIntState = ChatExtensionsKt.createState(new SpacingValue(0), StatePolicies.structural);
    public final MutableStateRef enabledState = ChatExtensionsKt.createState(Boolean.FALSE, StatePolicies.structural);
}
