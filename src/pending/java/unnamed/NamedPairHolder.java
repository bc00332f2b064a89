/*
 * Passes a name and two PairValue objects straight to NamedPairBase.
 */
package unnamed;

public final class NamedPairHolder extends NamedPairBase {
    public NamedPairHolder(String name, PairValue first, PairValue second) {
        super(name, first, second);
    }
}
