/*
 * Singleton function that takes a Context, rejects null, opens a fixed vault web address through
 * MapIconLoader.openLink, and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VaultLinkOpener extends Lambda implements Function1 {
    public static final VaultLinkOpener INSTANCE = new VaultLinkOpener(1);

    public VaultLinkOpener(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "ctx");
        MapIconLoader.openLink(context, "https://www.app.example/vault");
        return Unit.INSTANCE;
    }
}
