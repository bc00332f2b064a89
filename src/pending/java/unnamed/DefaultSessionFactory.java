/*
 * Each call creates a keyed session source from the string held by a ready configuration state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultSessionFactory extends LambdaBase implements Function0 {

    public final Refs.StateHolder source;

    public DefaultSessionFactory(Refs.StateHolder stateHolder) {
        super(0);
        this.source = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the holder's value is not a ConfigState.Ready or its value
        // is not a String.
        return new SessionSource.Keyed((String) ((ConfigState.Ready) this.source.value).value);
    }
}
