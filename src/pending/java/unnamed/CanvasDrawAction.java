/*
 * Canvas drawing callback that highlights a captured layout element. It scales by the element's
 * longer side: the maximum width is divided by the element's width when the width is larger, and
 * otherwise the maximum height is divided by its height, so ties use the height. The highlight is
 * drawn with the theme's primary color as the stroke and the same color at 0.1 alpha as the fill.
 */
package unnamed;

import com.seldevel.ViewElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasDrawAction extends LambdaBase implements Function1 {
   public final CaptureTheme theme;
   public final Capture state;
   public final CanvasDimens dimens;

   public CanvasDrawAction(Capture state, CanvasDimens dimens, CaptureTheme theme) {
      super(1);
      this.state = state;
      this.dimens = dimens;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object value) {
      CanvasScope scope = (CanvasScope) value;
      NullChecks.checkParameter(scope, "$this$Canvas");
      int width = this.state.layout.getWidth();
      int height = this.state.layout.getHeight();
      float scale;
      ViewElement layout;
      int extent;
      if (width > height) {
         scale = this.dimens.maxWidth();
         layout = this.state.layout;
         extent = layout.getWidth();
      } else {
         scale = this.dimens.maxHeight();
         layout = this.state.layout;
         extent = layout.getHeight();
      }

      // E.g. a 400x200 element with maxWidth 100 gives scale 100 / 400 = 0.25, and a 200x200
      // element uses maxHeight / 200.
      scale /= (float)extent;
      long fillColor = Color2.copyWithAlpha(((Color2)this.theme.primaryColor.getValue()).value, 0.1F);
      long strokeColor = ((Color2)this.theme.primaryColor.getValue()).value;
      CaptureDrawing.drawHighlight(scope, this.state.layout, scale, fillColor, strokeColor);
      return Unit.INSTANCE;
   }
}
