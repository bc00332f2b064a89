/*
 * Holds one shared instance that always reports three samples and the DECAL tile mode for shader
 * setup.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderConfig {
    public static final ShaderConfig INSTANCE = new ShaderConfig();

    public final int getSamples() {
        return 3;
    }

    public final Shader.TileMode getTileMode() {
        return Shader.TileMode.DECAL;
    }
}
