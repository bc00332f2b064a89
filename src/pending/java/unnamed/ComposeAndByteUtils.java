/*
 * Two unrelated groups of static helpers plus a plugin factory: Compose border modifiers and
 * theme-dependent alpha levels, and byte-array operations. Each alpha helper opens a replaceable
 * group, delegates to selectAlphaByTheme and closes the group, so groups stay balanced. The byte
 * helpers check bounds up front and throw before touching any data.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.Modifier;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ComposeAndByteUtils implements PluginFactory {

  public static final ComposeAndByteUtils INSTANCE = new ComposeAndByteUtils();

  @Override
  public AnalyticsPlugin create(AmplitudeClient amplitude) {
    // Rejects a null client, then returns a new plugin that does not keep the client.
    Intrinsics.checkNotNullParameter(amplitude, "amplitude");
    return new AnalyticsPlugin();
  }

  public static final Modifier border(Modifier receiver, float width, long color, Shape shape) {
    Intrinsics.checkNotNullParameter(receiver, "$this$border");
    Intrinsics.checkNotNullParameter(shape, "shape");
    // A plain color is wrapped in a solid brush so it can use the same border element as the
    // stroke variant.
    SolidColor brush = new SolidColor(color);
    return receiver.then(new BorderModifierNodeElement(width, brush, shape));
  }

  // Picks one of the two alphas depending on the theme and the luminance of the content color.
  public static float selectAlphaByTheme(float dark, float light, ComposerScope composer) {
      // The start and end group calls must pair, so every path between them has to reach
      // endReplaceableGroup.
      composer.startReplaceableGroup(-1528360391);
      long contentColor = ((ColorHolder) composer.consume(ContentColorLocal.CURRENT)).value;
      // Takes dark (the high-contrast alpha) when the content contrasts with the theme (dark
      // content on a light theme, light content on a dark theme), otherwise light; exactly 0.5
      // takes dark.
      float temp = (((ThemeColors) composer.consume(ThemeColorsLocal.CURRENT)).isLight() ? !(ColorMath.luminance(contentColor) > 0.5) : !(ColorMath.luminance(contentColor) < 0.5)) ? dark : light;
      composer.endReplaceableGroup();
      return temp;
  }

  public static final Modifier borderFromStroke(BorderStroke border, Shape shape) {
    Modifier.Companion companion = Modifier.Companion;
    Intrinsics.checkNotNullParameter(border, "border");
    Intrinsics.checkNotNullParameter(shape, "shape");
    Brush brush = border.brush;
    Intrinsics.checkNotNullParameter(brush, "brush");
    BorderModifierNodeElement element = new BorderModifierNodeElement(border.width, brush, shape);
    // Returns the border element itself, which serves as the Modifier.
    companion.then(element);
    return element;
  }

  public static float disabledAlpha(ComposerScope composer, int changed) {
      composer.startReplaceableGroup(621183615);
      // Both alphas are 0.38, so the result is 0.38 whatever the theme or content color.
      float v0 = selectAlphaByTheme(0.38f, 0.38f, composer);
      composer.endReplaceableGroup();
      return v0;
  }

  public static float pressedAlpha(ComposerScope composer) {
      composer.startReplaceableGroup(629162431);
      // Takes full opacity when the content contrasts with the theme and 0.87 otherwise.
      float v0 = ComposeAndByteUtils.selectAlphaByTheme(1.0f, 0.87f, composer);
      composer.endReplaceableGroup();
      return v0;
  }

  public static float hoveredAlpha(ComposerScope composer) {
      composer.startReplaceableGroup(1999054879);
      // Gives 0.74 for contrasting content and 0.6 otherwise.
      float v0 = ComposeAndByteUtils.selectAlphaByTheme(0.74f, 0.6f, composer);
      composer.endReplaceableGroup();
      return v0;
  }

  // Reduces both radii by the given amount, never below zero.
  public static final long shrinkCornerRadius(long cornerRadius, float amount) {
    // For radii 8 and 3 shrunk by 4, the result has radii 4 and 0.
    return LocalBroadcastHelper.cornerRadius(Math.max(0f, CornerRadius.getXRadius(cornerRadius) - amount), Math.max(0f, CornerRadius.getYRadius(cornerRadius) - amount));
  }

  public static final void xorBuffers(ByteBuffer result, ByteBuffer x, ByteBuffer y, int length) {
    // All three buffers are read and written at their current positions, and each position
    // advances by length; a shortfall in any buffer throws before any byte moves.
    if (length < 0 || x.remaining() < length || y.remaining() < length || result.remaining() < length) {
    throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }
    for (int i = 0; i < length; ++i) {
    result.put(((byte)(x.get() ^ y.get())));
    }
  }

  public static byte[] concatBytes(byte[]... dataCollection) throws GeneralSecurityException {
    int resultSize = 0;
    for (byte[] data : dataCollection) {
    // Compares against the remaining headroom before adding, so the sum cannot wrap; lengths
    // summing past Integer.MAX_VALUE throw instead.
    if (resultSize > Integer.MAX_VALUE - data.length) {
    throw new GeneralSecurityException("exceeded size limit");
    }
    resultSize += data.length;
    }
    byte[] result = new byte[resultSize];
    int offset = 0;
    for (byte[] data : dataCollection) {
    // The second pass copies the arrays back to back in argument order; passing no arrays gives an
    // empty result.
    System.arraycopy(data, 0, result, offset, data.length);
    offset += data.length;
    }
    return result;
  }

  public static final byte[] xorBytes(byte[] xBuffer, int xOffset, byte[] yBuffer, int yOffset, int length) {
    // Subtracting length from the array size avoids overflow of offset plus length; with arrays of
    // 10 and length 6, offset 4 passes and offset 5 throws.
    if (length < 0 || xBuffer.length - length < xOffset || yBuffer.length - length < yOffset) {
    throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }
    byte[] result = new byte[length];
    for (int i = 0; i < length; ++i) {
    result[i] = ((byte)(xBuffer[i + xOffset] ^ yBuffer[i + yOffset]));
    }
    return result;
  }

  public static final byte[] xorEqualLength(byte[] xBuffer, byte[] yBuffer) {
    if (xBuffer.length != yBuffer.length) {
    throw new IllegalArgumentException("The lengths of x and y should match.");
    }
    // Equal lengths make the xorBytes bounds check pass at offset zero, and the result has that
    // same length.
    return ComposeAndByteUtils.xorBytes(xBuffer, 0, yBuffer, 0, xBuffer.length);
  }

}
