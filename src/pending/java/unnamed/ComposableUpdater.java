/*
 * Recomposition lambda that calls DebuggerScreenKt.KeyValueRow again with the captured theme,
 * label and hint. It takes the composer from its first argument and reads the second argument only
 * as an int it then discards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater extends LambdaBase implements Function2 {

  public final int $changed;

  public final String label;

  public final String hint;

  public final Theme theme;

  public ComposableUpdater(Theme theme, String str, String str2, int i) {
    super(2);
    this.theme = theme;
    this.label = str;
    this.hint = str2;
    this.$changed = i;
  }

  public final Object invoke(Object obj, Object obj2) {
    ComposerScope composer = (ComposerScope) obj;
    ((Number) obj2).intValue();
    // The captured change mask has bit 0 set before updateChangedFlags, so a $changed of 4 is
    // passed on as 5.
    DebuggerScreenKt.KeyValueRow(this.theme, this.label, this.hint, composer,
        LocalBroadcastHelper.updateChangedFlags(this.$changed | 1));
    return Unit.INSTANCE;
  }
}
