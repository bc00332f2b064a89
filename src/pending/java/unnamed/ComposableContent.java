/*
 * Composable body that shows ContentScreen.Content for the held content model. It wires in three
 * handlers built from the shared state and the UI delegate: one for state changes, one for the
 * primary action and one for the secondary action. New handler objects are made on each
 * recomposition that does not skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent extends LambdaBase implements Function2 {
  public final ContentModel content;
  public final MutableValue<ContentItem> state;
  public final ContextDelegate uiState;

  public ComposableContent(MutableValue state, ContextDelegate uiState, ContentModel content) {
    super(2);
    this.content = content;
    this.state = state;
    this.uiState = uiState;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    int flags = ((Number) o1).intValue();
    // A masked flag value of 2 marks the inputs as unchanged. When the composer also allows
    // skipping, it jumps to the group end and emits nothing new.
    if (((flags & 0xb) == 2) && (composer.getSkipping())) {
      composer.skipToGroupEnd();
    }
    else {
      ContextDelegate uiState = this.uiState;
      StateChangeHandler stateHandler = new StateChangeHandler(state, uiState);
      PrimaryActionHandler primaryHandler = new PrimaryActionHandler(uiState);
      SecondaryActionHandler secondaryHandler = new SecondaryActionHandler(uiState);

      ContentScreen.Content(content, stateHandler, primaryHandler, secondaryHandler, composer, 8);
    }

    return Unit.INSTANCE;
  }
}
