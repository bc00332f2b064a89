/*
 * Maps a button view config to a new config built from its copy, with the callback replaced by a
 * FormButtonClickHandler made from the captured form state and click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FormButtonRenderingUpdater extends LambdaBase implements Function1 {

  public final FormState<Object> formState;
  public final Function0<Unit> onClick;

  public FormButtonRenderingUpdater(FormState formState, ButtonAction onClick) {
    super(1);
    this.formState = formState;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object formButtonRendering) {
    ViewConfig config = (ViewConfig) formButtonRendering;
    Intrinsics.checkNotNullParameter(config, "formButtonRendering");
    ViewConfig.Builder builder = config.copy();
    builder.callback = new FormButtonClickHandler(this.formState, this.onClick);
    // The result is a new ViewConfig built from the builder; the config passed in is not assigned
    // to.
    ViewConfig rendering = new ViewConfig(builder);
    return rendering;
  }
}
