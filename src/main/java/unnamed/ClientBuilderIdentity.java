/*
 * Kotlin function object that takes an OkHttpClient.Builder, checks it is non-null and returns
 * that same builder unchanged, so applying it adds no client settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class ClientBuilderIdentity extends Lambda implements Function1 {
    public static final ClientBuilderIdentity INSTANCE = new ClientBuilderIdentity(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        OkHttpClient.Builder it = (OkHttpClient.Builder) builder;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    public ClientBuilderIdentity(int i) {
        super(i);
    }
}
