/*
 * Text span that sets underline and strike-through on the paint from two flags. Both setters run
 * on every call, so a false flag clears that style on the spanned text even if the paint had it
 * set.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
  public final boolean underline;
  public final boolean strikeThrough;

  public UnderlineStrikeSpan(boolean underline, boolean strikeThrough) {
    this.underline = underline;
    this.strikeThrough = strikeThrough;
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    Intrinsics.checkNotNullParameter(textPaint, "textPaint");

    textPaint.setUnderlineText(underline);
    textPaint.setStrikeThruText(strikeThrough);
  }
}
