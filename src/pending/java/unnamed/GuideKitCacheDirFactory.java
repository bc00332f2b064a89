/*
 * Supplies a File for a subdirectory named "zendesk.guidekit.android" inside the cache directory
 * of the provided Context. Each get call builds a new File object and does not create the
 * directory on disk.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class GuideKitCacheDirFactory implements ValueSource {
    public final GuideKitModule module;
    public final Provider<Context> contextProvider;

    public GuideKitCacheDirFactory(GuideKitModule guideKitModule, Provider<Context> provider) {
        this.module = guideKitModule;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        GuideKitModule guideKitModule = this.module;
        // getClass() throws NullPointerException if the module is null, even though the module is
        // not otherwise used.
        guideKitModule.getClass();
        Intrinsics.f(context, "context");
        return new File(context.getCacheDir(), "zendesk.guidekit.android");
    }
}
