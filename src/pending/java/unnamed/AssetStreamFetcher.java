/*
 * Supplies asset data as an InputStream: openData opens the named asset through AssetManager.open,
 * and closeData closes that stream.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFetcher extends AssetDataFetcher {
    /**
     * The object passed in must be the InputStream that openData returned; any other type fails
     * the cast.
     */
    @Override // unnamed.AssetDataFetcher
    public final void closeData(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override // unnamed.AssetDataFetcher
    public final Object openData(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }

    public AssetStreamFetcher(AssetManager asset, String assetPath) {
        super(asset, assetPath);
    }

    @Override // unnamed.AssetDataFetcher
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
