/*
 * Configures a link token configuration builder. When applied to the builder, it sets the captured
 * token and returns Unit, so it fits anywhere a block that receives the builder is expected.
 */
package unnamed;

import com.plaid.link.configuration.LinkTokenConfiguration;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LinkTokenRequest extends Lambda implements Function1 {
    public final String token;

    public LinkTokenRequest(String token) {
        super(1);
        this.token = token;
    }

    @Override
    public final Object invoke(Object configBuilder) {
        LinkTokenConfiguration.Builder builder = (LinkTokenConfiguration.Builder) configBuilder;
        Intrinsics.checkNotNullParameter(builder, "$this$linkTokenConfiguration");
        builder.setToken(this.token);
        return Unit.INSTANCE;
    }
}
