/*
 * Supplies theme defaults: a fixed default shape, and a content color read from the composer
 * scope.
 */
package unnamed;

public final class AppThemeDefaults implements ThemedDefaults {
    public static final AppThemeDefaults INSTANCE = new AppThemeDefaults();

    @Override
    public final ThemeShape getShape(ComposerScope composerScope) {
        // Each start is paired with an end before returning, which keeps the composer's groups
        // balanced.
        composerScope.startReplaceableGroup(1285764247);
        ThemeShape shape = ThemeShapes.DEFAULT;
        composerScope.endReplaceableGroup();
        return shape;
    }

    @Override
    public final long getContentColor(ComposerScope composerScope) {
        composerScope.startReplaceableGroup(-2059468846);
        long color = ((Color2) composerScope.consume(TimestampHolder.TIMESTAMP)).value;
        composerScope.endReplaceableGroup();
        return color;
    }
}
